/*
 * Appends one login event to SOFT_LOGIN_HISTORY on the remote CRM server, tagged with the current
 * company id. update posts an insert, so each call adds a new row, and the reply is only printed.
 * loginAt is stored as given, so the caller chooses its time unit.
 */
package app.http.crm.req;

import app.http.connect.HttpParam;
import app.http.connect.Http_Post;
import app.http.connect.MySQLUpdater;
import app.http.crm.tbls.T__LogHistory;
import app.http.urls.CommonUrls;

import com.dordatix.desktop.conf.Application;

import java.util.HashMap;
import java.util.Map;

public class LoginHistory implements CommonUrls, T__LogHistory, HttpParam {

    public LoginHistory() {

    }

    public void update(String userName, String systemName, long loginAt) {
        Map map = new HashMap<>();

        map.put("COMPANY_ID", Application.COMPANY_ID);
        map.put("USER_NAME", userName);
        map.put("SYSTEM_NAME", systemName);
        map.put("LOGIN_AT", loginAt);

        MySQLUpdater updater = new MySQLUpdater("SOFT_LOGIN_HISTORY").setColumns(map);
        Http_Post post = new Http_Post().setData(updater.getParams()).setUrl("http://crm-server.example:8080/crm/db/insert");

        String response = post.getJSON();
        System.out.println("Server Response: " + response);

    }

}
