/*
 * Declares the INVENTORY_UNITS table with a single column, ID, a BIGINT primary key.
 */
package px.dordatix.db.schema.tables.inv;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "INVENTORY_UNITS")
public interface T__InventoryUnits {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

}
