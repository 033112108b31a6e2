/*
 * Keeps one open voucher as a master plus a list of lines, and keeps the database and stock in
 * step with that list. Each add, update or delete writes the line row, moves stock through
 * moveStock and then calls updateMaster, which re-sums the totals, saves the master and calls the
 * observer. The master row is inserted only when the first line is added; a master id of 0 means
 * it is not yet saved. Stock direction comes from inventoryIo and is read from the master on every
 * move, so changing the group has to take back the old moves first.
 */
package px.dordatix.ui.pos.entr.utils;

import com.dordatix.desktop.db2.query.AutoIncrement;
import com.dordatix.desktop.db2.query.DbLoader;
import com.dordatix.desktop.db2.query.DbUpdater;

import java.util.ArrayList;

import px.dordatix.db.db.inv.stock.Stock_Updater_POS;
import px.dordatix.db.db.xtra.vch.VchGroupIds;
import px.dordatix.db.models.pos.InvVoucher;
import px.dordatix.db.models.pos.InvVoucherMaster;

/**
 * The open bill: its master row, its lines and their stock moves. The master is written once the
 * first line is added; every line is a row of INV_VOUCHER_ITEM.
 */
public class POS_Components {

    /**
     * Called unconditionally at the end of updateMaster, so it must not be null.
     */
    POSObserver observer;
    /**
     * Starts with id 0; saveMaster gives it an id, which is the test that decides between insert
     * and update.
     */
    InvVoucherMaster master = new InvVoucherMaster();
    ArrayList<InvVoucher> items = new ArrayList<>();
    /**
     * Defaults to tax-inclusive pricing; changing it does not re-price lines already on the bill.
     */
    boolean inclusiveOfTax = true;

    /**
     * Sets up an outward sale dated now, without writing anything to the database.
     */
    public POS_Components(POSObserver observer) {
        this.observer = observer;
        master.setVchGroup(VchGroupIds.SALE);
        master.setInventoryIo(inventoryIo(VchGroupIds.SALE));
        master.setLedgerId(1);
        master.setLongDate(System.currentTimeMillis());
        master.setIsActive("Y");
    }

    public InvVoucherMaster getMaster() {
        return master;
    }

    public ArrayList<InvVoucher> getItems() {
        return items;
    }

    public boolean isCounterSale() {
        return true;
    }

    public boolean isInclusiveOfTax() {
        return inclusiveOfTax;
    }

    public void setInclusiveOfTax(boolean inclusiveOfTax) {
        this.inclusiveOfTax = inclusiveOfTax;
    }

    /**
     * The master is saved first so that the new line can carry its id. The line then gets its own
     * id, is inserted and moves stock forward, and only then is added to the list so the totals
     * include it.
     */
    public void addItem(InvVoucher item) {
        if (master.getId() == 0) {
            saveMaster();
        }
        item.setId(AutoIncrement.get().getId());
        item.setMasterId(master.getId());
        new DbUpdater().insert(item);
        moveStock(item, false);
        items.add(item);
        updateMaster(true, true);
    }

    /**
     * The index must be valid, since items.get throws otherwise. The old line's stock is taken
     * back before the new one is applied. The new line keeps the old row id and master id so the
     * UPDATE hits the same row.
     */
    public void updateItem(int index, InvVoucher item) {
        InvVoucher old = items.get(index);
        moveStock(old, true);
        item.setId(old.getId());
        item.setMasterId(old.getMasterId());
        new DbUpdater().update(item);
        moveStock(item, false);
        items.set(index, item);
        updateMaster(true, true);
    }

    /**
     * An out-of-range index is ignored without saving or refreshing. The line is removed from the
     * list before the totals are recalculated, so they no longer include it.
     */
    public void deleteItem(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        InvVoucher old = items.remove(index);
        moveStock(old, true);
        new DbUpdater().setQuery("DELETE FROM INV_VOUCHER_ITEM WHERE ID = ?")
                .bindParam(old.getId())
                .execute();
        updateMaster(true, true);
    }

