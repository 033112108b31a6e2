/*
 * Holds the SQL text used to read inventory rows, as interface constants that implementing classes
 * use by their bare names. Most queries read every column of VIEW_INVENTORY. Each ? is a
 * positional placeholder, so values must be bound in the order they appear.
 */
package px.dordatix.db.db.inv.master;

public interface Q_Inventory {

    public final String VIEW_NAME = "VIEW_INVENTORY";

    /**
     * Returns only the 500 rows with the highest ID, newest first, through the standard FETCH
     * FIRST clause.
     */
    public final String QUERY_LOAD_LATEST = "SELECT * FROM " + VIEW_NAME + " ORDER BY ID DESC FETCH FIRST 500 ROWS ONLY";
    public final String QUERY_LOAD_ALL = "SELECT * FROM " + VIEW_NAME + " ORDER BY ID DESC";
    public final String QUERY_LOAD_ALL_BY_GROUP = "SELECT * FROM " + VIEW_NAME + " WHERE GROUP_ID = ? ORDER BY ID DESC";
    public final String QUERY_LOAD_ALL_BUT_ZERO = "SELECT * FROM " + VIEW_NAME + " WHERE CLOSING_STOCK > 0 ORDER BY ID DESC";
    /**
     * Takes two values, first the ITEM_NAME pattern and then the ITEM_CODE pattern, and sorts the
     * results by name.
     */
    public final String QUERY_LOAD_SEARCH = "SELECT * FROM " + VIEW_NAME + " WHERE ITEM_NAME LIKE ? OR ITEM_CODE LIKE ? ORDER BY ITEM_NAME ASC";
    public final String QUERY_LOAD_BY_ID = "SELECT * FROM " + VIEW_NAME + " WHERE INV_ID = ?";
    public final String QUERY_LOAD_BY_GROUP_ID = "SELECT * FROM " + VIEW_NAME + " WHERE GROUP_ID = ? ORDER BY ID DESC";
    public final String QUERY_LOAD_BY_CATEGORY_ID = "SELECT * FROM " + VIEW_NAME + " WHERE CATEGORY_ID = ? ORDER BY ID DESC";
    /**
     * Picks the single row with the lowest ID for the given INV_ID.
     */
    public final String QUERY_LOAD_OPENING_BATCH = "SELECT * FROM " + VIEW_NAME + " WHERE INV_ID = ? ORDER BY ID ASC FETCH FIRST 1 ROW ONLY ";
    public final String QUERY_LOAD_BY_INV_ID_GODWN_ID_BATCH_NO = "SELECT * FROM " + VIEW_NAME + " WHERE INV_ID = ? AND GODOWN_ID = ? AND BATCH_NO = ? ";
    public final String QUERY_LOAD_BY_INV_CODE_GODWN_ID = "SELECT * FROM " + VIEW_NAME + " WHERE ITEM_CODE = ? AND GODOWN_ID = ? ";
    public final String QUERY_LOAD_BY_INV_CODE_GODWN_ID_BATCH_NO = "SELECT * FROM " + VIEW_NAME + " WHERE ITEM_CODE = ? AND GODOWN_ID = ? AND BATCH_NO = ? ";
    public final String QUERY_LOAD_BY_INV_ID = "SELECT * FROM " + VIEW_NAME + " WHERE INV_ID = ? ";
    public final String QUERY_SEARCH_IN_SALE_STOCK_ONLY = "SELECT * FROM " + VIEW_NAME + " "
            + "WHERE ITEM_CODE = ? OR ITEM_NAME LIKE ? AND CLOSING_STOCK > 0 ORDER BY ITEM_NAME ASC ";
    
    public final String QUERY_LOAD_ALL_EXPIRED = "SELECT * FROM " + VIEW_NAME + " WHERE EXP_DATE <= ? ORDER BY ID DESC";
    
    public final String QUERY_LOAD_ALL_NEAR_EXPIRED = "SELECT * FROM " + VIEW_NAME + " WHERE EXP_DATE >= ? ORDER BY ID DESC";
    
    /**
     * Both bounds are inclusive; bind the lower bound first, then the upper.
     */
    public final String QUERY_LOAD_ALL_EXPIRED_BY_DATE = "SELECT * FROM " + VIEW_NAME + " WHERE EXP_DATE >= ? AND EXP_DATE <= ? ORDER BY ID DESC";

    /**
     * Reads VIEW_INVENTORY_POS rather than VIEW_NAME and stops after 100 rows. It uses the same
     * two placeholders as QUERY_LOAD_SEARCH.
     */
    public final String QUERY_LOAD_SEARCH_POS = "SELECT * FROM VIEW_INVENTORY_POS WHERE ITEM_NAME LIKE ? OR ITEM_CODE LIKE ? ORDER BY ITEM_NAME ASC FETCH FIRST 100 ROWS ONLY";
            
}
