/*
 * Holds a query and its positional parameters. load binds the parameters as 1-based indexes on the
 * shared connection and passes the open ResultSet to the callback. It closes the ResultSet
 * afterwards, so the callback must finish reading before it returns.
 */
package com.dordatix.desktop.db2.query;

import com.dordatix.desktop.db2.DbConnection;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Runs one SELECT with its bound parameters and hands the ResultSet to a callback.
 */
public class DbLoader {

    public interface OnLoad {

        void load(ResultSet rs) throws SQLException;
    }

    String query;
    ArrayList<Object> params = new ArrayList<>();

    public DbLoader setQuery(String query) {
        this.query = query;
        return this;
    }

    public DbLoader bindParam(Object value) {
        params.add(value);
        return this;
    }

    /**
     * Pads with nulls up to the 1-based index, so bindParam(3, x) on an empty list gives [null,
     * null, x]; plain bindParam calls then append after it.
     */
    public DbLoader bindParam(int index, Object value) {
        while (params.size() < index) {
            params.add(null);
        }
        params.set(index - 1, value);
        return this;
    }

    public void load(OnLoad onLoad) {
        try (PreparedStatement ps = DbConnection.get().prepareStatement(query)) {
            for (int i = 0; i < params.size(); i++) {
                ps.setObject(i + 1, params.get(i));
            }
            try (ResultSet rs = ps.executeQuery()) {
                onLoad.load(rs);
            }
        } catch (SQLException ex) {
            // SQL errors are printed and swallowed, so the callback never runs.
            System.out.println("Error: " + ex.toString());
        }
    }

    public long getLongValue(int column) {
        // A one-element array lets the lambda store the result; an empty result or a failure
        // returns 0.
        long[] value = {0};
        load((ResultSet rs) -> {
            if (rs.next()) {
                value[0] = rs.getLong(column);
            }
        });
        return value[0];
    }
}
