/*
 * Integration tests of the CRM request classes against a CrmServer started locally. The standard
 * http proxy properties send the requests for the fixed CRM url to that server, and the local
 * database is an in-memory Derby. rows reads records back through the server's get_all endpoint
 * and success reads the numeric result of a reply. The tests share the server and the static
 * Application.COMPANY_ID and DORDATIX_USER_ID, which register and the tests overwrite, so each
 * test sets what it relies on.
 */
package app.http.crm.req;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.http.connect.Http_Post;
import app.http.connect.JSONParser;
import app.http.connect.MySQLQuery;
import app.http.crm.models.CRM_Contacts;

import com.dordatix.desktop.company.db.AppCompany;
import com.dordatix.desktop.conf.Application;
import com.dordatix.desktop.db2.query.DbUpdater;
import com.dordatix.desktop.db2.schema.DbTables;
import com.dordatix.desktop.user.models.Users;
import com.dordatix.desktop.user.tables.T__Users;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import crm.server.CrmServer;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class CrmTest {

    /**
     * Requests for this url go to the proxy set in start, so the host name is only part of the
     * request.
     */
    static final String CRM = "http://crm-server.example:8080/crm/db/";
    static HttpServer server;

    @BeforeClass
    public static void start() throws Exception {
        // The server's actual port is read back from getAddress() for the proxy setting.
        server = CrmServer.start(0);
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
        // Local database queries run against an in-memory Derby database named crm, created on
        // first connect.
        System.setProperty("db.url", "jdbc:derby:memory:crm;create=true");
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    /**
     * Posts a select to get_all and returns its CONTENT array with double quotes turned into
     * single ones, so the expected JSON can be written in Java strings without escapes.
     */
    static String rows(String select, String table, String where) {
        String answer = new Http_Post().setUrl(CRM + "get_all").setData(new MySQLQuery(table).select(select).where(where).getParam()).getJSON();
        return JsonParser.parseString(answer).getAsJsonObject().get("CONTENT").toString().replace('"', '\'');
    }

    /**
     * Used both as the new row id after an insert and as the changed row count after an update;
     * the unreachable-server test expects 0.
     */
    static long success(String answer) {
        JSONParser parser = new JSONParser(answer);
        parser.parse();
        return parser.getLongSuccess();
    }

    /**
     * Also makes the saved company the current one through Application.COMPANY_ID, so later calls
     * act on it.
     */
    static AppCompany register(String name) {
        AppCompany company = new AppCompany();
        company.setCompanyName(name);
        company.setTagLine("Fresh daily");
        company.setAddress("1 MG Road");
        company.setCity("Pune");
        company.setState("MH");
        company.setZip("411001");
        company.setGstn("27AAB");
        company.setPanNo("AAB1");
        company.setTinNo("T9");
        company.setCstNo("C8");
        company.setPhoneNo("020-5");
        company.setEmail("hi@shop.in");
        company.setId(success(new CRM__CompanySave().insert(company)));
        Application.COMPANY_ID = company.getId();
        return company;
    }

    @Test
    public void ticketCarriesTheLocalUser() {
        new DbTables().createTable(T__Users.class);
        new DbUpdater().setQuery("INSERT INTO USERS (ID, USER_NAME, PHONE_NO) VALUES (?, ?, ?)").bindParam(7L).bindParam("Asha").bindParam("98450").execute();
        Application.DORDATIX_USER_ID = 7;
        long id = success(new CRM_Tickets().insert("Printer", "Bill prints blank"));
        assertEquals("[{'CONTACT_ID':7,'NAME':'Asha','PHONE':'98450','SUBJECT':'Printer','IS_DONE':'N'}]",
                rows("CONTACT_ID, NAME, PHONE, SUBJECT, IS_DONE", "TO_DO", "ID = " + id));
    }

    @Test
    public void companyRowFollowsEachSave() {
        AppCompany company = register("Acme");
        String id = "ID = " + company.getId();
        // LAST_ACTIVE is zeroed and SMS_BALANCE set to 10 through the raw sql endpoint, so that
        // the final check can see new stamps above 0 and a balance of 9 after one
        // updateSMSBalance.
        new Http_Post().setUrl(CRM + "sql").setData(Map.of("query", "UPDATE COMPANY SET LAST_ACTIVE = 0, SMS_BALANCE = 10 WHERE " + id)).getJSON();
        company.setGstn("27ZZZ");
        company.setCity("Nashik");
        CRM__CompanySave save = new CRM__CompanySave();
        assertEquals(1, success(save.update(company)));
        save.updateLastLogin();
        save.updateLastBackup();
        save.updateSubscription(99L);
        save.updateSMSBalance();
        save.updateSoldBy(5);
        save.updateConsultantId(6);
        // The expected row keeps SOLD_BY 5 and CONSULTANT_ID 6, so these calls with 0 must leave
        // the earlier values in place.
        save.updateSoldBy(0);
        save.updateConsultantId(0);
        assertEquals("[{'COMPANY_NAME':'Acme','GSTN':'27ZZZ','CITY':'Nashik','VALID_TILL':99,'SMS_BALANCE':9,'SOLD_BY':5,'CONSULTANT_ID':6,'STAMPED':'true'}]",
                rows("COMPANY_NAME, GSTN, CITY, VALID_TILL, SMS_BALANCE, SOLD_BY, CONSULTANT_ID, LAST_ACTIVE > 0 AND LAST_BACKUP > 0 AS STAMPED", "COMPANY", id));
    }

    @Test
    public void loadsTheCompaniesOfAContactAndTheCurrentOne() {
        // Contact 41 is linked to the first company before a second one is registered, so loading
        // by contact must return only the first company, while the current company is the second.
        register("Beta");
        new CRM__SoftUser_Save().assignToCompany(41);
        register("Gamma");
        ArrayList<AppCompany> mine = new CRM__CompanyLoader().loadMyCompany(41);
        assertEquals(1, mine.size());
        assertEquals("Beta", mine.get(0).getCompanyName());
        assertEquals("Gamma", new CRM__CompanyLoader().loadThisCompany().getCompanyName());
        assertEquals("Gamma", Application.getCompany().getCompanyName());
    }

    @Test
    public void contactsAreCheckedSavedAndUpdated() {
        CRM_Contacts contact = new CRM_Contacts();
        contact.setName("Ravi");
        contact.setPhoneNo("70001");
        contact.setEmail("ravi@shop.in");
        contact.setPassword("pw1");
        CRM__Contacts_Save save = new CRM__Contacts_Save();
        // Both checks are false before the save and true after it.
        assertFalse(save.checkPhone(contact));
        assertFalse(save.checkEmail(contact));
        long id = save.saveContact(contact);
        assertTrue(save.checkPhone(contact));
        assertTrue(save.checkEmail(contact));
        Users user = save.getUser();
        assertEquals(id, user.getDordatixId());
        assertNull(user.getPassword());
        user.setUserName("Ravi K");
        user.setEmail("rk@shop.in");
        assertEquals(1, save.updateContact(user));
        assertTrue(save.checkEmail(user) && save.checkPhone(user));
        assertEquals("Ravi K", save.getUser().getUserName());
        assertEquals("Ravi K", new CRM__ContactLoader().getUser("rk@shop.in").getUserName());
        assertNull(new CRM__ContactLoader().getUser("rk@shop.in").getPassword());
        assertEquals("[{'PASSWORD':'pw1'}]", rows("PASSWORD", "CONTACTS", "ID = " + id));

        // A second contact, saved with no email, is found by phone; an unknown phone gives a user
        // with dordatix id 0.
        Users mina = new Users();
        mina.setUserName("Mina");
        mina.setPhoneNo("70002");
        long minaId = save.saveContact(mina);
        assertEquals(minaId, new CRM__ContactLoader().getUser("70002").getDordatixId());
        assertEquals(0, new CRM__ContactLoader().getUser("70003").getDordatixId());
    }

    @Test
    public void companyUsersAreAddedChangedAndRemoved() {
        // Contact 53 is first linked to another company, so that removing it from the current one
        // can be shown to leave that other link active.
        long other = register("Zeta").getId();
        new CRM__SoftUser_Save().assignToCompany(53);
        long company = register("Delta").getId();
        Application.DORDATIX_USER_ID = 51;
        CRM__SoftUser_Save save = new CRM__SoftUser_Save();
        save.insertDefault();
        Users guest = new Users();
        guest.setId(52);
        guest.setDordatixId(51);
        guest.setAccess("Manager");
        save.addGuestToCompany(guest);
        save.updateAccess(guest);
        save.assignToCompany(53);
        save.removeFromCompany(53);
        save.assignConsultant(54);
        // In the current company, ordered by id: 51 with access Manager, 52 active, and 53
        // inactive after being assigned and then removed.
        assertEquals("[{'CONTACT_ID':51,'ACCESS':'Manager'},{'CONTACT_ID':52,'IS_ACTIVE':'Y'},{'CONTACT_ID':53,'IS_ACTIVE':'N'}]",
                rows("CONTACT_ID, ACCESS, IS_ACTIVE", "SOFT_USERS", "COMPANY_ID = " + company + " ORDER BY ID"));
        assertEquals("[{'USER_ID':2,'IS_ACTIVE':'Y'}]", rows("USER_ID, IS_ACTIVE", "CONSULTANTS", "CONTACT_ID = 54"));
        assertEquals("[{'IS_ACTIVE':'Y'}]", rows("IS_ACTIVE", "SOFT_USERS", "CONTACT_ID = 53 AND COMPANY_ID = " + other));
    }

    @Test
    public void loginIsRecorded() {
        // The company id is set directly, and the history row is found by the login time passed as
        // the third argument.
        Application.COMPANY_ID = 9;
        new LoginHistory().update("asha", "TILL-1", 1234L);
        assertEquals("[{'COMPANY_ID':9,'USER_NAME':'asha','SYSTEM_NAME':'TILL-1'}]",
                rows("COMPANY_ID, USER_NAME, SYSTEM_NAME", "SOFT_LOGIN_HISTORY", "LOGIN_AT = 1234"));
    }

    @Test
    public void reportShowsTheCurrentCompany() throws Exception {
        long id = register("Epsilon").getId();
        // Compiles the report from the test resources and fills it with no parameters and an empty
        // data source, so every value comes from the current company.
        JasperPrint print = JasperFillManager.fillReport(
                JasperCompileManager.compileReport(getClass().getResourceAsStream("/company.jrxml")), new HashMap<>(), new JREmptyDataSource());
        StringBuilder text = new StringBuilder();
        for (JRPrintElement element : print.getPages().get(0).getElements()) {
            // Assumes every element on the first page is text; the texts are joined with '|' for a
            // single comparison.
            text.append(((JRPrintText) element).getFullText()).append('|');
        }
        assertEquals("Epsilon - Fresh daily|1 MG Road, Pune, MH 411001|GSTN 27AAB PAN AAB1 TIN T9 CST C8|#" + id + " 020-5 hi@shop.in|", text.toString());
    }

    @Test
    public void unreachableServerIsNoSuccess() throws Exception {
        String port = System.getProperty("http.proxyPort");
        // The socket is closed when the try ends, leaving a port with nothing listening, so every
        // request through the proxy fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", "" + closed.getLocalPort());
        }
        try {
            CRM_Contacts contact = new CRM_Contacts();
            contact.setPhoneNo("70001");
            assertFalse(new CRM__Contacts_Save().checkPhone(contact));
            assertEquals(0, new CRM__Contacts_Save().saveContact(contact));
            // Each failure gives false, 0 or an empty list rather than an exception.
            assertEquals(0, new CRM__CompanyLoader().loadMyCompany(1).size());
        } finally {
            // The real proxy port is restored even when a check fails, so the other tests still
            // reach the server.
            System.setProperty("http.proxyPort", port);
        }
    }
}
