/*
 * Holds the table name "FavouriteTable" and its one data column, alongside the _ID column
 * inherited from BaseColumns.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class FavouriteContract {

    public static class FavouriteContractEntry implements BaseColumns
    {
        public static final String TABLE_NAME ="FavouriteTable";
        public static final String COLUMN_NAME_Favourite_customerid ="Favourite_customerid";
    }
}
