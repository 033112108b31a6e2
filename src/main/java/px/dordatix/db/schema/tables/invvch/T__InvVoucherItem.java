/*
 * Defines the columns of INV_VOUCHER_ITEM: links to the voucher master, item, pricing, stock,
 * ledger and godown, then quantities in number and text form, packaging, and price at each
 * discount stage. It goes on to tax and cess, line totals with and without tax, single-character
 * flags and audit fields. The constants are plain strings equal to the column names, so queries
 * can use them in place of literals.
 */
package px.dordatix.db.schema.tables.invvch;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Index;
import com.dordatix.desktop.db2.schema.Table;

/**
 * Each constant names a column, and its DataType annotation gives the SQL type used when
 * DordaTixTables creates this table.
 */
@Table(tableName = "INV_VOUCHER_ITEM")
public interface T__InvVoucherItem {

    /**
     * The key has no generation clause, so the inserting code must supply each id.
     */
    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @Index
    @DataType(type = "BIGINT")
    String MASTER_ID = "MASTER_ID";
    @Index
    @DataType(type = "BIGINT")
    String ITEM_ID = "ITEM_ID";
    @DataType(type = "BIGINT")
    String PRICING_ID = "PRICING_ID";
    @DataType(type = "BIGINT")
    String STOCK_ID = "STOCK_ID";
    @DataType(type = "BIGINT")
    String ITEM_LEDGER_ID = "ITEM_LEDGER_ID";
    /**
     * ITEM_EXP_DATE is a BIGINT, while EXP_DATE below is VARCHAR(30), so an expiry can be stored
     * both as a number and as text.
     */
    @DataType(type = "BIGINT")
    String ITEM_EXP_DATE = "ITEM_EXP_DATE";
    @DataType(type = "VARCHAR(30)")
    String BATCH_NO = "BATCH_NO";
    @Index
    @DataType(type = "BIGINT")
    String GODOWN_ID = "GODOWN_ID";

    @DataType(type = "VARCHAR(250)")
    String DESCRIPTION = "DESCRIPTION";
    @DataType(type = "VARCHAR(30)")
    String EXP_DATE = "EXP_DATE";

    /**
     * Quantities are DOUBLE, while money columns use DECIMAL. Each billed, shipped and unbilled
     * quantity also has a text column of up to 20 characters for its display form.
     */
    @DataType(type = "DOUBLE")
    String QNTY_BILLED = "QNTY_BILLED";
    @DataType(type = "DOUBLE")
    String QNTY_SHIPPED = "QNTY_SHIPPED";
    @DataType(type = "DOUBLE")
    String QNTY_UNBILLED = "QNTY_UNBILLED";
    @DataType(type = "VARCHAR(20)")
    String QNTY_STR_UNBILLED = "QNTY_STR_UNBILLED";
    @DataType(type = "VARCHAR(20)")
    String QNTY_STR_BILLED = "QNTY_STR_BILLED";
    @DataType(type = "VARCHAR(20)")
    String QNTY_STR_SHIPPED = "QNTY_STR_SHIPPED";

    /**
     * Packaging quantity is numeric, with its unit and text form kept alongside in separate
     * columns.
     */
    @DataType(type = "DOUBLE")
    String PKGING_QNTY = "PKGING_QNTY";
    @DataType(type = "VARCHAR(20)")
    String PKGING_UNIT = "PKGING_UNIT";
    @DataType(type = "VARCHAR(30)")
    String PKGING_STR_QNTY = "PKGING_STR_QNTY";

    @DataType(type = "VARCHAR(50)")
    String GST_UQC = "GST_UQC";
    @DataType(type = "VARCHAR(20)")
    String UNIT = "UNIT";

    /**
     * DECIMAL(30, 6) keeps six decimal places exactly, so 12.5 is stored as 12.500000 and sums
     * over many lines avoid binary rounding.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String MRP = "MRP";

    /**
     * The base price is stored three ways (as entered, including tax and excluding tax), so either
     * figure can be read without recomputing tax.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String PRICE = "PRICE";
    @DataType(type = "DECIMAL(30, 6)")
    String PRICE_INCL_TAX = "PRICE_INCL_TAX";
    @DataType(type = "DECIMAL(30, 6)")
    String PRICE_EXCL_TAX = "PRICE_EXCL_TAX";

    /**
     * The percentage and the amount of each discount sit side by side, so either form can be
     * stored.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String TREAD_DISC_PERCENTAGE = "TREAD_DISC_PERCENTAGE";
    @DataType(type = "DECIMAL(30, 6)")
    String TREAD_DISC_AMOUNT = "TREAD_DISC_AMOUNT";

    /**
     * The price after the first discount, again with plain, tax-inclusive and tax-exclusive forms.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String TREAD_DISCOUNTED_PRICE = "TREAD_DISCOUNTED_PRICE";
    @DataType(type = "DECIMAL(30, 6)")
    String TREAD_DISCOUNTED_PRICE_INCL_TAX = "TREAD_DISCOUNTED_PRICE_INCL_TAX";
    @DataType(type = "DECIMAL(30, 6)")
    String TREAD_DISCOUNTED_PRICE_EXCL_TAX = "TREAD_DISCOUNTED_PRICE_EXCL_TAX";

    @DataType(type = "DECIMAL(30, 6)")
    String CASH_DISC_PERCENTAGE = "CASH_DISC_PERCENTAGE";
    @DataType(type = "DECIMAL(30, 6)")
    String CASH_DISC_AMOUNT = "CASH_DISC_AMOUNT";

    /**
     * The price after both discounts, in the same three forms as the earlier price stages.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String DISCOUNTED_PRICE = "DISCOUNTED_PRICE";
    @DataType(type = "DECIMAL(30, 6)")
    String DISC_PRICE_INCL_TAX = "DISC_PRICE_INCL_TAX";
    @DataType(type = "DECIMAL(30, 6)")
    String DISC_PRICE_EXCL_TAX = "DISC_PRICE_EXCL_TAX";

    /**
     * TAX_CLASS is a BIGINT reference, while the tax type and name are kept as text on the line
     * itself.
     */
    @DataType(type = "BIGINT")
    String TAX_CLASS = "TAX_CLASS";
    @DataType(type = "VARCHAR(30)")
    String TAX_TYPE = "TAX_TYPE";
    @DataType(type = "VARCHAR(50)")
    String TAX_NAME = "TAX_NAME";
    @DataType(type = "DECIMAL(30, 6)")
    String TAX_PERCENTAGE = "TAX_PERCENTAGE";
    @DataType(type = "DECIMAL(30, 6)")
    String TAX_AMOUNT = "TAX_AMOUNT";
    /**
     * Cess has its own percentage and amount, separate from the main tax columns.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String CESS_PERCENTAGE = "CESS_PERCENTAGE";
    @DataType(type = "DECIMAL(30, 6)")
    String CESS_AMOUNT = "CESS_AMOUNT";

    /**
     * Flag columns are VARCHAR(1), which holds a single character. Only IS_ACTIVE declares a
     * default, so the other flags stay null unless they are written.
     */
    @DataType(type = "VARCHAR(1)")
    String IS_GST_RCM = "IS_GST_RCM";

