/*
 * Bean for the INV_CUSTOMERS table, which CustomerLoader fills by phone number. It has plain
 * getters and setters, and id is 0 and the strings null until set.
 */
package px.dordatix.db.models.pos;

import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "INV_CUSTOMERS")
public class InvCustomers {

    private long id;
    /**
     * The phone number is kept as text, so leading zeros and a plus sign survive. CustomerLoader
     * matches it against PHONE_NO.
     */
    private String phoneNo;
    private String custName;
    private String custAddrs;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustAddrs() {
        return custAddrs;
    }

    public void setCustAddrs(String custAddrs) {
        this.custAddrs = custAddrs;
    }
}
