package app.http.crm.json;

import com.dordatix.desktop.user.models.Users;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Maps a CONTACTS row: its ID is the user's dordatixId and its NAME the userName.
 */
public class J_Users {

    /**
     * ID is required, so a missing ID throws. The text fields may be absent or null, and then they
     * stay null on the user.
     */
    public Users getUser(JsonObject content) {
        Users user = new Users();
        user.setDordatixId(content.get("ID").getAsLong());
        user.setUserName(text(content, "NAME"));
        user.setPhoneNo(text(content, "PHONE_NO"));
        user.setEmail(text(content, "EMAIL"));
        return user;
    }

    private String text(JsonObject content, String key) {
        JsonElement value = content.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
