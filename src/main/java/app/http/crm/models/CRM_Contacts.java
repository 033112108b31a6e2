/*
 * Holds a contact's name, designation, phone, email and password as plain properties, with no
 * checks. Every field is null until it is set.
 */
package app.http.crm.models;

public class CRM_Contacts {

    private String name;
    private String designation;
    /**
     * If Gson fills this class with the UPPER_CASE_WITH_UNDERSCORES policy that JParser uses, the
     * key PHONE_NO lands in phoneNo.
     */
    private String phoneNo;
    private String email;
    private String password;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
