/*
 * Declares the SYNC_LOG table with one column, ID, a BIGINT primary key.
 */
package px.dordatix.db.schema.tables.xtra;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "SYNC_LOG")
public interface T__SyncLog {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

}
