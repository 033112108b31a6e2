/*
 * Declares the INVENTORY_MASTER table column by column. Each constant's value is its column name,
 * so it can be used directly in SQL text, and its @DataType holds the SQL type text for that
 * column. ID is the only key. Codes, names and units are VARCHARs of fixed lengths, quantities and
 * conversions are DOUBLE, counts and scales are INTEGER, and GROUP_ID, CATEGORY_ID and LEDGER_ID
 * are BIGINT.
 */
package px.dordatix.db.schema.tables.inv;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "INVENTORY_MASTER")
public interface T__InventoryMaster {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";
    @DataType(type = "VARCHAR(50)")
    String ITEM_CODE = "ITEM_CODE";
    @DataType(type = "VARCHAR(250)")
    String ITEM_NAME = "ITEM_NAME";
    @DataType(type = "VARCHAR(50)")
    String PART_NO = "PART_NO";
    /**
     * These ids are plain BIGINTs, and their type strings carry no REFERENCES clause.
     */
    @DataType(type = "BIGINT")
    String GROUP_ID = "GROUP_ID";
    @DataType(type = "BIGINT")
    String CATEGORY_ID = "CATEGORY_ID";
    @DataType(type = "BIGINT")
    String LEDGER_ID = "LEDGER_ID";
    @DataType(type = "VARCHAR(20)")
    String HSN_CODE = "HSN_CODE";
    @DataType(type = "VARCHAR(50)")
    String PACKING = "PACKING";
    @DataType(type = "VARCHAR(50)")
    String RACK_NO = "RACK_NO";
    @DataType(type = "VARCHAR(250)")
    String DESCRIPTION = "DESCRIPTION";
    @DataType(type = "VARCHAR(20)")
    String SUPPLY_TYPE = "SUPPLY_TYPE";
    /**
     * These are single-character flags. Only IS_ACTIVE below declares a default, so these flags
     * read NULL when an insert leaves them out.
     */
    @DataType(type = "VARCHAR(1)")
    String BILL_SUNDRY_IS_INCOME = "BILL_SUNDRY_IS_INCOME";
    @DataType(type = "VARCHAR(1)")
    String MAINTAIN_STOCK = "MAINTAIN_STOCK";
    @DataType(type = "VARCHAR(1)")
    String MAINTAIN_BATCH = "MAINTAIN_BATCH";
    @DataType(type = "VARCHAR(1)")
    String ENABLE_TAX = "ENABLE_TAX";
    @DataType(type = "VARCHAR(20)")
    String INV_STATUS = "INV_STATUS";
    @DataType(type = "VARCHAR(20)")
    String UNIT = "UNIT";
    @DataType(type = "VARCHAR(20)")
    String ALT_UNIT = "ALT_UNIT";
    @DataType(type = "DOUBLE")
    String UNIT_CONVERSION = "UNIT_CONVERSION";
    @DataType(type = "INTEGER")
    String UNIT_DECIMAL_SCALE = "UNIT_DECIMAL_SCALE";
    @DataType(type = "VARCHAR(20)")
    String DEFAULT_SALE_UNIT = "DEFAULT_SALE_UNIT";
    @DataType(type = "VARCHAR(20)")
    String DEFAULT_PURCHASE_UNIT = "DEFAULT_PURCHASE_UNIT";
    @DataType(type = "VARCHAR(20)")
    String PKGING_UNIT = "PKGING_UNIT";
    @DataType(type = "DOUBLE")
    String ROL_MIN_QNTY = "ROL_MIN_QNTY";
    @DataType(type = "DOUBLE")
    String ROL_MAX_QNTY = "ROL_MAX_QNTY";
    @DataType(type = "INTEGER")
    String ROL_MIN_TIME = "ROL_MIN_TIME";
    /**
     * DEFAULT 'Y' fills IS_ACTIVE when an insert omits it. A NULL given explicitly still stores
     * NULL.
     */
    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

}
