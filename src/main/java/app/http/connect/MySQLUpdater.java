package app.http.connect;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Names the table, the columns to write and the params that pick the rows, for the CRM server's
 * insert and update.
 */
public class MySQLUpdater {

    String table;
    Map<?, ?> columns = new HashMap<>();
    Map<?, ?> params = new HashMap<>();

    public MySQLUpdater(String table) {
        this.table = table;
    }

    public MySQLUpdater setColumns(Map<?, ?> columns) {
        this.columns = columns;
        return this;
    }

    public MySQLUpdater setParams(Map<?, ?> params) {
        this.params = params;
        return this;
    }

    /**
     * Columns and params both go out as JSON objects, such as {"ID":5}. Params pick the rows to
     * write and are sent as {} when never set.
     */
    public Map<String, String> getParams() {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("table", table);
        map.put("columns", gson.toJson(columns));
        map.put("params", gson.toJson(params));
        return map;
    }
}
