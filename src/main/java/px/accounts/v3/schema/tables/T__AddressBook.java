/*
 * Declares the ADDRESS_BOOK table with a single BIGINT primary key column, ID.
 */
package px.accounts.v3.schema.tables;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "ADDRESS_BOOK")
public interface T__AddressBook {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

}
