/*
 * Holds voucher view names and the CREATE VIEW statements that build those views over
 * INV_VOUCHER_MASTER. Each statement selects every voucher column plus the ledger's LEDGER_NAME
 * and keeps only rows with IS_ACTIVE = 'Y'. Most statements also filter by VCH_GROUP, so one
 * shared table is shown as one view per voucher kind. The strings are only built here, not run,
 * and each view must not already exist when its statement runs.
 */
package px.dordatix.db.schema.views;

/**
 * Interface fields are implicitly public, static and final, so the Q_ strings below are constants
 * even without the final keyword.
 */
public interface V_InvVoucherMaster {

	// View Names
	public static final String VIEW_INV_VOUCHER_MASTER = "VIEW_INV_VOUCHER_MASTER";
	/**
	 * Each name is concatenated into its matching Q_ statement, so changing a value here renames
	 * the view that gets created.
	 */
	public static final String VIEW_SALE_MASTER = "VIEW_SALE_MASTER";
	public static final String VIEW_PURCHASE_MASTER = "VIEW_PURCHASE_MASTER";
	public static final String VIEW_SALE_RETURN_MASTER = "VIEW_SALE_RETURN_MASTER";
	public static final String VIEW_PURCHASE_RETURN_MASTER = "VIEW_PURCHASE_RETURN_MASTER";

	public static final String VIEW_SALE_ORDER = "VIEW_SALE_ORDER";
	public static final String VIEW_PURCHASE_ORDER = "VIEW_PURCHASE_ORDER";

	public static final String VIEW_CHALLAN = "VIEW_CHALLAN";
	public static final String VIEW_PROFORMA = "VIEW_PROFORMA";
	public static final String VIEW_QUOTATION = "VIEW_QUOTATION";

	public static final String VIEW_DR_NOTE = "VIEW_DR_NOTE";
	public static final String VIEW_CR_NOTE = "VIEW_CR_NOTE";

	/**
	 * The INNER JOIN drops any voucher whose LEDGER_ID has no LEDGER_MASTER row, and with no
	 * VCH_GROUP filter this view spans every voucher kind. Each fragment begins or ends with a
	 * space so the joined SQL keeps words apart, as in " AS " + "SELECT".
	 */
	public static String Q_VIEW_INV_VOUCHER_MASTER = "CREATE VIEW " + VIEW_INV_VOUCHER_MASTER + " AS "
			+ "SELECT  IVM.*, LM.LEDGER_NAME "

			+ "  FROM INV_VOUCHER_MASTER IVM "

			+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "

			+ " WHERE IVM.IS_ACTIVE = 'Y' ";

	/**
	 * The query matches the master view except for VCH_GROUP = 1, and the views below differ only
	 * in that number, such as 2 for sale return and 3 for purchase.
	 */
	public static String Q_VIEW_SALE_MASTER = "CREATE VIEW " + VIEW_SALE_MASTER + " AS "
			+ "SELECT  IVM.*, LM.LEDGER_NAME "

			+ "  FROM INV_VOUCHER_MASTER IVM "

			+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "

			+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 1";

	public static String Q_VIEW_PURCHASE_MASTER = "CREATE VIEW " + VIEW_PURCHASE_MASTER + " AS "
			+ "SELECT  IVM.*, LM.LEDGER_NAME "

			+ "  FROM INV_VOUCHER_MASTER IVM "

			+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "

			+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 3";

	public static String Q_VIEW_SALE_RETURN_MASTER = "CREATE VIEW " + VIEW_SALE_RETURN_MASTER + " AS "
			+ "SELECT  IVM.*, LM.LEDGER_NAME "

			+ "  FROM INV_VOUCHER_MASTER IVM "

			+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "

			+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 2";

	public static String Q_VIEW_PURCHASE_RETURN_MASTER = "CREATE VIEW " + VIEW_PURCHASE_RETURN_MASTER + " AS "
			+ "SELECT  IVM.*, LM.LEDGER_NAME "

			+ "  FROM INV_VOUCHER_MASTER IVM "

			+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "

			+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 5";

	/**
	 * The name PURCHASE_ESTIMATE is written literally and has no name constant above.
	 */
	public static String Q_PURCHASE_ESTIMATE = "CREATE VIEW PURCHASE_ESTIMATE AS "
			+ "SELECT  IVM.*, LM.LEDGER_NAME "

			+ "  FROM INV_VOUCHER_MASTER IVM "

			+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "

			+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 6";

	public static String Q_VIEW_CHALLAN = "CREATE VIEW " + VIEW_CHALLAN + " AS "
			+ "SELECT  IVM.*, LM.LEDGER_NAME "

			+ "  FROM INV_VOUCHER_MASTER IVM "

			+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "

			+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 7";

	public static String Q_VIEW_SALE_ORDER = "CREATE VIEW " + VIEW_SALE_ORDER + " AS "
			+ "SELECT  IVM.*, LM.LEDGER_NAME "

			+ "  FROM INV_VOUCHER_MASTER IVM "

			+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "

			+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 9";

	public static String Q_VIEW_PURCHASE_ORDER = "CREATE VIEW " + VIEW_PURCHASE_ORDER + " AS "
			+ "SELECT  IVM.*, LM.LEDGER_NAME "

			+ "  FROM INV_VOUCHER_MASTER IVM "

			+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "

			+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 10";

	/**
	 * The brackets are needed because AND binds tighter than OR. Without them, a row with
	 * VCH_GROUP = 14 and IS_ACTIVE = 'N' would pass the filter.
	 */
	public static String Q_VIEW_STOCK_JOURNAL = "CREATE VIEW VIEW_STOCK_JOURNAL AS "
			+ "SELECT  IVM.*, LM.LEDGER_NAME "

			+ "  FROM INV_VOUCHER_MASTER IVM "

			+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "

			+ " WHERE IVM.IS_ACTIVE = 'Y' AND ( IVM.VCH_GROUP = 13 OR IVM.VCH_GROUP = 14 ) ";

	public static String Q_VIEW_PROFORMA = "CREATE VIEW " + VIEW_PROFORMA + " AS "
			+ "SELECT  IVM.*, LM.LEDGER_NAME "

			+ "  FROM INV_VOUCHER_MASTER IVM "

			+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "

			+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 8 ";

	public static String Q_VIEW_QUOTATION = "CREATE VIEW " + VIEW_QUOTATION + " AS "
			+ "SELECT  IVM.*, LM.LEDGER_NAME "

			+ "  FROM INV_VOUCHER_MASTER IVM "

			+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "

			+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 25 ";

	public static String Q_VIEW_DR_NOTE = "CREATE VIEW " + VIEW_DR_NOTE + " AS "
			+ "SELECT  IVM.*, LM.LEDGER_NAME "

			+ "  FROM INV_VOUCHER_MASTER IVM "

			+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "

			+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 28 ";

	/**
	 * Debit and credit notes use groups 28 and 29, each in its own view.
	 */
	public static String Q_VIEW_CR_NOTE = "CREATE VIEW " + VIEW_CR_NOTE + " AS "
			+ "SELECT  IVM.*, LM.LEDGER_NAME "

			+ "  FROM INV_VOUCHER_MASTER IVM "

			+ " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "

			+ " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 29 ";

}
