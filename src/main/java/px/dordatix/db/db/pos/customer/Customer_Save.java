/*
 * Writes InvCustomers records through DbUpdater. insert first looks up the phone number with
 * checkPhone and refuses a duplicate, then takes a new id from AutoIncrement, sets it on the
 * customer and inserts the row. update and save pass the object straight to DbUpdater and return
 * its row count.
 */
package px.dordatix.db.db.pos.customer;

import com.dordatix.desktop.db2.query.AutoIncrement;
import com.dordatix.desktop.db2.query.DbLoader;
import com.dordatix.desktop.db2.query.DbUpdater;

import px.dordatix.db.models.pos.InvCustomers;

public class Customer_Save {

    public long insert(InvCustomers cust) {

        // Check Duplicate Phone No
        long id = checkPhone(cust.getPhoneNo());
        // A positive id means a customer with this phone number already exists, so 0 is returned
        // and no id is drawn. A failed insert also returns 0, so callers see the same value for
        // both cases.
        if (id > 0) {
            return 0L;
        }

        id = AutoIncrement.get().getId();
        cust.setId(id);

        int rows = new DbUpdater().insert(cust);
        if (rows > 0) {
            return id;
        }

        return 0L;
    }

    public int update(InvCustomers cust) {
        return new DbUpdater().update(cust);
    }

    public int save(InvCustomers cust) {
        return new DbUpdater().save(cust);
    }

    public long checkPhone(String phoneNo) {
        String query = "SELECT ID FROM INV_CUSTOMERS WHERE PHONE_NO = ? ";
        DbLoader loader = new DbLoader();
        loader.setQuery(query);
        loader.bindParam(phoneNo);
        // The ID from column 1 is read as a long, and insert treats any value above zero as a
        // match.
        return loader.getLongValue(1);
    }

}
