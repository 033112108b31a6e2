/*
 * Creates a table or view only when the metadata shows none by that name, so calling again has no
 * effect. A table's columns come from the fields that carry DataType, each read as a static
 * constant. Each field marked Index gets its own CREATE INDEX after the table. Failures are
 * printed, not thrown.
 */
package com.dordatix.desktop.db2.schema;

import com.dordatix.desktop.db2.DbConnection;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * Creates a table from an annotated interface: each String constant is a column named by its
 * value, typed by its DataType, in declaration order.
 */
public class DbTables {

    public void createTable(Class<?> tableClass) {
        String tableName = tableClass.getAnnotation(Table.class).tableName();
        if (exists(tableName, "TABLE")) {
            return;
        }

        ArrayList<String> columns = new ArrayList<>();
        ArrayList<String> indexes = new ArrayList<>();
        try {
            for (Field field : tableClass.getDeclaredFields()) {
                DataType type = field.getAnnotation(DataType.class);
                if (type == null) {
                    continue;
                }
                // get(null) reads the static constant, so ID = "ID" with type BIGINT PRIMARY KEY
                // gives the column text ID BIGINT PRIMARY KEY.
                String column = (String) field.get(null);
                columns.add(column + " " + type.type());
                if (field.isAnnotationPresent(Index.class)) {
                    indexes.add(column);
                }
            }

            try (Statement st = DbConnection.get().createStatement()) {
                st.executeUpdate("CREATE TABLE " + tableName + " (" + String.join(", ", columns) + ")");
                for (String column : indexes) {
                    // Index names follow IDX_table_column, for example IDX_USERS_EMAIL. If one
                    // index fails, the later ones are skipped but the table stays.
                    st.executeUpdate("CREATE INDEX IDX_" + tableName + "_" + column + " ON " + tableName + " (" + column + ")");
                }
            }
        } catch (IllegalAccessException | SQLException ex) {
            System.out.println("Table " + tableName + " not created: " + ex.toString());
        }
    }

    /**
     * createSql must be the whole CREATE VIEW statement; viewName serves only for the existence
     * check and the message.
     */
    public void createView(String viewName, String createSql) {
        if (exists(viewName, "VIEW")) {
            return;
        }
        try (Statement st = DbConnection.get().createStatement()) {
            st.executeUpdate(createSql);
        } catch (SQLException ex) {
            System.out.println("View " + viewName + " not created: " + ex.toString());
        }
    }

    /**
     * True when getTables finds a row of that type. On an error it returns false, so creation is
     * still tried.
     */
    private boolean exists(String name, String type) {
        try {
            Connection con = DbConnection.get();
            try (ResultSet rs = con.getMetaData().getTables(null, null, name, new String[]{type})) {
                return rs.next();
            }
        } catch (SQLException ex) {
            System.out.println("Error: " + ex.toString());
            return false;
        }
    }
}
