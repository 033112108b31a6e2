/*
 * Passes a query and its parameters to a DbLoader. getAll then runs the query and maps each row to
 * a model through Result.
 */
package com.dordatix.desktop.db2.query;

import java.sql.ResultSet;
import java.util.ArrayList;

public class DbList<T> {

    Class<T> modelClass;
    DbLoader loader = new DbLoader();
    ArrayList<T> list = new ArrayList<>();

    public DbList(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    public DbList<T> setQuery(String query) {
        loader.setQuery(query);
        return this;
    }

    public DbList<T> bindParam(Object value) {
        loader.bindParam(value);
        return this;
    }

    public ArrayList<T> getAll() {
        loader.load((ResultSet rs) -> {
            list = new Result<>(modelClass).setResult(rs).build().getList();
        });
        // If the load fails, list keeps its previous value, which is an empty list on the first
        // call.
        return list;
    }
}
