/*
 * Finds a customer by phone number through a bound parameter, and returns a new blank InvCustomers
 * (id 0, null text) when no row matches.
 */
package px.dordatix.db.db.pos.customer;

import com.dordatix.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.dordatix.db.models.pos.InvCustomers;

public class CustomerLoader {

    public InvCustomers getCustomer(String phoneNo) {
        DbList<InvCustomers> db = new DbList<>(InvCustomers.class);
        // There is no ORDER BY, so duplicate phone numbers yield whichever matching row the
        // database returns first.
        db.setQuery("SELECT * FROM INV_CUSTOMERS WHERE PHONE_NO = ? FETCH FIRST 1 ROW ONLY");
        db.bindParam(phoneNo);
        ArrayList<InvCustomers> list = db.getAll();
        return list.isEmpty() ? new InvCustomers() : list.get(0);
    }
}
