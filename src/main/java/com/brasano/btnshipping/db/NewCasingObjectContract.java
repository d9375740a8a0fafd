/*
 * Defines the SQLite table "NEWCASINGOBJECTSTABLE" through string constants for its table and
 * column names, with _ID inherited from BaseColumns. Most values are camelCase, but some, such as
 * "customer_name", "rtd_32nd", "scrap_reason" and "casing_value", are snake_case. A column's SQL
 * name therefore can't be guessed from its constant name, so code should use the constants rather
 * than retyping names.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class NewCasingObjectContract {

    public static class NewCasingObjectEntry implements BaseColumns
    {
        public static final String TABLE_NAME ="NEWCASINGOBJECTSTABLE";

        /**
         * The value is "workOrderId", not the "wo_id" that CasingObjectContract, TagContract and
         * WorkOrderHeaderContract use.
         */
        public static final String COLUMN_NAME_WOID = "workOrderId";
        public static final String COLUMN_NAME_CASINGUUID = "casingUUID";

        public static final String COLUMN_NAME_USERNAME ="userName";
        public static final String COLUMN_NAME_CUSTOMERID = "customerId";
        public static final String COLUMN_NAME_CUSTOMERNAME = "customer_name";

        public static final String COLUMN_NAME_MDOT = "mdot";
        public static final String COLUMN_NAME_RDOT = "rdot";
        public static final String COLUMN_NAME_RTD32ND = "rtd_32nd";
        public static final String COLUMN_NAME_NTR = "ntr";

        public static final String COLUMN_NAME_BRAND = "brand";
        public static final String COLUMN_NAME_APPLICATION = "application";
        public static final String COLUMN_NAME_SIZE = "size";
        public static final String COLUMN_NAME_SERIES = "series";
        public static final String COLUMN_NAME_WHEEL = "wheel";
        public static final String COLUMN_NAME_TREAD = "tread";
        public static final String COLUMN_NAME_MOLDTYPE = "moldType";
        public static final String COLUMN_NAME_AXLE = "axle";

        public static final String COLUMN_NAME_MAKE = "make";
        public static final String COLUMN_NAME_COLOR = "color";
        /**
         * The value here is "m3Flag", while CasingObjectContract spells its similarly named column
         * "m3_flag".
         */
        public static final String COLUMN_NAME_M3FLAG = "m3Flag";

        public static final String COLUMN_NAME_NOTES = "notes";
        public static final String COLUMN_NAME_SCRAPREASON = "scrap_reason";
        public static final String COLUMN_NAME_WORKTYPE= "workType";
        public static final String COLUMN_NAME_DISPOSITION= "disposition";
        public static final String COLUMN_NAME_GRADE= "grade";
        public static final String COLUMN_NAME_CASINGVALUE= "casing_value";
        public static final String COLUMN_NAME_DISPOSALCODE= "disposalCode";
        public static final String COLUMN_NAME_PROCESSCODE= "processCode";

        /**
         * "pickUpType" differs from CasingObjectContract's "pickup_type"; SQLite ignores case in
         * identifiers, but the underscore still makes them different names.
         */
        public static final String COLUMN_NAME_PICKUPTYPE = "pickUpType";
        public static final String COLUMN_NAME_REJECTTYPE= "rejectType";
        public static final String COLUMN_NAME_OVERRIDEGRADE= "overridegrade";
        public static final String COLUMN_NAME_REJECTCODE= "rejectCode";
        public static final String COLUMN_NAME_REJECTDESCRIPTION= "rejectDescription";

        /**
         * These reject columns have no prefix, whereas TagContract stores matching names under
         * "tag_", except for its "reject_type".
         */
        public static final String COLUMN_NAME_REJECTDATE= "rejectDate";
        public static final String COLUMN_NAME_REJECTUSER= "rejectUser";
    }
}
