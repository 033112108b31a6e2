/*
 * Manages SOFT_USERS rows that link contacts to companies on the remote CRM server, plus rows in
 * CONSULTANTS. Inserts send only a column map, while updateAccess and removeFromCompany key the
 * row by the pair of contact id and Application.COMPANY_ID. Membership is switched off by setting
 * IS_ACTIVE to N rather than by deleting the row.
 */
package app.http.crm.req;

import app.http.connect.Http_Post;
import app.http.connect.JParser;
import app.http.connect.MySQLUpdater;

import com.dordatix.desktop.conf.Application;
import com.dordatix.desktop.user.models.Users;

import java.util.HashMap;
import java.util.Map;

public class CRM__SoftUser_Save{

    /**
     * Links the user and company held in Application as a new SOFT_USERS row and returns the raw
     * reply. Any exception is printed and replaced by a reply with SUCCESS 0, so a failure still
     * yields JSON with a zero success value.
     */
    public String insertDefault() {
        try {
            System.out.println("Inserting new user..");
            Map map = new HashMap<>();
            Map prm = new HashMap<>();
        System.out.println("user: "+Application.DORDATIX_USER_ID+" | company: "+Application.COMPANY_ID);
            map.put("CONTACT_ID", Application.DORDATIX_USER_ID);
            map.put("COMPANY_ID", Application.COMPANY_ID);

            // CREATE_ON is milliseconds since the epoch, as in the other inserts of this class.
            map.put("CREATE_ON", System.currentTimeMillis());
            map.put("CREATE_BY", Application.DORDATIX_USER_ID);

            prm.put("CONTACT_ID", Application.DORDATIX_USER_ID);
            prm.put("COMPANY_ID", Application.COMPANY_ID);

            MySQLUpdater updater = new MySQLUpdater("SOFT_USERS").setColumns(map);
            Http_Post post = new Http_Post().setUrl("http://crm-server.example:8080/crm/db/insert").setData(updater.getParams());
            String json = post.getJSON();
            System.out.println("New User: " + json);
            return json;
                    
        }
        catch (Exception ex) {
            System.out.println("Error: " + ex.toString());
        }
            return "{\"SUCCESS\":0}";
    }

    /**
     * Updates the ACCESS column for this user within the current company only; rows for other
     * companies keep their access.
     */
    public void updateAccess(Users usr) {

        Map map = new HashMap<>();
        Map prm = new HashMap<>();

        map.put("ACCESS", usr.getAccess());

        // Both keys are needed because one contact can hold a row for each company it belongs to.
        prm.put("CONTACT_ID", usr.getDordatixId());
        prm.put("COMPANY_ID", Application.COMPANY_ID);

        MySQLUpdater updater = new MySQLUpdater("SOFT_USERS").setColumns(map).setParams(prm);
        Http_Post post = new Http_Post().setUrl("http://crm-server.example:8080/crm/db/update").setData(updater.getParams());
        String resp = post.getJSON();
        System.out.println("Access update: " + resp);
    }

    /**
     * Opens a consultant record with zeroed follow-up dates and count; an id of 0 skips the
     * insert.
     */
    public void assignConsultant(long id) {

        if (id == 0) {
            return;
        }
        Map map = new HashMap<>();

        map.put("CONTACT_ID", id);
        map.put("USER_ID", 2);
        map.put("LAST_FOLLOWUP", 0);
        map.put("NEXT_FOLLOWUP", 0);
        map.put("FOLLOWUP_COUNT", 0);

        map.put("IS_ACTIVE", "Y");

        MySQLUpdater updater = new MySQLUpdater("CONSULTANTS").setColumns(map);
        Http_Post post = new Http_Post().setUrl("http://crm-server.example:8080/crm/db/insert").setData(updater.getParams());
        String json = post.getJSON();
        System.out.println("Consultant assigned: " + json);
    }

    /**
     * Adds the contact as an active member of the current company, created by Application's user
     * id, with LAST_ACTIVE starting at 0; an id of 0 skips the insert.
     */
    public void assignToCompany(long id) {

        if (id == 0) {
            return;
        }
        Map map = new HashMap<>();

        map.put("CONTACT_ID", id);
        map.put("COMPANY_ID", Application.COMPANY_ID);

        map.put("CREATE_ON", System.currentTimeMillis());
        map.put("CREATE_BY", Application.DORDATIX_USER_ID);

        map.put("LAST_ACTIVE", 0);

        map.put("IS_ACTIVE", "Y");

        MySQLUpdater updater = new MySQLUpdater("SOFT_USERS").setColumns(map);
        Http_Post post = new Http_Post().setUrl("http://crm-server.example:8080/crm/db/insert").setData(updater.getParams());
        String json = post.getJSON();
        System.out.println("Consultant assigned: " + json);
    }

    /**
     * Same insert as assignToCompany, but the contact id comes from the Users model and there is
     * no zero-id guard.
     */
    public void addGuestToCompany(Users user) {

        Map map = new HashMap<>();

        map.put("CONTACT_ID", user.getId());
        map.put("COMPANY_ID", Application.COMPANY_ID);

        map.put("CREATE_ON", System.currentTimeMillis());
        map.put("CREATE_BY", Application.DORDATIX_USER_ID);

        map.put("LAST_ACTIVE", 0);

        map.put("IS_ACTIVE", "Y");

        MySQLUpdater updater = new MySQLUpdater("SOFT_USERS").setColumns(map);
        Http_Post post = new Http_Post().setUrl("http://crm-server.example:8080/crm/db/insert").setData(updater.getParams());
        String json = post.getJSON();
        System.out.println("Soft user added: " + json);
    }

    /**
     * Deactivates the membership rather than deleting it, so the row stays in SOFT_USERS with
     * IS_ACTIVE N; an id of 0 skips the request.
     */
    public void removeFromCompany(long id) {
        if (id == 0) {
            return;
        }
        Map map = new HashMap<>();
        Map prm = new HashMap<>();

        prm.put("CONTACT_ID", id);
        prm.put("COMPANY_ID", Application.COMPANY_ID);

        map.put("IS_ACTIVE", "N");

        MySQLUpdater updater = new MySQLUpdater("SOFT_USERS").setColumns(map).setParams(prm);
        Http_Post post = new Http_Post().setUrl("http://crm-server.example:8080/crm/db/update").setData(updater.getParams());
        String json = post.getJSON();
        System.out.println("Consultant assigned: " + json);
    }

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
    String SELECT = "ID AS DORDATIX_ID, NAME AS USER_NAME, PHONE_NO, EMAIL, PASSWORD, IS_ACTIVE";
}
