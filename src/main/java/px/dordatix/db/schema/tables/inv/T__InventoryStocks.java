/*
 * Declares the columns of INVENTORY_STOCKS as name constants with SQL types: a row ties together
 * INV_ID, PRICING_ID and GODOWN_ID and carries inward, outward and closing quantity and value
 * pairs.
 */
package px.dordatix.db.schema.tables.inv;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "INVENTORY_STOCKS")
public interface T__InventoryStocks {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";
    @DataType(type = "BIGINT")
    String INV_ID = "INV_ID";
    @DataType(type = "BIGINT")
    String PRICING_ID = "PRICING_ID";
    @DataType(type = "BIGINT")
    String GODOWN_ID = "GODOWN_ID";
    /**
     * All six amount columns are DOUBLE with default 0, so a row inserted without them starts at
     * zero rather than NULL.
     */
    @DataType(type = "DOUBLE DEFAULT 0")
    String INWARD_STOCK = "INWARD_STOCK";
    @DataType(type = "DOUBLE DEFAULT 0")
    String INWARD_VALUE = "INWARD_VALUE";
    @DataType(type = "DOUBLE DEFAULT 0")
    String OUTWARD_STOCK = "OUTWARD_STOCK";
    @DataType(type = "DOUBLE DEFAULT 0")
    String OUTWARD_VALUE = "OUTWARD_VALUE";
    @DataType(type = "DOUBLE DEFAULT 0")
    String CLOSING_STOCK = "CLOSING_STOCK";
    @DataType(type = "DOUBLE DEFAULT 0")
    String CLOSING_VALUE = "CLOSING_VALUE";

}
