package app.http.connect;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Turns the CONTENT of a CRM answer into models; a key fills the field of the same name in camel
 * case, USER_NAME into userName.
 */
public class JParser<T> {

    /**
     * UPPER_CASE_WITH_UNDERSCORES maps the field userName to the key USER_NAME, so server column
     * names bind to camel-case fields.
     */
    static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CASE_WITH_UNDERSCORES).create();

    Class<T> modelClass;
    JSONParser parser;

    public JParser(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    /**
     * Parses at once. The other methods need this called first, because parser is null until then.
     */
    public JParser<T> setString(String json) {
        parser = new JSONParser(json);
        parser.parse();
        return this;
    }

    public int getIntSuccess() {
        return parser.getIntSuccess();
    }

    public T getModel() {
        return GSON.fromJson(parser.getContent(), modelClass);
    }

    /**
     * Reads CONTENT as a JSON array of modelClass, whereas getModel expects an object.
     */
    public ArrayList<T> getList() {
        return GSON.fromJson(parser.answer.get("CONTENT"), TypeToken.getParameterized(ArrayList.class, modelClass).getType());
    }
}
