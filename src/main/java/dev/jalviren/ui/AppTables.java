/*
 * Lists the names of the base tables in the APP schema, read from the shared connection's
 * metadata. On an SQL error it prints the error and returns the names collected so far.
 */
package dev.jalviren.ui;

import com.dordatix.desktop.db2.DbConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

class AppTables {

    static Vector<String> names() {
        Vector<String> names = new Vector<>();
        try (ResultSet rs = DbConnection.get().getMetaData().getTables(null, "APP", "%", new String[]{"TABLE"})) {
            while (rs.next()) {
                names.add(rs.getString("TABLE_NAME"));
            }
        } catch (SQLException ex) {
            System.out.println("Error: " + ex.toString());
        }
        return names;
    }
}
