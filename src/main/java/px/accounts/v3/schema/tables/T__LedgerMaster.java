/*
 * Declares LEDGER_MASTER with a BIGINT primary key ID and a VARCHAR(150) LEDGER_NAME, the two
 * columns that DbSetup seeds.
 */
package px.accounts.v3.schema.tables;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "LEDGER_MASTER")
public interface T__LedgerMaster {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";
    @DataType(type = "VARCHAR(150)")
    String LEDGER_NAME = "LEDGER_NAME";

}
