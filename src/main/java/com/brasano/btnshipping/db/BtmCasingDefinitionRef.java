/*
 * Names the casing definition table, whose rows hold a makeId, a seriesId and a sizeId; the entry
 * class also inherits _ID and _COUNT from BaseColumns.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmCasingDefinitionRef {

  /* Inner class that defines the table contents */
  public static class BtmCasingDefinitionRefContractEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTMCasingDefinitionRefData";

    public static final String COLUMN_NAME_MAKEID = "makeId";
    public static final String COLUMN_NAME_SERIESID = "seriesId";
    public static final String COLUMN_NAME_SIZEID = "sizeId";

  }
}
