/*
 * Names the factory code reference table, whose rows carry a factoryName and a factoryCode along
 * with _ID and _COUNT inherited from BaseColumns.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmFactoryCodeRefContract {

  /* Inner class that defines the table contents */
  public static class BtmFactoryCodeRefEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTMFactoryCodeRefData";

    public static final String COLUMN_NAME_FACTORYNAME = "factoryName";
    public static final String COLUMN_NAME_FACTORYCODE = "factoryCode";

  }
}