    /**
     * With reCalculate set, seven totals are summed over the lines, and an empty bill gives all
     * zeros. The grand total is rebuilt on every call. For two lines with inclusive totals 105 and
     * 52.5, an extra charge of 10 and an adjustment of -0.5, the total is 157.5 and the grand
     * total is 167.
     */
    public void updateMaster(boolean reCalculate, boolean save) {
        if (reCalculate) {
            double taxable = 0, tax = 0, total = 0, mrp = 0, itemTotal = 0, billed = 0, disc = 0;
            for (InvVoucher item : items) {
                taxable += item.getItemTotalExclTax();
                tax += item.getTotalTax();
                total += item.getItemTotalInclTax();
                mrp += item.getMrpTotal();
                itemTotal += item.getItemTotal();
                billed += item.getBilledAmount();
                disc += item.getTotalDiscAmount();
            }
            master.setTaxableValue(taxable);
            master.setTaxAmount(tax);
            master.setTotalAmount(total);
            master.setSumMrp(mrp);
            master.setSumItemTotal(itemTotal);
            master.setSumBilledAmount(billed);
            master.setTotalDiscAmount(disc);
        }
        master.setGrandTotal(master.getTotalAmount() + master.getExtraCharge() + master.getAdjustment());
        // A master that has no row yet (no line added) is never updated; only the in-memory totals
        // change.
        if (save && master.getId() > 0) {
            new DbUpdater().update(master);
        }
        observer.refresh();
    }

    /**
     * Takes back the stock moves of the lines, changes the group and its stock direction, then
     * moves the lines again the new way; a saved voucher gets the next number of the new group.
     */
    public void setVchGroup(int vchGroup) {
        // moveStock reads master.getInventoryIo(), so the moves must be taken back before the
        // group changes, or they would be undone in the new direction.
        items.forEach(item -> moveStock(item, true));
        master.setVchGroup(vchGroup);
        master.setInventoryIo(inventoryIo(vchGroup));
        items.forEach(item -> moveStock(item, false));
        // nextSerial reads the group already set above, so the number comes from the new group's
        // sequence. Any existing voucher number is replaced by that serial.
        if (master.getId() > 0) {
            master.setSlNo(nextSerial());
            master.setVchNo(String.valueOf(master.getSlNo()));
            new DbUpdater().update(master);
        }
    }

    /**
     * A voucher number set beforehand is kept; only a null or empty one defaults to the serial as
     * text.
     */
    private void saveMaster() {
        master.setId(AutoIncrement.get().getId());
        master.setSlNo(nextSerial());
        if (master.getVchNo() == null || master.getVchNo().isEmpty()) {
            master.setVchNo(String.valueOf(master.getSlNo()));
        }
        new DbUpdater().insert(master);
    }

    /**
     * Serials run separately for each group: if the highest SL_NO among sales is 41, the next sale
     * gets 42.
     */
    private long nextSerial() {
        return new DbLoader().setQuery("SELECT MAX(SL_NO) FROM INV_VOUCHER_MASTER WHERE VCH_GROUP = ?")
                .bindParam(master.getVchGroup())
                .getLongValue(1) + 1;
    }

    /**
     * Each call builds a stock updater for the line's pricing id and godown and passes quantity
     * and the tax-exclusive line total. The third argument is negated for inward vouchers and
     * passed as given for outward ones.
     */
    private void moveStock(InvVoucher item, boolean reverse) {
        Stock_Updater_POS stock = new Stock_Updater_POS(item.getPricingId(), item.getGodownId());
        if ("I".equals(master.getInventoryIo())) {
            stock.updateInward(item.getQntyBilled(), item.getItemTotalExclTax(), !reverse);
        } else {
            stock.updateOutward(item.getQntyBilled(), item.getItemTotalExclTax(), reverse);
        }
    }

    /**
     * Only sale returns and purchases bring stock in ("I"); every other group, sales included,
     * sends it out ("O").
     */
    private static String inventoryIo(int vchGroup) {
        return vchGroup == VchGroupIds.SALE_RETURN || vchGroup == VchGroupIds.PURCHASE ? "I" : "O";
    }
}
