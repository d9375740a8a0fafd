/*
 * Names the reject reference table, whose rows carry a description and a reason, plus the _ID and
 * _COUNT names inherited from BaseColumns.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmRejectRefContract {

  /* Inner class that defines the table contents */
  public static class BtmRejectRefEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTMRejectRefData";

    public static final String COLUMN_NAME_DESCRIPTION = "description";
    public static final String COLUMN_NAME_REASON = "reason";
  }
}
