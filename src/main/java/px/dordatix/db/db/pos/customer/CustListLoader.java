/*
 * Loads customers as InvCustomers objects through DbList, with a fixed query that returns at most
 * the first 1000 rows of INV_CUSTOMERS.
 */
package px.dordatix.db.db.pos.customer;

import com.dordatix.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.dordatix.db.models.pos.InvCustomers;

public class CustListLoader {

    public ArrayList<InvCustomers> getCustomers() {

        DbList<InvCustomers> db = new DbList<>(InvCustomers.class);
        db.setQuery(Q_FIRST_1000);
        return db.getAll();
    }

    String Q_FIRST_1000 = "SELECT * FROM INV_CUSTOMERS FETCH FIRST 1000 ROWS ONLY ";

}
