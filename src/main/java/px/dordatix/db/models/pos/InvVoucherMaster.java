/*
 * Bean for one row of INV_VOUCHER_MASTER: voucher numbering and date, ledger and customer details,
 * tax and amount totals, the amount paid and an active flag. Getters return fields and setters
 * overwrite them, with no checks. No method adds up the amounts, so each total holds only what a
 * caller set. Numbers start at 0 and strings null.
 */
package px.dordatix.db.models.pos;

import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "INV_VOUCHER_MASTER")
public class InvVoucherMaster {

    private long id;
    private int vchGroup;
    /**
     * vchNo is text while slNo is a long. They are set separately, and nothing links them.
     */
    private String vchNo;
    private long slNo;
    private String refNo;
    /**
     * The field is spelled longdate, but its accessors are getLongDate and setLongDate. It is a
     * long, and no unit or epoch is enforced here.
     */
    private long longdate;
    /**
     * ledgerId and ledgerName are stored side by side, and nothing here keeps the name in step
     * with the id.
     */
    private long ledgerId;
    private String ledgerName;
    /**
     * customerId sits beside name, phoneNo and address, and nothing here ties these strings to the
     * id.
     */
    private long customerId;
    private String name;
    private String phoneNo;
    private String address;
    /**
     * inventoryIo is free text, and any value is accepted.
     */
    private String inventoryIo;
    private long invoiceCount;
    /**
     * The amount fields are independent doubles. grandTotal is not computed from totalAmount,
     * extraCharge or adjustment, and there is no balance field. A caller that needs the remainder
     * must work it out: grandTotal 500.0 minus totalPaid 200.0 gives 300.0.
     */
    private double taxableValue;
    private double taxAmount;
    private double totalAmount;
    private double sumMrp;
    private double sumItemTotal;
    private double sumBilledAmount;
    private double totalDiscAmount;
    private double extraCharge;
    private double adjustment;
    private double grandTotal;
    private double totalPaid;
    /**
     * isActive is a String, not a boolean, so any text or null passes through unchecked.
     */
    private String isActive;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getVchGroup() {
        return vchGroup;
    }

    public void setVchGroup(int vchGroup) {
        this.vchGroup = vchGroup;
    }

    public String getVchNo() {
        return vchNo;
    }

    public void setVchNo(String vchNo) {
        this.vchNo = vchNo;
    }

    public long getSlNo() {
        return slNo;
    }

    public void setSlNo(long slNo) {
        this.slNo = slNo;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public long getLongDate() {
        return longdate;
    }

    public void setLongDate(long longdate) {
        this.longdate = longdate;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInventoryIo() {
        return inventoryIo;
    }

    public void setInventoryIo(String inventoryIo) {
        this.inventoryIo = inventoryIo;
    }

    public long getInvoiceCount() {
        return invoiceCount;
    }

    public void setInvoiceCount(long invoiceCount) {
        this.invoiceCount = invoiceCount;
    }

    public double getTaxableValue() {
        return taxableValue;
    }

    public void setTaxableValue(double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getSumMrp() {
        return sumMrp;
    }

    public void setSumMrp(double sumMrp) {
        this.sumMrp = sumMrp;
    }

    public double getSumItemTotal() {
        return sumItemTotal;
    }

    public void setSumItemTotal(double sumItemTotal) {
        this.sumItemTotal = sumItemTotal;
    }

    public double getSumBilledAmount() {
        return sumBilledAmount;
    }

    public void setSumBilledAmount(double sumBilledAmount) {
        this.sumBilledAmount = sumBilledAmount;
    }

    public double getTotalDiscAmount() {
        return totalDiscAmount;
    }

    public void setTotalDiscAmount(double totalDiscAmount) {
        this.totalDiscAmount = totalDiscAmount;
    }

    public double getExtraCharge() {
        return extraCharge;
    }

    public void setExtraCharge(double extraCharge) {
        this.extraCharge = extraCharge;
    }

    public double getAdjustment() {
        return adjustment;
    }

    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public double getTotalPaid() {
        return totalPaid;
    }

    public void setTotalPaid(double totalPaid) {
        this.totalPaid = totalPaid;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
