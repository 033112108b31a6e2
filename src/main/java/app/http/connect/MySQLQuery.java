/*
 * Gathers table, columns, joins and condition through chained calls, and getParam turns them into
 * query text plus the arguments as a JSON array. Nothing is sent or run here.
 */
package app.http.connect;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds one SELECT for the CRM server's get_row and get_all: the query text and its arguments.
 */
public class MySQLQuery {

    String table;
    String columns = "*";
    String joins = "";
    String condition;
    Object[] args = {};

    public MySQLQuery(String table) {
        this.table = table;
    }

    public MySQLQuery select(String columns) {
        this.columns = columns;
        return this;
    }

    public MySQLQuery selectAll() {
        return select("*");
    }

    public MySQLQuery innerJoin(String table, String colA, String colB) {
        // Each call appends, so joins stack in call order: innerJoin("B", "A.X", "B.X") adds "
        // INNER JOIN B ON A.X = B.X".
        joins += " INNER JOIN " + table + " ON " + colA + " = " + colB;
        return this;
    }

    public MySQLQuery where(String condition) {
        this.condition = condition;
        return this;
    }

    /**
     * The arguments replace any earlier ones, and the condition goes through where, so a later
     * where keeps these arguments.
     */
    public MySQLQuery filter(String condition, Object[] args) {
        this.args = args;
        return where(condition);
    }

    public Map<String, String> getParam() {
        Map<String, String> map = new HashMap<>();
        // With no condition the WHERE clause is left out, giving for example SELECT * FROM T.
        map.put("query", "SELECT " + columns + " FROM " + table + joins + (condition == null ? "" : " WHERE " + condition));
        map.put("args", new Gson().toJson(args));
        return map;
    }
}
