/*
 * Writes through the shared connection in three ways: raw SQL through runQuery, a prepared query
 * through setQuery, bindParam and execute, and reflection over a model through insert, update and
 * save. The model paths take the table name from the class's Table annotation. They keep only
 * declared fields whose underscored upper-case name matches a column in the database metadata.
 * They rebuild query and params on every call, which replaces any pending setQuery state.
 */
package com.dordatix.desktop.db2.query;

import com.dordatix.desktop.db2.DbConnection;
import com.dordatix.desktop.db2.schema.Table;

import java.lang.reflect.Field;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Writes rows; every method gives the rows changed, 0 when the statement fails. A model is written
 * to its Table, one column per field whose column exists there.
 */
public class DbUpdater {

    String query;
    ArrayList<Object> params = new ArrayList<>();

    public int runQuery(String query) {
        try (Statement st = DbConnection.get().createStatement()) {
            return st.executeUpdate(query);
        } catch (SQLException ex) {
            System.out.println("Error: " + ex.toString());
            return 0;
        }
    }

    public DbUpdater setQuery(String query) {
        this.query = query;
        // Clearing the list here stops parameters from an earlier statement reaching this one, so
        // bindParam must come after setQuery.
        params.clear();
        return this;
    }

    public DbUpdater bindParam(Object value) {
        params.add(value);
        return this;
    }

    public int execute() {
        try (PreparedStatement ps = DbConnection.get().prepareStatement(query)) {
            for (int i = 0; i < params.size(); i++) {
                ps.setObject(i + 1, params.get(i));
            }
            return ps.executeUpdate();
        } catch (SQLException ex) {
            System.out.println("Error: " + ex.toString());
            return 0;
        }
    }

    public int insert(Object model) {
        ArrayList<String> columns = new ArrayList<>();
        ArrayList<String> marks = new ArrayList<>();
        params.clear();
        // Columns, marks and params are filled in the same field order, so the nth ? gets the nth
        // field's value.
        for (Field field : columnFields(model)) {
            columns.add(toColumn(field.getName()));
            marks.add("?");
            params.add(valueOf(field, model));
        }
        query = "INSERT INTO " + tableOf(model) + " (" + String.join(", ", columns) + ") VALUES (" + String.join(", ", marks) + ")";
        return execute();
    }

    public int update(Object model) {
        ArrayList<String> sets = new ArrayList<>();
        Object id = null;
        params.clear();
        for (Field field : columnFields(model)) {
            String column = toColumn(field.getName());
            // The ID value is bound last, as the WHERE argument, and every other matched field
            // becomes a SET pair. If no field maps to ID, null is bound and WHERE ID = NULL
            // matches no row.
            if (column.equals("ID")) {
                id = valueOf(field, model);
            } else {
                sets.add(column + " = ?");
                params.add(valueOf(field, model));
            }
        }
        params.add(id);
        query = "UPDATE " + tableOf(model) + " SET " + String.join(", ", sets) + " WHERE ID = ?";
        return execute();
    }

    public int save(Object model) {
        // Inserts only when the update changed no rows. A failed update also returns 0, so it too
        // leads on to the insert.
        int rows = update(model);
        return rows > 0 ? rows : insert(model);
    }

    private String tableOf(Object model) {
        return model.getClass().getAnnotation(Table.class).tableName();
    }

    private ArrayList<Field> columnFields(Object model) {
        HashSet<String> tableColumns = new HashSet<>();
        // If the metadata lookup fails, the column set stays empty and no field is written.
        try (ResultSet rs = DbConnection.get().getMetaData().getColumns(null, null, tableOf(model), null)) {
            while (rs.next()) {
                tableColumns.add(rs.getString("COLUMN_NAME"));
            }
        } catch (SQLException ex) {
            System.out.println("Error: " + ex.toString());
        }
        ArrayList<Field> fields = new ArrayList<>();
        for (Field field : model.getClass().getDeclaredFields()) {
            if (tableColumns.contains(toColumn(field.getName()))) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private Object valueOf(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException ex) {
            return null;
        }
    }

    /**
     * Puts an underscore between a lower-case letter or digit and the capital after it, then
     * upper-cases the whole name: dordatixId gives DORDATIX_ID and phoneNo gives PHONE_NO.
     */
    static String toColumn(String fieldName) {
        return fieldName.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
    }
}
