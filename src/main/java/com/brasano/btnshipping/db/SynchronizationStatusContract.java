/*
 * Names the "synchronizationstatus" table and four columns as constants; the entry class also
 * exposes _ID through BaseColumns.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class SynchronizationStatusContract {

    public static class SynchronizationStatusEntry implements BaseColumns
    {
        public static final String TABLE_NAME = "synchronizationstatus";
        /**
         * The constant and its value spell "synchronisation" with an s, unlike the table name's
         * "synchronization".
         */
        public static final String COLUMN_NAME_SYNCHRONISATIONTASKSTATUS = "synchronisation_task_status";
        public static final String COLUMN_NAME_LASTTIME = "last_synchronizationtime";
        public static final String COLUMN_NAME_LASTTIMEMILLISECONDS = "last_synchronization_milliseconds";
        public static final String COLUMN_NAME_RESULT = "synchronizationresult";
    }
}
