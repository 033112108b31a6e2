/*
 * Declares INVENTORY_GODOWN with a BIGINT primary key ID and a VARCHAR(100) GODOWN_NAME. Each
 * constant's value is its own column name.
 */
package px.dordatix.db.schema.tables.inv;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "INVENTORY_GODOWN")
public interface T__InventoryGodown {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";
    @DataType(type = "VARCHAR(100)")
    String GODOWN_NAME = "GODOWN_NAME";

}
