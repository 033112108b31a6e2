/*
 * Declares the INVENTORY_HSN table with a single BIGINT primary key column, ID.
 */
package px.dordatix.db.schema.tables.inv;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "INVENTORY_HSN")
public interface T__InventoryHsn {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

}
