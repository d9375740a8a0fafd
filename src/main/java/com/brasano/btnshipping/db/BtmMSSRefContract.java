/*
 * Names the MSS reference table, whose make, series and size columns are reached through constants
 * ending in DATA, although the stored column names are the plain words.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmMSSRefContract {

  /* Inner class that defines the table contents */
  public static class BtmMSSRefEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTMMSSRefData";

    public static final String COLUMN_NAME_MAKEDATA = "make";
    public static final String COLUMN_NAME_SERIESDATA = "series";
    public static final String COLUMN_NAME_SIZEDATA = "size";
  }
}
