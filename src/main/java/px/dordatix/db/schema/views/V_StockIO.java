package px.dordatix.db.schema.views;

public interface V_StockIO {

	/**
	 * Q_VIEW_STOCK_IO builds its CREATE VIEW from this name, so the two change together. Its inner
	 * joins drop item rows that have no matching voucher or inventory row.
	 */
	public static final String VIEW_STOCK_IO = "VIEW_STOCK_IO";

	/**
	 * Item rows of the active vouchers, with the voucher's group, date and stock direction and the
	 * item's code, name and units.
	 */
	public static String Q_VIEW_STOCK_IO = "CREATE VIEW " + VIEW_STOCK_IO + " AS "
			+ "SELECT  IVI.*, IVM.VCH_GROUP, IVM.LONGDATE, IVM.INVENTORY_IO, "
			+ " IM.ITEM_CODE, IM.ITEM_NAME, IM.UNIT AS ITEM_UNIT, IM.ALT_UNIT AS ITEM_ALT_UNIT, "
			+ " IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE "

			+ "  FROM INV_VOUCHER_ITEM IVI "

			+ " INNER JOIN INV_VOUCHER_MASTER IVM ON IVM.ID = IVI.MASTER_ID "
			+ " INNER JOIN INVENTORY_MASTER IM ON IM.ID = IVI.ITEM_ID "

			+ " WHERE IVM.IS_ACTIVE = 'Y' ";

}
