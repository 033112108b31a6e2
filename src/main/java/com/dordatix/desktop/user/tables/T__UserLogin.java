/*
 * Declares the USER_LOGIN table with one column, ID, a BIGINT primary key.
 */
package com.dordatix.desktop.user.tables;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "USER_LOGIN")
public interface T__UserLogin {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

}
