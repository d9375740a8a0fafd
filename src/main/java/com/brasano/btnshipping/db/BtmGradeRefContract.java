/*
 * Names the grade reference table with its label and description columns, and inherits _ID and
 * _COUNT from BaseColumns.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmGradeRefContract {

  /* Inner class that defines the table contents */
  public static class BtmGradeRefEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTMGradeRefData";

    public static final String COLUMN_NAME_LABEL = "label";
    public static final String COLUMN_NAME_DESCRIPTION = "description";
  }
}
