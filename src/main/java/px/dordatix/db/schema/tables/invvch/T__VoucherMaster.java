/*
 * Declares the VOUCHER_MASTER table with a single column, ID, a BIGINT primary key.
 */
package px.dordatix.db.schema.tables.invvch;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "VOUCHER_MASTER")
public interface T__VoucherMaster {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

}
