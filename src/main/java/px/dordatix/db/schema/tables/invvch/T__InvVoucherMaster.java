/*
 * Declares the columns of INV_VOUCHER_MASTER, the voucher header that INV_VOUCHER_ITEM rows point
 * to through MASTER_ID in VIEW_STOCK_IO, as name constants with SQL types. It holds the voucher's
 * group, numbers, date, ledger and customer links, the party details, the stock direction and the
 * DECIMAL(30, 6) totals.
 */
package px.dordatix.db.schema.tables.invvch;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "INV_VOUCHER_MASTER")
public interface T__InvVoucherMaster {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";
    @DataType(type = "INTEGER")
    String VCH_GROUP = "VCH_GROUP";
    @DataType(type = "VARCHAR(30)")
    String VCH_NO = "VCH_NO";
    @DataType(type = "BIGINT")
    String SL_NO = "SL_NO";
    @DataType(type = "VARCHAR(30)")
    String REF_NO = "REF_NO";
    /**
     * POS_CounterSale builds a java.util.Date from the master's long date, so this BIGINT holds
     * milliseconds since the epoch.
     */
    @DataType(type = "BIGINT")
    String LONGDATE = "LONGDATE";
    @DataType(type = "BIGINT")
    String LEDGER_ID = "LEDGER_ID";
    @DataType(type = "BIGINT")
    String CUSTOMER_ID = "CUSTOMER_ID";
    /**
     * NAME, PHONE_NO and ADDRESS have the same widths as CUST_NAME, PHONE_NO and CUST_ADDRS in
     * INV_CUSTOMERS.
     */
    @DataType(type = "VARCHAR(150)")
    String NAME = "NAME";
    @DataType(type = "VARCHAR(20)")
    String PHONE_NO = "PHONE_NO";
    @DataType(type = "VARCHAR(250)")
    String ADDRESS = "ADDRESS";
    /**
     * One character; VIEW_STOCK_IO copies it onto each item row as the stock direction.
     */
    @DataType(type = "VARCHAR(1)")
    String INVENTORY_IO = "INVENTORY_IO";
    @DataType(type = "DECIMAL(30, 6)")
    String TAXABLE_VALUE = "TAXABLE_VALUE";
    @DataType(type = "DECIMAL(30, 6)")
    String TAX_AMOUNT = "TAX_AMOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_AMOUNT = "TOTAL_AMOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    String SUM_MRP = "SUM_MRP";
    @DataType(type = "DECIMAL(30, 6)")
    String SUM_ITEM_TOTAL = "SUM_ITEM_TOTAL";
    @DataType(type = "DECIMAL(30, 6)")
    String SUM_BILLED_AMOUNT = "SUM_BILLED_AMOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_DISC_AMOUNT = "TOTAL_DISC_AMOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    String EXTRA_CHARGE = "EXTRA_CHARGE";
    @DataType(type = "DECIMAL(30, 6)")
    String ADJUSTMENT = "ADJUSTMENT";
    @DataType(type = "DECIMAL(30, 6)")
    String GRAND_TOTAL = "GRAND_TOTAL";
    /**
     * Sale_Receipt calls VchMaster_Updater.updateTotalPaid after each receipt row it inserts, and
     * also adds the amount to the master held in memory.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_PAID = "TOTAL_PAID";
    /**
     * VIEW_STOCK_IO includes only items whose master has 'Y' here.
     */
    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

}
