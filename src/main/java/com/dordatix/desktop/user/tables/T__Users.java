/*
 * Describes the USERS table for DbTables with seven columns: ID as a BIGINT primary key,
 * DORDATIX_ID as BIGINT, and the rest VARCHAR with the lengths given. No column is marked Index.
 */
package com.dordatix.desktop.user.tables;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

@Table(tableName = "USERS")
public interface T__Users {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";
    @DataType(type = "BIGINT")
    String DORDATIX_ID = "DORDATIX_ID";
    @DataType(type = "VARCHAR(100)")
    String USER_NAME = "USER_NAME";
    @DataType(type = "VARCHAR(20)")
    String PHONE_NO = "PHONE_NO";
    @DataType(type = "VARCHAR(100)")
    String EMAIL = "EMAIL";
    @DataType(type = "VARCHAR(100)")
    String PASSWORD = "PASSWORD";
    @DataType(type = "VARCHAR(50)")
    String ACCESS = "ACCESS";

}
