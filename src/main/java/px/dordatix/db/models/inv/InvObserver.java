/*
 * Groups the callback interfaces for inventory events: a newly added ViewInventory, create, update
 * and delete by id, and the ids of newly created categories and groups.
 */
package px.dordatix.db.models.inv;

public class InvObserver {

    public interface OnInventoryAdd {

        void onInvCreate(ViewInventory inventory);
    }

    public interface OnInventoryUpdate {

        /**
         * The callback receives only the id, whereas OnInventoryAdd passes the whole ViewInventory
         * object.
         */
        void onInvCreate(long id);

        void onInvUpdate(long id);

        void onInvDelete(long id);
    }

    public interface OnCategoryCreate {
        public void setCategory(long categoryId);
    }

    public interface OnGroupCreate {
        public void setGroup(long groupId);
    }
}
