package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

/**
 * Names the table holding the zone logo.
 */
public class BtnZoneLogoContract {

  /* Inner class that defines the table contents */
  public static class BtnZoneLogoEntry implements BaseColumns {
    /**
     * This table name has no BTM or BTN prefix.
     */
    public static final String TABLE_NAME = "ZoneLogo";

    public static final String COLUMN_NAME_ZONE_LOGO = "zoneLogo";
  }
}
