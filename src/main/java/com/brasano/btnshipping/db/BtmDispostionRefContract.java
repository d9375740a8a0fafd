/*
 * Names the disposition reference table, with code and description columns and the _ID and _COUNT
 * names taken from BaseColumns.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmDispostionRefContract {

  /* Inner class that defines the table contents */
  public static class BtmDispositionRefEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTMDispositionRefData";

    public static final String COLUMN_NAME_CODE = "code";
    public static final String COLUMN_NAME_DESCRIPTION = "description";
  }
}
