/*
 * Looks up one contact on the remote CRM server by a value that may be either a phone number or an
 * email, binding it to both placeholders. The JSON row is then converted into a Users through
 * J_Users.
 */
package app.http.crm.req;

import app.http.connect.Http_Post;
import app.http.connect.JSONParser;
import app.http.connect.MySQLQuery;
import app.http.crm.json.J_Users;

import com.dordatix.desktop.user.models.Users;

public class CRM__ContactLoader {

    public Users getUser(String emailOrPhone) {

        Object[] args = {emailOrPhone, emailOrPhone};
        MySQLQuery query = new MySQLQuery("CONTACTS ").select("ID, NAME, PHONE_NO, EMAIL").filter("PHONE_NO = ? OR EMAIL = ? ", args);
        Http_Post post = new Http_Post().setUrl("http://crm-server.example:8080/crm/db/get_row").setData(query.getParam());

        String resp = post.getJSON();

        JSONParser parser = new JSONParser(resp);
        parser.parse();
        if (parser.getIntSuccess() > 0) {
            users = new J_Users().getUser(parser.getContent());
        }

        return users;

    }

    
    /**
     * Not reset per call, so a failed lookup returns the last user found, or a blank Users on the
     * first call.
     */
    Users users = new Users();
}
