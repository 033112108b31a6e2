/*
 * Turns a ViewInventory item, a quantity and a price into a priced InvVoucher line. In inclusive
 * mode the price is divided by one plus the tax rate to get the unit price before tax; in
 * exclusive mode the price is used as it is. Tax and the totals before and after tax all follow
 * from that unit price. setInventory must be called before addItem or getItem, since both read the
 * inventory.
 */
package px.dordatix.ui.pos.entr.utils;

import px.dordatix.db.models.inv.ViewInventory;
import px.dordatix.db.models.pos.InvVoucher;

/**
 * Prices one bill line: an inclusive price has its tax taken out, an exclusive one has it added.
 */
public class POS_Counter {

    POS_Components pos;
    /**
     * Set once at construction; it decides both which inventory price addItem takes and how
     * getItem reads any price.
     */
    boolean inclusive;
    ViewInventory inventory;

    public POS_Counter(POS_Components pos, boolean inclusive) {
        this.pos = pos;
        this.inclusive = inclusive;
    }

    public POS_Counter setInventory(ViewInventory inventory) {
        this.inventory = inventory;
        return this;
    }

    /**
     * Adds a single unit at the inventory's own price for the current mode, straight onto the
     * bill.
     */
    public void addItem() {
        pos.addItem(getItem(1, inclusive ? inventory.getPriceWithTax() : inventory.getPriceWithoutTax()));
    }

    /**
     * Inclusive, price 118, tax 18%, qnty 2: the unit price before tax is 100, the total before
     * tax 200, tax 36 and the total with tax 236. An exclusive price of 100 gives the same line.
     * The price is stored as entered, and priceInclTax is rebuilt from the unit price.
     */
    public InvVoucher getItem(double qnty, double price) {
        double taxP = inventory.getTaxPercentage();
        double unitExcl = inclusive ? price / (1 + taxP / 100) : price;
        double excl = qnty * unitExcl;
        double tax = excl * taxP / 100;
        double incl = excl + tax;

        InvVoucher item = new InvVoucher();
        item.setItemId(inventory.getInvId());
        item.setStockId(inventory.getId());
        item.setPricingId(inventory.getPricingId());
        item.setGodownId(inventory.getGodownId());
        item.setItemCode(inventory.getItemCode());
        item.setItemName(inventory.getItemName());
        item.setUnit(inventory.getUnit());
        item.setQntyBilled(qnty);
        item.setQntyShipped(qnty);
        item.setMrp(inventory.getMrp());
        item.setPrice(price);
        item.setPriceExclTax(unitExcl);
        item.setPriceInclTax(unitExcl * (1 + taxP / 100));
        item.setTaxPercentage(taxP);
        item.setTaxAmount(tax);
        item.setTotalTax(tax);
        item.setMrpTotal(qnty * inventory.getMrp());
        item.setItemTotalExclTax(excl);
        item.setItemTotalInclTax(incl);
        // Item total and billed amount both equal the tax-inclusive total, since no discount is
        // applied here.
        item.setItemTotal(incl);
        item.setBilledAmount(incl);
        return item;
    }
}
