/*
 * Names the CAM master reference table and its description, yard, type and code columns, with _ID
 * and _COUNT inherited from BaseColumns.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmCAMMasterRefContract {

  /* Inner class that defines the table contents */
  public static class BtmCAMMasterRefEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTMCAMMasterRefData";


    public static final String COLUMN_NAME_DESCRIPTION = "description";
    /**
     * The constant says yard rules, but the column is just yard.
     */
    public static final String COLUMN_NAME_YARD_RULES = "yard";
    public static final String COLUMN_NAME_TYPE = "type";
    public static final String COLUMN_NAME_CODE = "code";
  }
}
