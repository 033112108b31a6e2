/*
 * Loads inventory rows from the inventory views as ViewInventory lists. Each public method builds
 * a fresh DbLoader with one Q_Inventory query and its bound values, stores it in the shared loader
 * field, and calls loadModel. loadModel's callback replaces the shared invList, which the method
 * then returns; if the callback never runs, the previous list comes back. Calls on one instance
 * therefore must not overlap.
 */
package px.dordatix.db.db.inv.master;

import com.dordatix.desktop.db2.query.DbLoader;
import com.dordatix.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.dordatix.db.models.inv.ViewInventory;

public class InventoryList implements Q_Inventory {

    DbLoader loader;

    public ArrayList<ViewInventory> latest() {
        loader = new DbLoader()
                .setQuery(QUERY_LOAD_LATEST);
        loadModel();
        return invList;
    }

    public ArrayList<ViewInventory> all() {
        loader = new DbLoader()
                .setQuery(QUERY_LOAD_ALL);
        loadModel();
        return invList;
    }

    /**
     * The name pattern matches the keyword anywhere, but the code pattern matches only as a
     * prefix: keyword "ab" binds "%ab%" to ITEM_NAME and "ab%" to ITEM_CODE.
     */
    public ArrayList<ViewInventory> search(String keyword) {
        loader = new DbLoader()
                .setQuery(QUERY_LOAD_SEARCH)
                .bindParam(1, "%" + keyword + "%")
                .bindParam(2, keyword + "%");
        loadModel();
        return invList;
    }

    public ArrayList<ViewInventory> byCategory(long catId) {
        loader = new DbLoader()
                .setQuery(QUERY_LOAD_BY_CATEGORY_ID)
                .bindParam(catId);
        loadModel();
        return invList;
    }

    public ArrayList<ViewInventory> byGroup(long groupId) {
        loader = new DbLoader()
                .setQuery(QUERY_LOAD_BY_GROUP_ID)
                .bindParam(groupId);
        loadModel();
        return invList;
    }

    /**
     * Runs whatever query the caller just placed in loader, so it must be called only after loader
     * is assigned.
     */
    private void loadModel() {
        loader.load((ResultSet rs) -> {
            /*
             * Extract the data from RS and put to the model using Result
             */
            Result<ViewInventory> result = new Result<>(ViewInventory.class)
                    .setResult(rs)
                    .build();

            // Pass the results to the ArrayList
            this.invList = result.getList();
        });
    }

    ArrayList<ViewInventory> invList = new ArrayList<>();

    public ArrayList<ViewInventory> searchPOS(String keyword) {
        loader = new DbLoader()
                .setQuery(QUERY_LOAD_SEARCH_POS)
                .bindParam(1, "%" + keyword + "%")
                .bindParam(2, keyword + "%");
        loadModel();
        return invList;
    }

}
