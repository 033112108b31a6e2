/*
 * Holds one company record as private fields with matching getters and setters, and no logic of
 * its own. Ids, counts and times are numbers, and everything else is text. Result and DbUpdater go
 * by field names through reflection, so if this class is passed to them, a field such as
 * companyName pairs with a COMPANY_NAME column, and renaming a field changes its column.
 */
package com.dordatix.desktop.company.db;

public class AppCompany {

    /**
     * Primitive fields read 0 until they are set. Result skips null column values, so a null ID
     * leaves id at 0.
     */
    private long id;
    private long userId;
    private String appName;
    private long planId;
    private String pinNo;
    private String companyName;
    private String tagLine;
    private String email;
    private String phoneNo;
    private String gstn;
    private String panNo;
    private String tinNo;
    private String cstNo;
    private String address;
    private String city;
    private String state;
    private String zip;
    /**
     * Result builds field names by lower-casing a label and capitalising each letter after an
     * underscore, so CURRENT_FYEAR becomes currentFyear. Spelled currentFYear, this field would
     * not be found.
     */
    private String currentFyear;
    private String syncUrl;
    /**
     * The field is backupUrl, so toColumn maps it to BACKUP_URL, whatever its accessors are
     * called.
     */
    private String backupUrl;
    private String onlineAccessUrl;
    /**
     * An int, so when Result fills it from a wider number the value is narrowed through intValue.
     */
    private int totalUsers;
    private String serverName;
    private String os;
    private long partnerId;
    private long soldBy;
    private long consultantId;
    /**
     * Kept as text, not as a boolean; nothing here limits which values it holds.
     */
    private String isLicenced;
    /**
     * licencedDate and lastBackup are longs, and Result fills them through Number.longValue, so
     * their columns must yield Number values.
     */
    private long licencedDate;
    private long lastBackup;
    /**
     * Text like isLicenced; under the camel-case rule its column is IS_ACTIVE.
     */
    private String isActive;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public long getPlanId() {
        return planId;
    }

    public void setPlanId(long planId) {
        this.planId = planId;
    }

    public String getPinNo() {
        return pinNo;
    }

    public void setPinNo(String pinNo) {
        this.pinNo = pinNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTagLine() {
        return tagLine;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getGstn() {
        return gstn;
    }

    public void setGstn(String gstn) {
        this.gstn = gstn;
    }

    public String getPanNo() {
        return panNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public String getTinNo() {
        return tinNo;
    }

    public void setTinNo(String tinNo) {
        this.tinNo = tinNo;
    }

    public String getCstNo() {
        return cstNo;
    }

    public void setCstNo(String cstNo) {
        this.cstNo = cstNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCurrentFyear() {
        return currentFyear;
    }

    public void setCurrentFyear(String currentFyear) {
        this.currentFyear = currentFyear;
    }

    public String getSyncUrl() {
        return syncUrl;
    }

    public void setSyncUrl(String syncUrl) {
        this.syncUrl = syncUrl;
    }

    /**
     * The reflection-based mappers read the field and not this getter, so renaming the getter
     * alone changes no column mapping.
     */
    public String getBackUpUrl() {
        return backupUrl;
    }

    public void setBackUpUrl(String backupUrl) {
        this.backupUrl = backupUrl;
    }

    public String getOnlineAccessUrl() {
        return onlineAccessUrl;
    }

    public void setOnlineAccessUrl(String onlineAccessUrl) {
        this.onlineAccessUrl = onlineAccessUrl;
    }

    public int getTotalUsers() {
        return totalUsers;
    }

    public void setTotalUsers(int totalUsers) {
        this.totalUsers = totalUsers;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public long getSoldBy() {
        return soldBy;
    }

    public void setSoldBy(long soldBy) {
        this.soldBy = soldBy;
    }

    public long getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(long consultantId) {
        this.consultantId = consultantId;
    }

    public String getIsLicenced() {
        return isLicenced;
    }

    public void setIsLicenced(String isLicenced) {
        this.isLicenced = isLicenced;
    }

    public long getLicencedDate() {
        return licencedDate;
    }

    public void setLicencedDate(long licencedDate) {
        this.licencedDate = licencedDate;
    }

    public long getLastBackup() {
        return lastBackup;
    }

    public void setLastBackup(long lastBackup) {
        this.lastBackup = lastBackup;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
