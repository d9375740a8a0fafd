/*
 * Gathers the table name and column name strings for the CAM detail reference table, so schema
 * creation, inserts and queries can all share one spelling of each identifier. The entry class
 * adds the _ID and _COUNT names it inherits from BaseColumns. Changing a string renames the column
 * for every caller that uses the constant, but a table already created on the device under the old
 * name would no longer match.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmCAMDetailRefContract {

  /* Inner class that defines the table contents */
  public static class BtmCAMDetailRefEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTMCAMDetailRefData";


    public static final String COLUMN_NAME_DESCRIPTION = "description";
    public static final String COLUMN_NAME_CASINGMAKEID = "casing_make_id";
    public static final String COLUMN_NAME_TREADDESC = "tread_desc";
    public static final String COLUMN_NAME_CAMMASTERCODE = "cam_master_code";
    public static final String COLUMN_NAME_CAMMASTERDESCRIPTION = "cam_master_description";
    public static final String COLUMN_NAME_AGETREAD = "age_tread";
    public static final String COLUMN_NAME_NTRTREAD = "ntr_tread";
    public static final String COLUMN_NAME_NTR = "ntr";
    public static final String COLUMN_NAME_AGE = "age";
    public static final String COLUMN_NAME_AGEAPPL = "age_appl";
    public static final String COLUMN_NAME_NTRAPPL = "ntr_appl";
    public static final String COLUMN_NAME_AGEACTION = "age_action";
    public static final String COLUMN_NAME_NTRACTION = "ntr_action";
    public static final String COLUMN_NAME_DISPOSAL = "disposal";
    public static final String COLUMN_NAME_AGEAXLE = "age_axle";
    public static final String COLUMN_NAME_NTRAXLE = "ntr_axle";
    /**
     * The constant is named for the application, but the stored column is application_id, so
     * hand-written SQL must use the string value.
     */
    public static final String COLUMN_NAME_APPLICATION = "application_id";
    public static final String COLUMN_NAME_MAKE = "make";
    /**
     * seriesId here and axleId below use camel case, while most columns in this table use
     * underscores; use the constants to get each spelling right.
     */
    public static final String COLUMN_NAME_SERIESID = "seriesId";
    public static final String COLUMN_NAME_SIZE = "size";
    public static final String COLUMN_NAME_TREAD = "tread";
    public static final String COLUMN_NAME_TREADM3FLAG = "tread_m3_flag";
    public static final String COLUMN_NAME_AXLEID = "axleId";
    public static final String COLUMN_NAME_CASINGSIZEID = "casing_size_id";
    public static final String COLUMN_NAME_CAMMASTERID = "cam_master_id";

  }
}
