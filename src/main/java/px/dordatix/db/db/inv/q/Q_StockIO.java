/*
 * Holds SQL text for reading stock movement rows from VIEW_STOCK_IO, filtered by an inclusive
 * LONGDATE range. The two summary queries collapse those rows into one line per item with summed
 * quantities and amounts. They differ only in whether rows are picked by VCH_GROUP or by
 * INVENTORY_IO.
 */
package px.dordatix.db.db.inv.q;

public interface Q_StockIO {

    public final String VIEW_NAME = "VIEW_STOCK_IO";
    public final String SELECT_ALL = "SELECT * FROM " + VIEW_NAME + " ORDER BY LONGDATE ASC";

    /**
     * Placeholders bind in order: voucher group, item ID, start LONGDATE, end LONGDATE.
     */
    public final String ITEM_BY_VCH_GROUP = "SELECT * FROM " + VIEW_NAME + "  "
            + "WHERE VCH_GROUP = ? AND ITEM_ID = ? AND ( LONGDATE >= ? AND LONGDATE <= ? )  "
            + "ORDER BY LONGDATE ASC";

    /**
     * A column-list fragment with no SELECT, FROM or trailing comma, so it must be spliced in
     * after a SELECT and any leading columns.
     */
    public final String TOTAL_SUM = "SUM(QNTY_BILLED) AS QNTY_BILLED, "
            + "SUM(QNTY_SHIPPED) AS QNTY_SHIPPED,   "
            + "SUM(ITEM_TOTAL_INCL_TAX) AS ITEM_TOTAL_INCL_TAX,   "
            + "SUM(ITEM_TOTAL_EXCL_TAX) AS ITEM_TOTAL_EXCL_TAX,   "
            + "SUM(TOTAL_TAX) AS TOTAL_TAX,   "
            + "SUM(MRP_TOTAL) AS MRP_TOTAL  ";

    /**
     * GROUP BY repeats every non-summed column in the SELECT list, as SQL requires, so adding a
     * plain column to the select means adding it to GROUP BY too. Placeholders bind as voucher
     * group, start, end.
     */
    public final String ITEM_SUMMARY_LIST
            = "SELECT "
            + "ITEM_ID, "
            + "ITEM_CODE, "
            + "ITEM_NAME, "
            + "ITEM_UNIT, "
            + "ITEM_ALT_UNIT, "
            + "UNIT_CONVERSION, "
            + "UNIT_DECIMAL_SCALE, "
            + "SUM(QNTY_BILLED) AS QNTY_BILLED, "
            + "SUM(QNTY_SHIPPED) AS QNTY_SHIPPED,   "
            + "SUM(ITEM_TOTAL_INCL_TAX) AS ITEM_TOTAL_INCL_TAX,   "
            + "SUM(ITEM_TOTAL_EXCL_TAX) AS ITEM_TOTAL_EXCL_TAX,   "
            + "SUM(TOTAL_TAX) AS TOTAL_TAX,   "
            + "SUM(MRP_TOTAL) AS MRP_TOTAL   "
            + "FROM " + VIEW_NAME + " "
            + "WHERE  VCH_GROUP = ? AND ( LONGDATE >= ? AND LONGDATE <= ? )  "
            + "GROUP BY ITEM_ID, ITEM_CODE, ITEM_NAME, ITEM_UNIT, ITEM_ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE";

    /**
     * INVENTORY_IO takes a text value; StkIOSummaryList binds "I" or "O" here.
     */
    public final String ITEM_SUMMARY_INVENTORY_IO_LIST
            = "SELECT "
            + "ITEM_ID, "
            + "ITEM_CODE, "
            + "ITEM_NAME, "
            + "ITEM_UNIT, "
            + "ITEM_ALT_UNIT, "
            + "UNIT_CONVERSION, "
            + "UNIT_DECIMAL_SCALE, "
            + "SUM(QNTY_BILLED) AS QNTY_BILLED, "
            + "SUM(QNTY_SHIPPED) AS QNTY_SHIPPED,   "
            + "SUM(ITEM_TOTAL_INCL_TAX) AS ITEM_TOTAL_INCL_TAX,   "
            + "SUM(ITEM_TOTAL_EXCL_TAX) AS ITEM_TOTAL_EXCL_TAX,   "
            + "SUM(TOTAL_TAX) AS TOTAL_TAX,   "
            + "SUM(MRP_TOTAL) AS MRP_TOTAL   "
            + "FROM " + VIEW_NAME + " "
            + "WHERE  INVENTORY_IO = ? AND ( LONGDATE >= ? AND LONGDATE <= ? )  "
            + "GROUP BY ITEM_ID, ITEM_CODE, ITEM_NAME, ITEM_UNIT, ITEM_ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE";

}
