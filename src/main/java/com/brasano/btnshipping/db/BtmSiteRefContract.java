/*
 * Names the site reference table with its name, type and code columns and two interface id
 * columns, interfaceId1 and interfaceId2; _ID and _COUNT come from BaseColumns.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmSiteRefContract {

  /* Inner class that defines the table contents */
  public static class BtmSiteRefContractEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTMSiteRefData";


    public static final String COLUMN_NAME_NAME = "name";
    public static final String COLUMN_NAME_TYPE = "type";
    public static final String COLUMN_NAME_CODE = "code";
    public static final String COLUMN_NAME_INTERFACE_ID1 = "interfaceId1";
    public static final String COLUMN_NAME_INTERFACE_ID2 = "interfaceId2";

  }
}
