/*
 * Plain user model whose field names follow the camel-case rules that Result and DbUpdater use, so
 * id, dordatixId, userName and the rest can map to USERS columns by reflection. Every field starts
 * at 0 or null.
 */
package com.dordatix.desktop.user.models;

public class Users {

    private long id;
    /**
     * J_Users sets this from a CRM contact's ID. It is separate from the local id.
     */
    private long dordatixId;
    private String userName;
    private String phoneNo;
    private String email;
    private String password;
    /**
     * Its USERS column is VARCHAR(50); nothing here limits its values.
     */
    private String access;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDordatixId() {
        return dordatixId;
    }

    public void setDordatixId(long dordatixId) {
        this.dordatixId = dordatixId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }
}
