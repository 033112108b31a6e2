/*
 * Holds one inventory line: item code and name, the pricing, godown, group and category ids with
 * their names, batch number, unit, closing stock and prices. It is a plain mutable bean in which
 * every getter returns its field and every setter overwrites it, with no checks and no derived
 * values. The implicit no-argument constructor leaves numbers at 0 and strings null.
 */
package px.dordatix.db.models.inv;

public class ViewInventory {

    /**
     * Ids are primitive longs, so an id that was never set reads 0 rather than null. Callers
     * cannot tell an unset id from a stored 0.
     */
    private long id;
    private long pricingId;
    private long godownId;
    private String godownName;
    /**
     * Stock is a double, so fractional quantities such as 2.5 fit. Sums can pick up binary
     * rounding, as 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double closingStock;
    private long invId;
    private String batchNo;
    /**
     * The percentage is held as given, and nothing here scales it or applies it to the prices.
     */
    private double taxPercentage;
    private double mrp;
    /**
     * The two prices are stored independently, and setting one never changes the other. Whoever
     * fills the bean must keep them consistent.
     */
    private double priceWithTax;
    private double priceWithoutTax;
    private String itemCode;
    private String itemName;
    private long groupId;
    private long categoryId;
    private String unit;
    private String groupName;
    private String categoryName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPricingId() {
        return pricingId;
    }

    public void setPricingId(long pricingId) {
        this.pricingId = pricingId;
    }

    public long getGodownId() {
        return godownId;
    }

    public void setGodownId(long godownId) {
        this.godownId = godownId;
    }

    public String getGodownName() {
        return godownName;
    }

    public void setGodownName(String godownName) {
        this.godownName = godownName;
    }

    public double getClosingStock() {
        return closingStock;
    }

    public void setClosingStock(double closingStock) {
        this.closingStock = closingStock;
    }

    public long getInvId() {
        return invId;
    }

    public void setInvId(long invId) {
        this.invId = invId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public double getTaxPercentage() {
        return taxPercentage;
    }

    public void setTaxPercentage(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public double getMrp() {
        return mrp;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public double getPriceWithTax() {
        return priceWithTax;
    }

    public void setPriceWithTax(double priceWithTax) {
        this.priceWithTax = priceWithTax;
    }

    public double getPriceWithoutTax() {
        return priceWithoutTax;
    }

    public void setPriceWithoutTax(double priceWithoutTax) {
        this.priceWithoutTax = priceWithoutTax;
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

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
