/*
 * Declares AC_VOUCHER: a BIGINT primary key ID plus AE_ID, VCH_GROUP, LONGDATE and TOTAL_AMOUNT,
 * with each constant's value equal to its name.
 */
package px.accounts.v3.schema.tables;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "AC_VOUCHER")
public interface T__AcVoucher {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";
    @DataType(type = "BIGINT")
    String AE_ID = "AE_ID";
    @DataType(type = "INTEGER")
    String VCH_GROUP = "VCH_GROUP";
    @DataType(type = "BIGINT")
    String LONGDATE = "LONGDATE";
    /**
     * DECIMAL(30, 6) holds 30 digits, six of them after the point.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_AMOUNT = "TOTAL_AMOUNT";

}
