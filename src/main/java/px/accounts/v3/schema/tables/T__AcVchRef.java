/*
 * Declares the AC_VCH_REF table with a single BIGINT primary key column, ID.
 */
package px.accounts.v3.schema.tables;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "AC_VCH_REF")
public interface T__AcVchRef {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

}
