/*
 * Declares the PRINT_PREF table with one column, ID, a BIGINT primary key.
 */
package com.dordatix.desktop.print.db;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "PRINT_PREF")
public interface T__PrintPref {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

}
