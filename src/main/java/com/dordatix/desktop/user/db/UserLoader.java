/*
 * Loads one USERS row by ID through DbList. When no row is found or the query fails, it returns an
 * empty Users with id 0, never null.
 */
package com.dordatix.desktop.user.db;

import com.dordatix.desktop.db2.query.DbList;
import com.dordatix.desktop.user.models.Users;

import java.util.ArrayList;

public class UserLoader {

    public Users getById(long id) {
        DbList<Users> db = new DbList<>(Users.class);
        db.setQuery("SELECT * FROM USERS WHERE ID = ?").bindParam(id);
        ArrayList<Users> list = db.getAll();
        return list.isEmpty() ? new Users() : list.get(0);
    }
}
