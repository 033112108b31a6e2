/*
 * Bean for one item line of the INV_VOUCHER_ITEM table, carrying ids, item details, units,
 * quantities, prices, tax and totals. Every getter returns its field and every setter overwrites
 * it. No method computes a value, so totals, tax amounts and the price variants stay whatever the
 * caller last set, even after a quantity or rate changes. Numeric fields are primitives and start
 * at 0, and strings start null.
 */
package px.dordatix.db.models.pos;

import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "INV_VOUCHER_ITEM")
public class InvVoucher {

    private long id;
    /**
     * masterId is a plain long, and nothing in this class checks it against any master record's
     * id.
     */
    private long masterId;
    /**
     * itemId, pricingId, stockId and godownId are likewise unchecked longs, where 0 also stands
     * for never set.
     */
    private long itemId;
    private long pricingId;
    private long stockId;
    private long godownId;
    /**
     * Item code, name and units are stored on the line beside itemId, and nothing here keeps them
     * in step with itemId.
     */
    private String itemCode;
    private String itemName;
    private String itemUnit;
    private String itemAltUnit;
    /**
     * unitConversion is a double and unitDecimalScale an int. This class applies neither of them
     * to the quantities below.
     */
    private double unitConversion;
    private int unitDecimalScale;
    private String unit;
    /**
     * Billed and shipped quantities are separate, and setting one leaves the other unchanged. A
     * billed 3 with shipped never set reads 3.0 and 0.0.
     */
    private double qntyBilled;
    private double qntyShipped;
    /**
     * mrp, price, priceInclTax, priceExclTax and taxPercentage are independent doubles. For
     * example, setting taxPercentage to 5 does not touch priceInclTax.
     */
    private double mrp;
    private double price;
    private double priceInclTax;
    private double priceExclTax;
    private double taxPercentage;
    /**
     * taxAmount and totalTax are both kept, and nothing here relates one to the other.
     */
    private double taxAmount;
    private double totalTax;
    /**
     * The totals are stored values, not sums. Changing qntyBilled from 2 to 3 leaves itemTotal,
     * itemTotalInclTax and the other totals as they were until their own setters are called.
     */
    private double mrpTotal;
    private double billedAmount;
    private double itemTotal;
    private double itemTotalInclTax;
    private double itemTotalExclTax;
    /**
     * Like the other money fields this is a double, so totals built by adding such values can
     * differ slightly from exact decimal sums.
     */
    private double totalDiscAmount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMasterId() {
        return masterId;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public long getPricingId() {
        return pricingId;
    }

    public void setPricingId(long pricingId) {
        this.pricingId = pricingId;
    }

    public long getStockId() {
        return stockId;
    }

    public void setStockId(long stockId) {
        this.stockId = stockId;
    }

    public long getGodownId() {
        return godownId;
    }

    public void setGodownId(long godownId) {
        this.godownId = godownId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public String getItemAltUnit() {
        return itemAltUnit;
    }

    public void setItemAltUnit(String itemAltUnit) {
        this.itemAltUnit = itemAltUnit;
    }

    public double getUnitConversion() {
        return unitConversion;
    }

    public void setUnitConversion(double unitConversion) {
        this.unitConversion = unitConversion;
    }

    public int getUnitDecimalScale() {
        return unitDecimalScale;
    }

    public void setUnitDecimalScale(int unitDecimalScale) {
        this.unitDecimalScale = unitDecimalScale;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getQntyBilled() {
        return qntyBilled;
    }

    public void setQntyBilled(double qntyBilled) {
        this.qntyBilled = qntyBilled;
    }

    public double getQntyShipped() {
        return qntyShipped;
    }

    public void setQntyShipped(double qntyShipped) {
        this.qntyShipped = qntyShipped;
    }

    public double getMrp() {
        return mrp;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPriceInclTax() {
        return priceInclTax;
    }

    public void setPriceInclTax(double priceInclTax) {
        this.priceInclTax = priceInclTax;
    }

    public double getPriceExclTax() {
        return priceExclTax;
    }

    public void setPriceExclTax(double priceExclTax) {
        this.priceExclTax = priceExclTax;
    }

    public double getTaxPercentage() {
        return taxPercentage;
    }

    public void setTaxPercentage(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public double getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(double totalTax) {
        this.totalTax = totalTax;
    }

    public double getMrpTotal() {
        return mrpTotal;
    }

    public void setMrpTotal(double mrpTotal) {
        this.mrpTotal = mrpTotal;
    }

    public double getBilledAmount() {
        return billedAmount;
    }

    public void setBilledAmount(double billedAmount) {
        this.billedAmount = billedAmount;
    }

    public double getItemTotal() {
        return itemTotal;
    }

    public void setItemTotal(double itemTotal) {
        this.itemTotal = itemTotal;
    }

    public double getItemTotalInclTax() {
        return itemTotalInclTax;
    }

    public void setItemTotalInclTax(double itemTotalInclTax) {
        this.itemTotalInclTax = itemTotalInclTax;
    }

    public double getItemTotalExclTax() {
        return itemTotalExclTax;
    }

    public void setItemTotalExclTax(double itemTotalExclTax) {
        this.itemTotalExclTax = itemTotalExclTax;
    }

    public double getTotalDiscAmount() {
        return totalDiscAmount;
    }

    public void setTotalDiscAmount(double totalDiscAmount) {
        this.totalDiscAmount = totalDiscAmount;
    }
}
