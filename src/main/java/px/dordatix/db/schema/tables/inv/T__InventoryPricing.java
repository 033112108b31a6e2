/*
 * Declares the columns of the INVENTORY_PRICING table as string constants whose values equal their
 * own names, so SQL can name a column through a constant, and gives each one its SQL type in a
 * @DataType annotation. Money and rate columns are DECIMAL(30, 6); ID, INV_ID, TAX_CLASS and
 * APPLY_FROM are BIGINT; batch, expiry date, tax type, GST flag and currency are short text.
 */
package px.dordatix.db.schema.tables.inv;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "INVENTORY_PRICING")
public interface T__InventoryPricing {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";
    @DataType(type = "BIGINT")
    String INV_ID = "INV_ID";
    @DataType(type = "VARCHAR(30)")
    String BATCH_NO = "BATCH_NO";
    /**
     * The expiry date is kept as text up to 30 characters, not as a date type, so the database
     * compares it as a string.
     */
    @DataType(type = "VARCHAR(30)")
    String EXP_DATE = "EXP_DATE";
    @DataType(type = "BIGINT")
    String TAX_CLASS = "TAX_CLASS";
    @DataType(type = "VARCHAR(30)")
    String TAX_TYPE = "TAX_TYPE";
    @DataType(type = "DECIMAL(30, 6)")
    String TAX_PERCENTAGE = "TAX_PERCENTAGE";
    @DataType(type = "DECIMAL(30, 6)")
    String CESS_PERCENTAGE = "CESS_PERCENTAGE";
    /**
     * One character wide, the same width as IS_ACTIVE in INV_VOUCHER_MASTER, whose default is 'Y'.
     */
    @DataType(type = "VARCHAR(1)")
    String IS_GST_RCM = "IS_GST_RCM";
    @DataType(type = "DECIMAL(30, 6)")
    String MRP = "MRP";
    /**
     * Each price or cost has a twin column with the _SU suffix, of the same DECIMAL(30, 6) type.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String MRP_SU = "MRP_SU";
    @DataType(type = "DECIMAL(30, 6)")
    String COST_WITH_TAX = "COST_WITH_TAX";
    @DataType(type = "DECIMAL(30, 6)")
    String COST_WITH_TAX_SU = "COST_WITH_TAX_SU";
    @DataType(type = "DECIMAL(30, 6)")
    String COST_WITHOUT_TAX = "COST_WITHOUT_TAX";
    @DataType(type = "DECIMAL(30, 6)")
    String COST_WITHOUT_TAX_SU = "COST_WITHOUT_TAX_SU";
    @DataType(type = "DECIMAL(30, 6)")
    String PRICE_WITH_TAX = "PRICE_WITH_TAX";
    @DataType(type = "DECIMAL(30, 6)")
    String PRICE_WITH_TAX_SU = "PRICE_WITH_TAX_SU";
    @DataType(type = "DECIMAL(30, 6)")
    String PRICE_WITHOUT_TAX = "PRICE_WITHOUT_TAX";
    @DataType(type = "DECIMAL(30, 6)")
    String PRICE_WITHOUT_TAX_SU = "PRICE_WITHOUT_TAX_SU";
    @DataType(type = "DECIMAL(30, 6)")
    String DEFAULT_PURCHASE_DISCOUNT = "DEFAULT_PURCHASE_DISCOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    String DEFAULT_SALE_DISCOUNT = "DEFAULT_SALE_DISCOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    String MIN_MARGIN_P = "MIN_MARGIN_P";
    @DataType(type = "VARCHAR(10)")
    String CURRENCY = "CURRENCY";
    @DataType(type = "BIGINT")
    String APPLY_FROM = "APPLY_FROM";

}
