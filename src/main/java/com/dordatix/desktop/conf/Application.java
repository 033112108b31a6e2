/*
 * Keeps the current user and company ids as public mutable statics, and caches the company loaded
 * for COMPANY_ID.
 */
package com.dordatix.desktop.conf;

import app.http.crm.req.CRM__CompanyLoader;

import com.dordatix.desktop.company.db.AppCompany;

/**
 * The signed-in CRM user and company; 0 while not registered.
 */
public class Application {

    public static long DORDATIX_USER_ID, COMPANY_ID;

    private static AppCompany company;
    private static long companyOf;

    public static synchronized AppCompany getCompany() {
        // The company is reloaded whenever COMPANY_ID has changed since the last load.
        if (company == null || companyOf != COMPANY_ID) {
            companyOf = COMPANY_ID;
            company = new CRM__CompanyLoader().loadThisCompany();
        }
        return company;
    }
}
