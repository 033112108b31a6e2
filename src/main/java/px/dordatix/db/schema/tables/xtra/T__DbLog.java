/*
 * Declares the DB_LOG table with one column, ID, a BIGINT primary key.
 */
package px.dordatix.db.schema.tables.xtra;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "DB_LOG")
public interface T__DbLog {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

}
