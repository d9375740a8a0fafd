/*
 * Holds the table name for axle reference rows and its label and description columns, plus the _ID
 * and _COUNT names inherited from BaseColumns.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmAxleRefContract {

  /* Inner class that defines the table contents */
  public static class BtmAxleRefContractEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTMAxleRefData";


    public static final String COLUMN_NAME_LABEL = "label";
    public static final String COLUMN_NAME_DESCRIPTION = "description";
  }
}
