/*
 * Holds the int codes for voucher groups, numbered 1 through 29 with no gaps or repeats. Classes
 * share them by implementing or referencing the interface.
 */
package px.dordatix.db.db.xtra.vch;

public interface VchGroupIds {

    /**
     * Each value must stay unique, because two groups with the same number could not be told apart
     * in an int comparison.
     */
    public static final int SALE = 1;
    public static final int SALE_RETURN = 2;
    public static final int PURCHASE = 3;
    public static final int GRN = 4;
    public static final int PURCHASE_RETURN = 5;
    public static final int PURCHASE_ESTIMATE = 6;
    public static final int CHALLAN = 7;
    public static final int PROFORMA = 8;
    public static final int SALES_ORDER = 9;
    public static final int PURCHASE_ORDER = 10;
    public static final int PRODUCTION = 11;
    public static final int CONSUMPTION = 12;
    public static final int STOCK_OUT = 13;
    public static final int STOCK_IN = 14;
    public static final int LOST = 15;
    public static final int ADJUSTMENT_IN = 16;
    public static final int ADJUSTMENT_OUT = 17;
    public static final int PAYMENT = 18;
    public static final int RECEIPT = 19;
    public static final int JOURNAL = 20;
    public static final int CREDIT_NOTE = 21;
    public static final int DEBIT_NOTE = 22;
    public static final int CONTRA = 23;
    public static final int MEMORANDUM = 24;
    public static final int QUOTATION = 25;
    /**
     * VCH_PAYMENT and VCH_RECEIPT have their own numbers, separate from PAYMENT and RECEIPT, so
     * code that compares group ids treats them as different groups.
     */
    public static final int VCH_PAYMENT = 26;
    public static final int VCH_RECEIPT = 27;
    /**
     * DR_NOTE and CR_NOTE are likewise separate from DEBIT_NOTE and CREDIT_NOTE.
     */
    public static final int DR_NOTE = 28;
    public static final int CR_NOTE = 29;

}
