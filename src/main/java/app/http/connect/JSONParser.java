/*
 * Wraps one JSON text. Call parse before the getters, which read SUCCESS and CONTENT from the
 * parsed root object.
 */
package app.http.connect;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Reads a CRM answer, {"SUCCESS": n, "CONTENT": ...}.
 */
public class JSONParser {

    String json;
    JsonObject answer = new JsonObject();

    public JSONParser(String json) {
        this.json = json;
    }

    public void parse() {
        // Replaces the empty default object; text whose root is not a JSON object throws here.
        answer = JsonParser.parseString(json).getAsJsonObject();
    }

    public int getIntSuccess() {
        return answer.get("SUCCESS").getAsInt();
    }

    public long getLongSuccess() {
        return answer.get("SUCCESS").getAsLong();
    }

    public JsonObject getContent() {
        return answer.getAsJsonObject("CONTENT");
    }
}
