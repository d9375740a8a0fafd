/*
 * Names the SQLite table for application reference rows and its label, description and type
 * columns; the entry class also inherits the _ID and _COUNT names from BaseColumns.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmApplicationRefContract {

    /* Inner class that defines the table contents */
    public static class BtmApplicationRefContractEntry implements BaseColumns {
        public static final String TABLE_NAME = "BTMApplicationRefData";

        public static final String COLUMN_NAME_LABEL = "label";
        public static final String COLUMN_NAME_DESCRIPTION = "description";
        public static final String COLUMN_NAME_TYPE = "type";
    }
}
