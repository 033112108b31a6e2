/*
 * Declares the LEDGER_GROUP table with a single BIGINT primary key column, ID.
 */
package px.accounts.v3.schema.tables;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "LEDGER_GROUP")
public interface T__LedgerGroup {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

}
