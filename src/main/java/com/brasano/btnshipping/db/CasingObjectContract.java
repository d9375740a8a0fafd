/*
 * Names the SQLite table "CasingObjects" and its columns as string constants, so SQL and
 * ContentValues code share one spelling of each identifier. The entry class inherits _ID and
 * _COUNT from BaseColumns and holds no state; loading it only initialises the constants.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class CasingObjectContract {

    public static class CasingObjectEntry implements BaseColumns
    {
        public static final String TABLE_NAME ="CasingObjects";
        public static final String COLUMN_NAME_USERNAME ="username";
        public static final String COLUMN_NAME_WO_ID = "wo_id";

        public static final String COLUMN_NAME_APPL = "appl";
        public static final String COLUMN_NAME_SIZE = "size";
        public static final String COLUMN_NAME_PRWT = "prwt";
        public static final String COLUMN_NAME_SERIES = "series";
        public static final String COLUMN_NAME_TYPE = "type";
        public static final String COLUMN_NAME_AXLE = "axle";
        public static final String COLUMN_NAME_WHEEL = "wheel";
        public static final String COLUMN_NAME_TREAD = "tread";
        public static final String COLUMN_NAME_MOLD = "mold";
        public static final String COLUMN_NAME_MAKE = "make";
        public static final String COLUMN_NAME_COLOR = "color";
        public static final String COLUMN_NAME_M3FLAG = "m3_flag";

        /**
         * These three values are snake_case ("pickup_type", "customerid", "customer_name"), unlike
         * the camelCase "pickUpType" and "customerId" that NewCasingObjectContract uses.
         */
        public static final String COLUMN_NAME_PICKUPTYPE = "pickup_type";
        public static final String COLUMN_NAME_CUSTOMERID = "customerid";
        public static final String COLUMN_NAME_CUSTOMERNAME = "customer_name";

    }
}
