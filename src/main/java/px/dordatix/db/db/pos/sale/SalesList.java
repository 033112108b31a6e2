/*
 * Builds sales lists from VIEW_SALE_MASTER. Each of byDate, byParty, partySummary and search
 * replaces the stored DbLoader with a prepared query and returns this, so a call can be chained
 * straight into get. get runs that loader and maps the rows to InvVoucherMaster. loader starts as
 * null, so one of the filter methods must be called before get.
 */
package px.dordatix.db.db.pos.sale;

import com.dordatix.desktop.db2.query.DbLoader;
import com.dordatix.desktop.db2.query.Result;

import java.util.ArrayList;

import px.dordatix.db.db.pos.q.Q_Sales;
import px.dordatix.db.models.pos.InvVoucherMaster;

public class SalesList implements Q_Sales {

    String SELECT_ALL = "SELECT * FROM VIEW_SALE_MASTER ";
    String FILTER_DATE = " WHERE LONGDATE >= ? AND LONGDATE <= ? ";
    String FILTER_SEARCH = " WHERE LEDGER_NAME LIKE ? OR VCH_NO LIKE ? ";
    String ORDER_SL_NO_DESC = " ORDER BY SL_NO DESC";

    DbLoader loader;

    public SalesList() {
    }

    /**
     * f and t are inclusive LONGDATE bounds, bound by position as parameters 1 and 2. The rows
     * come newest serial number first.
     */
    public SalesList byDate(long f, long t) {
        loader = new DbLoader().setQuery(SELECT_ALL + FILTER_DATE + ORDER_SL_NO_DESC)
                .bindParam(1, f)
                .bindParam(2, t);
        return this;
    }

    /**
     * The parameters bind in the order of the placeholders (ledgerId, then f, then t). This query
     * has no ORDER BY, so the row order is left to the database.
     */
    public SalesList byParty(long ledgerId, long f, long t) {
        loader = new DbLoader().setQuery("SELECT * FROM VIEW_SALE_MASTER  WHERE LEDGER_ID = ? AND ( LONGDATE >= ? AND LONGDATE <= ? )")
                .bindParam(ledgerId)
                .bindParam(f)
                .bindParam(t);
        return this;
    }

    /**
     * Gives one row per ledger for the date range, with an invoice count and sums of the amount
     * columns. COALESCE turns a null sum into 0. The rows still pass through InvVoucherMaster
     * mapping in get, so only columns that the model maps reach the caller.
     */
    public SalesList partySummary(long f, long t) {
        loader = new DbLoader().setQuery("SELECT LEDGER_ID, LEDGER_NAME, COUNT(ID) AS INVOICE_COUNT, "
                + " COALESCE(SUM(SUM_ITEM_TOTAL), 0) AS SUM_ITEM_TOTAL, "
                + " COALESCE(SUM(SUM_BILLED_AMOUNT), 0) AS SUM_BILLED_AMOUNT, "
                + " COALESCE(SUM(TOTAL_AMOUNT), 0) AS TOTAL_AMOUNT, "
                + " COALESCE(SUM(TAXABLE_VALUE), 0) AS TAXABLE_VALUE, "
                + " COALESCE(SUM(SUM_MRP), 0) AS SUM_MRP, "
                + " COALESCE(SUM(TOTAL_DISC_AMOUNT), 0) AS TOTAL_DISC_AMOUNT, "
                + " COALESCE(SUM(TAXABLE_VALUE), 0) AS TAXABLE_VALUE, "
                + " COALESCE(SUM(TAX_AMOUNT), 0) AS TAX_AMOUNT, "
                + " COALESCE(SUM(TOTAL_AMOUNT), 0) AS TOTAL_AMOUNT, "
                + " COALESCE(SUM(EXTRA_CHARGE), 0) AS EXTRA_CHARGE, "
                + " COALESCE(SUM(ADJUSTMENT), 0) AS ADJUSTMENT, "
                + " COALESCE(SUM(GRAND_TOTAL), 0) AS GRAND_TOTAL "
                + " FROM VIEW_SALE_MASTER "
                + " WHERE LONGDATE >= ? AND LONGDATE <= ? "
                + " GROUP BY LEDGER_ID, LEDGER_NAME ")
                .bindParam(f)
                .bindParam(t);
        return this;
    }

    /**
     * The keyword is wrapped in % on both sides, so "ram" becomes "%ram%" and matches any ledger
     * name or voucher number that contains it.
     */
    public SalesList search(String keyword) {
        loader = new DbLoader().setQuery(SELECT_ALL + FILTER_SEARCH + ORDER_SL_NO_DESC)
                .bindParam(1, "%" + keyword + "%")
                .bindParam(2, "%" + keyword + "%");
        return this;
    }

    /**
     * get replaces this list with the result built inside the load callback. If the callback does
     * not assign it, get returns the list that the field already holds.
     */
    ArrayList<InvVoucherMaster> sList = new ArrayList<>();

    public ArrayList<InvVoucherMaster> get() {

        loader.load((rs) -> {
            Result<InvVoucherMaster> res = new Result<>(InvVoucherMaster.class).setResult(rs).build();
            sList = res.getList();
        });

        return sList;
    }

}
