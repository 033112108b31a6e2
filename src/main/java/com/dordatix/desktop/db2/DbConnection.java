/*
 * Shares one JDBC connection and reconnects when it is missing or closed, or when the db.url
 * property now names a different URL. Without that property it uses an embedded Derby database
 * called posdb, created if absent.
 */
package com.dordatix.desktop.db2;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DbConnection {

    private static Connection connection;
    private static String url;

    public static synchronized Connection get() throws SQLException {
        String wanted = System.getProperty("db.url", "jdbc:derby:posdb;create=true");
        if (connection == null || connection.isClosed() || !wanted.equals(url)) {
            connection = DriverManager.getConnection(wanted);
            url = wanted;
        }
        return connection;
    }
}
