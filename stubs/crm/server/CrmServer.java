package crm.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the remote CRM server at http://crm-server.example:8080/crm/db/ that the classes in
 * app.http.crm.req call. It answers the same endpoints (get_row, get_all, insert, update, sql) with
 * the same {"SUCCESS": n, "CONTENT": ...} answers, over an in-memory H2 database in MySQL mode
 * whose tables are in crm-schema.sql beside this file. Start it from the project root with the
 * port as its argument, and point the program at it with -Dhttp.proxyHost=localhost
 * -Dhttp.proxyPort=PORT.
 */
public class CrmServer {

    static final String SCHEMA = "stubs/crm/server/crm-schema.sql";

    public static void main(String[] args) throws Exception {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("CRM stand-in listening on " + server.getAddress());
    }

    public static HttpServer start(int port) throws IOException, SQLException {
        Connection db = DriverManager.getConnection("jdbc:h2:mem:;MODE=MySQL");
        try (Statement st = db.createStatement()) {
            st.execute("RUNSCRIPT FROM '" + SCHEMA + "'");
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/crm/db/", exchange -> answer(db, exchange));
        server.start();
        return server;
    }

    static void answer(Connection db, HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring("/crm/db/".length());
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject answer = new JsonObject();
        try {
            switch (endpoint) {
                case "get_row":
                    JsonArray rows = select(db, form);
                    answer.addProperty("SUCCESS", rows.isEmpty() ? 0 : 1);
                    if (!rows.isEmpty()) {
                        answer.add("CONTENT", rows.get(0));
                    }
                    break;
                case "get_all":
                    JsonArray all = select(db, form);
                    answer.addProperty("SUCCESS", all.size());
                    answer.add("CONTENT", all);
                    break;
                case "insert":
                    answer.addProperty("SUCCESS", insert(db, form));
                    break;
                case "update":
                    answer.addProperty("SUCCESS", update(db, form));
                    break;
                case "sql":
                    try (Statement st = db.createStatement()) {
                        answer.addProperty("SUCCESS", st.executeUpdate(form.get("query")));
                    }
                    break;
                default:
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
            }
        } catch (SQLException ex) {
            System.out.println(endpoint + ": " + ex.getMessage());
            answer = new JsonObject();
            answer.addProperty("SUCCESS", 0);
            answer.addProperty("ERROR", ex.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static JsonArray select(Connection db, Map<String, String> form) throws SQLException {
        JsonArray rows = new JsonArray();
        try (PreparedStatement ps = db.prepareStatement(form.get("query"))) {
            bind(ps, JsonParser.parseString(form.get("args")).getAsJsonArray());
            try (ResultSet rs = ps.executeQuery()) {
                ResultSetMetaData meta = rs.getMetaData();
                while (rs.next()) {
                    JsonObject row = new JsonObject();
                    for (int i = 1; i <= meta.getColumnCount(); i++) {
                        Object value = rs.getObject(i);
                        String key = meta.getColumnLabel(i).toUpperCase();
                        if (value instanceof Number) {
                            row.addProperty(key, (Number) value);
                        } else if (value != null) {
                            row.addProperty(key, value.toString());
                        }
                    }
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    static long insert(Connection db, Map<String, String> form) throws SQLException {
        JsonObject columns = JsonParser.parseString(form.get("columns")).getAsJsonObject();
        String marks = String.join(", ", Collections.nCopies(columns.size(), "?"));
        String sql = "INSERT INTO " + form.get("table") + " (" + String.join(", ", columns.keySet()) + ") VALUES (" + marks + ")";
        try (PreparedStatement ps = db.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            bind(ps, values(columns));
            ps.executeUpdate();
            try (ResultSet keys = ps.getGeneratedKeys()) {
                return keys.next() ? keys.getLong(1) : 0;
            }
        }
    }

    static int update(Connection db, Map<String, String> form) throws SQLException {
        JsonObject columns = JsonParser.parseString(form.get("columns")).getAsJsonObject();
        JsonObject params = JsonParser.parseString(form.get("params")).getAsJsonObject();
        String sql = "UPDATE " + form.get("table") + " SET " + String.join(" = ?, ", columns.keySet()) + " = ?";
        if (!params.isEmpty()) {
            sql += " WHERE " + String.join(" = ? AND ", params.keySet()) + " = ?";
        }
        JsonArray values = values(columns);
        values.addAll(values(params));
        try (PreparedStatement ps = db.prepareStatement(sql)) {
            bind(ps, values);
            return ps.executeUpdate();
        }
    }

    static JsonArray values(JsonObject object) {
        JsonArray values = new JsonArray();
        for (String key : object.keySet()) {
            values.add(object.get(key));
        }
        return values;
    }

    static void bind(PreparedStatement ps, JsonArray values) throws SQLException {
        for (int i = 0; i < values.size(); i++) {
            JsonElement value = values.get(i);
            if (value.isJsonNull()) {
                ps.setObject(i + 1, null);
            } else {
                JsonPrimitive primitive = value.getAsJsonPrimitive();
                ps.setObject(i + 1, primitive.isNumber() ? primitive.getAsBigDecimal() : primitive.getAsString());
            }
        }
    }

    static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
