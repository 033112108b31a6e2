/*
 * Runs the item summary queries from Q_StockIO through a fresh DbList per call and returns one
 * InvVoucher per item. The bindParam calls carry no index, so their order must match the
 * placeholders: the filter value first, then the start and end LONGDATE.
 */
package px.dordatix.db.db.inv.stock;

import com.dordatix.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.dordatix.db.db.inv.q.Q_StockIO;
import px.dordatix.db.models.pos.InvVoucher;

public class StkIOSummaryList implements Q_StockIO {

    ArrayList<InvVoucher> itemList = new ArrayList<>();

    public ArrayList<InvVoucher> getItemSummary(long vchGrp, long f, long t) {

        DbList<InvVoucher> db = new DbList<>(InvVoucher.class);

        db.setQuery(ITEM_SUMMARY_LIST);
        db.bindParam(vchGrp);
        db.bindParam(f);
        db.bindParam(t);

        return db.getAll();
    }

    public ArrayList<InvVoucher> getItemInSummary(long f, long t) {

        DbList<InvVoucher> db = new DbList<>(InvVoucher.class);

        db.setQuery(ITEM_SUMMARY_INVENTORY_IO_LIST);
        // Only rows with INVENTORY_IO "I" and LONGDATE from f to t inclusive are summed.
        db.bindParam("I");
        db.bindParam(f);
        db.bindParam(t);

        return db.getAll();
    }

    public ArrayList<InvVoucher> getItemOutSummary(long f, long t) {

        DbList<InvVoucher> db = new DbList<>(InvVoucher.class);

        db.setQuery(ITEM_SUMMARY_INVENTORY_IO_LIST);
        db.bindParam("O");
        db.bindParam(f);
        db.bindParam(t);

        return db.getAll();
    }

}
