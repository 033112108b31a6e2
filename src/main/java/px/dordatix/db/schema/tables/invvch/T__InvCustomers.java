/*
 * Declares INV_CUSTOMERS: a BIGINT primary key plus phone, name and address text columns of 20,
 * 150 and 250 characters, each a constant equal to its name.
 */
package px.dordatix.db.schema.tables.invvch;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "INV_CUSTOMERS")
public interface T__InvCustomers {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";
    @DataType(type = "VARCHAR(20)")
    String PHONE_NO = "PHONE_NO";
    @DataType(type = "VARCHAR(150)")
    String CUST_NAME = "CUST_NAME";
    @DataType(type = "VARCHAR(250)")
    String CUST_ADDRS = "CUST_ADDRS";

}
