/*
 * Names the "MakeSeriesSizeTreadMap" table and five map columns as constants; through BaseColumns
 * the entry class also exposes _ID.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class MakeSeriesSizeTreadMapContract {
    public static class MakeSeriesSizeTreadMapContractEntry implements BaseColumns
    {
        public static final String TABLE_NAME ="MakeSeriesSizeTreadMap";
        public static final String COLUMN_NAME_MAKESERIES_MAP = "makeseries_map";
        public static final String COLUMN_NAME_SIZETREAD_MAP ="sizetread_map";
        public static final String COLUMN_NAME_PLANTTREAD_MAP ="planttread_map";
        /**
         * The value keeps a capital M, "treadMold_map"; SQLite matches column names
         * case-insensitively.
         */
        public static final String COLUMN_NAME_TREADMOLD_MAP ="treadMold_map";

        public static final String COLUMN_NAME_SERIESSIZE_MAP ="seriessize_map";
    }
}