    /**
     * MRP_TOTAL holds the line's total at MRP, separate from the billed totals that follow.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String MRP_TOTAL = "MRP_TOTAL";

    /**
     * Amounts are split by billed, shipped and unbilled status to match the three quantity columns
     * above.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String BILLED_AMOUNT = "BILLED_AMOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    String SHIPPED_AMOUNT = "SHIPPED_AMOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    String UNBILLED_AMOUNT = "UNBILLED_AMOUNT";

    /**
     * The same three amounts without tax.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String BILLED_AMOUNT_EXCL_TAX = "BILLED_AMOUNT_EXCL_TAX";
    @DataType(type = "DECIMAL(30, 6)")
    String SHIPPED_AMOUNT_EXCL_TAX = "SHIPPED_AMOUNT_EXCL_TAX";
    @DataType(type = "DECIMAL(30, 6)")
    String UNBILLED_AMOUNT_EXCL_TAX = "UNBILLED_AMOUNT_EXCL_TAX";

    /**
     * Line-level discount totals for each discount kind, each with tax-inclusive and tax-exclusive
     * forms.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_TREAD_DISC = "TOTAL_TREAD_DISC";
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_TREAD_DISC_INCL_TAX = "TOTAL_TREAD_DISC_INCL_TAX";
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_TREAD_DISC_EXCL_TAX = "TOTAL_TREAD_DISC_EXCL_TAX";

    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_CASH_DISC = "TOTAL_CASH_DISC";
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_CASH_DISC_INCL_TAX = "TOTAL_CASH_DISC_INCL_TAX";
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_CASH_DISC_EXCL_TAX = "TOTAL_CASH_DISC_EXCL_TAX";

    /**
     * Combined discount for the line, in the same three forms.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_DISC_AMOUNT = "TOTAL_DISC_AMOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_DISC_AMOUNT_INCL_TAX = "TOTAL_DISC_AMOUNT_INCL_TAX";
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_DISC_AMOUNT_EXCL_TAX = "TOTAL_DISC_AMOUNT_EXCL_TAX";

    /**
     * The item total before the tax columns that follow, with its tax-inclusive and tax-exclusive
     * forms.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String ITEM_TOTAL = "ITEM_TOTAL";
    @DataType(type = "DECIMAL(30, 6)")
    String ITEM_TOTAL_INCL_TAX = "ITEM_TOTAL_INCL_TAX";
    @DataType(type = "DECIMAL(30, 6)")
    String ITEM_TOTAL_EXCL_TAX = "ITEM_TOTAL_EXCL_TAX";

    /**
     * TOTAL_TAX sits beside separate tax and cess totals.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_TAX_AMOUNT = "TOTAL_TAX_AMOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_CESS_AMOUNT = "TOTAL_CESS_AMOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_TAX = "TOTAL_TAX";

    /**
     * The final line amount, with its tax-inclusive and tax-exclusive forms.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_AMOUNT = "TOTAL_AMOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_AMOUNT_INCL_TAX = "TOTAL_AMOUNT_INCL_TAX";
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_AMOUNT_EXCL_TAX = "TOTAL_AMOUNT_EXCL_TAX";

    @DataType(type = "VARCHAR(1)")
    String IS_STOCK_RECONCILED = "IS_STOCK_RECONCILED";

    @DataType(type = "VARCHAR(1)")
    String IS_TREAD_DISC_IN_P = "IS_TREAD_DISC_IN_P";
    @DataType(type = "VARCHAR(1)")
    String IS_CASH_DISC_IN_P = "IS_CASH_DISC_IN_P";

    @DataType(type = "VARCHAR(1)")
    String HAS_ADDITIONAL_INFO = "HAS_ADDITIONAL_INFO";

    /**
     * Creation and modification columns are all BIGINT, for both the timestamps and the user
     * references.
     */
    @DataType(type = "BIGINT")
    String CREATE_ON = "CREATE_ON";
    @DataType(type = "BIGINT")
    String CREATE_BY = "CREATE_BY";
    @DataType(type = "BIGINT")
    String MODIFY_ON = "MODIFY_ON";
    @DataType(type = "BIGINT")
    String MODIFY_BY = "MODIFY_BY";

    /**
     * A row inserted without this column gets 'Y' from the database default.
     */
    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

}
