/*
 * Declares the APP_PREFERENCE table with a single column, ID, a BIGINT primary key.
 */
package px.dordatix.db.schema.tables.xtra;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "APP_PREFERENCE")
public interface T__AppPreference {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

}
