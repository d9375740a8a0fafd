/*
 * Holds the table and column names for custom mold reference rows. These columns are a make,
 * series and size, zone and dealer compound numbers, tread and mold width descriptions, tread
 * depth, weights, mix type, a cushion SKU number, and the MaxiBuffCir and miniBuffCir values. Each
 * value is the exact camel-case identifier used in SQL, and the entry class inherits _ID and
 * _COUNT from BaseColumns.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmCustomMoldRefContract {

  /* Inner class that defines the table contents */
  public static class BtmCustomMoldRefEntry implements BaseColumns {
    public static final String TABLE_NAME = "BtmCustomMoldRefData";

    public static final String COLUMN_NAME_MAKE = "make";
    public static final String COLUMN_NAME_SERIES= "series";
    public static final String COLUMN_NAME_SIZE= "size";
    public static final String COLUMN_NAME_ZONECTCNUM= "zoneCtcNum";
    public static final String COLUMN_NAME_ZONETREADCOMPOUNDNUM= "zoneTreadCompoundNum";
    public static final String COLUMN_NAME_MOLDWIDTHDESC= "moldWidthDesc";
    public static final String COLUMN_NAME_TREADDESC= "treadDesc";
    public static final String COLUMN_NAME_TREADDEPTH= "treadDepth";
    public static final String COLUMN_NAME_DEALERTREADCOMPOUNDNUM= "dealerTreadCompoundNum";
    public static final String COLUMN_NAME_DEALERCTCNUM= "dealerCtcNum";
    public static final String COLUMN_NAME_TREADTOTALWEIGHT= "treadTotalWeight";
    public static final String COLUMN_NAME_CTCWEIGHT= "ctcWeight";
    public static final String COLUMN_NAME_MIXTYPE= "mixType";
    public static final String COLUMN_NAME_CUSHIONSKUNUM= "cushionSkuNum";
    /**
     * This column string starts with a capital M, unlike its neighbour miniBuffCir; the constant
     * carries that exact spelling, so use it rather than retyping the name.
     */
    public static final String COLUMN_NAME_MAXIBUFFCIR= "MaxiBuffCir";
    public static final String COLUMN_NAME_MINIBUFFCIR= "miniBuffCir";
  }
}
