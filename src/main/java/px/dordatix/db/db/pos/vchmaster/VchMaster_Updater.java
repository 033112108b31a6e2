/*
 * Updates INV_VOUCHER_MASTER rows. updateTotalPaid sets a voucher's TOTAL_PAID to the sum of
 * TOTAL_AMOUNT from AC_VOUCHER rows whose AE_ID equals that voucher's id, and returns the count
 * that DbUpdater reports.
 */
package px.dordatix.db.db.pos.vchmaster;

import com.dordatix.desktop.db2.query.DbUpdater;

import px.dordatix.db.models.pos.InvVoucherMaster;

public class VchMaster_Updater {

    InvVoucherMaster master;

    public void updateParentId(long id, String vchType) {
        String query = "UPDATE INV_VOUCHER_MASTER SET CHILD_ID = ?, CHILD_VCH_TYPE = ? ";
    }

    public int updateTotalPaid(long id) {
        String query = "UPDATE INV_VOUCHER_MASTER SET TOTAL_PAID = (SELECT SUM(TOTAL_AMOUNT) FROM AC_VOUCHER WHERE AE_ID = ? ) WHERE ID = ? ";
        DbUpdater db = new DbUpdater();
        db.setQuery(query);
        // The same id fills both placeholders: the AE_ID match in the subquery and the ID of the
        // row being updated.
        db.bindParam(id);
        db.bindParam(id);
        return db.execute();
    }

}
