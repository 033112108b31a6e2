/*
 * Declares the INV_VOUCHER_SETUP table with a single column, ID, a BIGINT primary key.
 */
package px.dordatix.db.schema.tables.invvch;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "INV_VOUCHER_SETUP")
public interface T__InvVoucherSetup {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

}
