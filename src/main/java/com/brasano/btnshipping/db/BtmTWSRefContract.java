/*
 * Names the TWS reference table, whose size, tread and width columns are reached through constants
 * ending in DATA, while the stored names are the plain words.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmTWSRefContract {

  /* Inner class that defines the table contents */
  public static class BtmTWSRefEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTMTWSRefData";

    public static final String COLUMN_NAME_SIZEDATA = "size";
    public static final String COLUMN_NAME_TREADDATA = "tread";
    public static final String COLUMN_NAME_WIDTHDATA = "width";
  }
}
