/*
 * Declares the VSN_LENSE_DETAIL column names as string constants, each equal to its column name,
 * with the SQL type text of each column attached by annotation.
 */
package px.dordatix.db.schema.tables.vsn;

import com.dordatix.desktop.db2.schema.DataType;
import com.dordatix.desktop.db2.schema.Table;

/**
 * The table name comes only from this annotation, not from the interface name.
 */
@Table(tableName = "VSN_LENSE_DETAIL")
public interface T__VSN_LenseDetail {
	
		// Primary Key
        @DataType(type = "BIGINT PRIMARY KEY")
        public static final String ID = "ID";
        
        @DataType(type = "VARCHAR(100)")
        public static final String LENSE_TYPE = "LENSE_TYPE";

        @DataType(type = "VARCHAR(100)")
        public static final String LENSE_COATING = "LENSE_COATING";

        @DataType(type = "VARCHAR(100)")
        public static final String LENSE_INDEX = "LENSE_INDEX";

        @DataType(type = "VARCHAR(50)")
        public static final String LENSE_COLOR = "LENSE_COLOR";

        // Right Eye
        @DataType(type = "VARCHAR(50)")
        public static final String RE_VISION = "RE_VISION";

        /**
         * Prescription values such as sphere, cylinder and axis are stored as VARCHAR text, so any
         * numeric comparison or arithmetic needs parsing first, and signs and decimals stay
         * exactly as entered.
         */
        @DataType(type = "VARCHAR(50)")
        public static final String RE_SPH = "RE_SPH";

        @DataType(type = "VARCHAR(50)")
        public static final String RE_CYL = "RE_CYL";

        @DataType(type = "VARCHAR(50)")
        public static final String RE_AXIS = "RE_AXIS";

        @DataType(type = "VARCHAR(50)")
        public static final String RE_ADDITION = "RE_ADDITION";

        // Left Eye
        @DataType(type = "VARCHAR(50)")
        public static final String LE_VISION = "LE_VISION";

        /**
         * Left-eye columns mirror the right-eye set one for one, with LE_ in place of RE_.
         */
        @DataType(type = "VARCHAR(50)")
        public static final String LE_SPH = "LE_SPH";

        @DataType(type = "VARCHAR(50)")
        public static final String LE_CYL = "LE_CYL";

        @DataType(type = "VARCHAR(50)")
        public static final String LE_AXIS = "LE_AXIS";

        @DataType(type = "VARCHAR(50)")
        public static final String LE_ADDITION = "LE_ADDITION";
}
