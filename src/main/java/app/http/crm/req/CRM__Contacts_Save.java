/*
 * Checks, creates and updates rows in the remote CONTACTS table. The check methods query one row
 * by email or phone and, through parseCheking, keep any match in the user field. getUser returns
 * that field, so a check must run first for it to hold a fetched row. The save methods insert a
 * contact under the current company and return the numeric success value from the reply.
 * updateContact rewrites a contact keyed by its CONTACTS id. Overloads accept either Users or
 * CRM_Contacts and send the same query.
 */
package app.http.crm.req;

import app.http.connect.Http_Post;
import app.http.connect.JParser;
import app.http.connect.JSONParser;
import app.http.connect.MySQLQuery;
import app.http.connect.MySQLUpdater;
import app.http.crm.models.CRM_Contacts;

import com.dordatix.desktop.conf.Application;
import com.dordatix.desktop.user.models.Users;

import java.util.HashMap;
import java.util.Map;

public class CRM__Contacts_Save {

    /**
     * Returns true when a contact with this email already exists, and leaves that row in the user
     * field.
     */
    public boolean checkEmail(Users user) {

        String filter = "EMAIL = ? ";
        Object[] args = {user.getEmail()};
        MySQLQuery query = new MySQLQuery("CONTACTS").select(SELECT).filter(filter, args);
        Http_Post post = new Http_Post().setUrl("http://crm-server.example:8080/crm/db/get_row").setData(query.getParam());

        String json = post.getJSON();
        System.out.println("Checking Phone No..");

        return parseCheking(json);
    }

    public boolean checkEmail(CRM_Contacts user) {

        String filter = "EMAIL = ? ";
        Object[] args = {user.getEmail()};
        MySQLQuery query = new MySQLQuery("CONTACTS").select(SELECT).filter(filter, args);
        Http_Post post = new Http_Post().setUrl("http://crm-server.example:8080/crm/db/get_row").setData(query.getParam());

        String json = post.getJSON();
        System.out.println("Checking Phone No..");

        return parseCheking(json);
    }

    /**
     * Same lookup keyed on PHONE_NO; true means a contact with this phone number already exists.
     */
    public boolean checkPhone(Users user) {

        String filter = "PHONE_NO = ? ";
        Object[] args = {user.getPhoneNo()};
        MySQLQuery query = new MySQLQuery("CONTACTS").select(SELECT).filter(filter, args);

        Http_Post post = new Http_Post().setUrl("http://crm-server.example:8080/crm/db/get_row").setData(query.getParam());

        String json = post.getJSON();
        System.out.println("Checking Phone No..");

        return parseCheking(json);
    }

    public boolean checkPhone(CRM_Contacts user) {

        String filter = "PHONE_NO = ? ";
        Object[] args = {user.getPhoneNo()};
        MySQLQuery query = new MySQLQuery("CONTACTS").select(SELECT).filter(filter, args);

        Http_Post post = new Http_Post().setUrl("http://crm-server.example:8080/crm/db/get_row").setData(query.getParam());

        String json = post.getJSON();
        System.out.println("Checking Phone No..");

        return parseCheking(json);
    }

    /**
     * Inserts with no params map; PARENT_ID ties the contact to Application.COMPANY_ID, and DOB is
     * stored as 0. The reply's SUCCESS value is returned as a long for the caller to test.
     */
    public long saveContact(CRM_Contacts usr) {

        Map map = new HashMap<>();

        map.put("PARENT_TYPE", 1);
        map.put("PARENT_ID", Application.COMPANY_ID);
        map.put("NAME", usr.getName());
        map.put("DESIGNATION", usr.getDesignation());
        map.put("PHONE_NO", usr.getPhoneNo());
        map.put("EMAIL", usr.getEmail());
        map.put("DOB", 0);
        map.put("CREATE_BY", 2);
        map.put("CREATE_ON", System.currentTimeMillis());
        map.put("IS_ACTIVE", "Y");
        map.put("PASSWORD", usr.getPassword());

        MySQLUpdater updater = new MySQLUpdater("CONTACTS").setColumns(map);
        Http_Post post = new Http_Post().setUrl("http://crm-server.example:8080/crm/db/insert").setData(updater.getParams());
        String json = post.getJSON();

        JSONParser parser = new JSONParser(json);
        parser.parse();
        return parser.getLongSuccess();

    }

    /**
     * Maps Users onto the same columns: the user name fills NAME and the access value fills
     * DESIGNATION. CREATE_BY differs from the CRM_Contacts overload.
     */
    public long saveContact(Users usr) {

        Map map = new HashMap<>();

        map.put("PARENT_TYPE", 1);
        map.put("PARENT_ID", Application.COMPANY_ID);
        map.put("NAME", usr.getUserName());
        map.put("DESIGNATION", usr.getAccess());
        map.put("PHONE_NO", usr.getPhoneNo());
        map.put("EMAIL", usr.getEmail());
        map.put("DOB", 0);
        map.put("CREATE_BY", 1);
        map.put("CREATE_ON", System.currentTimeMillis());
        map.put("IS_ACTIVE", "Y");
        map.put("PASSWORD", usr.getPassword());

        MySQLUpdater updater = new MySQLUpdater("CONTACTS").setColumns(map);
        Http_Post post = new Http_Post().setUrl("http://crm-server.example:8080/crm/db/insert").setData(updater.getParams());
        String json = post.getJSON();

        JSONParser parser = new JSONParser(json);
        parser.parse();
        return parser.getLongSuccess();

    }

    public int updateContact(Users usr) {

        Map map = new HashMap<>();
        Map prm = new HashMap<>();

        map.put("PARENT_TYPE", 1);
        map.put("NAME", usr.getUserName());
        map.put("PHONE_NO", usr.getPhoneNo());
        map.put("EMAIL", usr.getEmail());
        map.put("IS_ACTIVE", "Y");
        // Skipping a null password leaves the stored one unchanged, so profile edits need not
        // resend it.
        if (usr.getPassword() != null) {
            map.put("PASSWORD", usr.getPassword());
        }
        // The row is chosen by the user's CONTACTS id, so the user must already have been saved or
        // fetched.
        prm.put("ID", usr.getDordatixId());

        MySQLUpdater updater = new MySQLUpdater("CONTACTS").setColumns(map).setParams(prm);
        Http_Post post = new Http_Post().setUrl("http://crm-server.example:8080/crm/db/update").setData(updater.getParams());
        String json = post.getJSON();

        JSONParser parser = new JSONParser(json);
        parser.parse();
        return parser.getIntSuccess();

    }

    /**
     * On a positive success count the parsed row replaces the user field and true is returned;
     * otherwise the field keeps its previous value.
     */
    private boolean parseCheking(String resp) {

        JParser<Users> parser = new JParser<>(Users.class).setString(resp);
        if (parser.getIntSuccess() > 0) {
            user = parser.getModel();
            return true;
        }
        return false;
    }

    public Users getUser() {
        return this.user;
    }

    Users user = new Users();
    /**
     * Aliases ID and NAME so the returned row carries the column names parsed into Users; the
     * password is not selected.
     */
    String SELECT = "ID AS DORDATIX_ID, NAME AS USER_NAME, PHONE_NO, EMAIL, IS_ACTIVE";
}
