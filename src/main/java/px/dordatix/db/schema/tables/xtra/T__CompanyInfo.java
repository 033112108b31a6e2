/*
 * Declares the COMPANY_INFO table with a single column, ID, a BIGINT primary key.
 */
package px.dordatix.db.schema.tables.xtra;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "COMPANY_INFO")
public interface T__CompanyInfo {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

}
