/*
 * Gathers the table and column names for pickup reason reference rows: a label and a description,
 * followed by a long run of per-reason settings such as status, adjustment, casing, scrap,
 * billing, return and work type columns. Each value is the exact SQL identifier, mostly in camel
 * case, so code that builds queries or projections should use these constants rather than
 * literals. The entry class also inherits _ID and _COUNT from BaseColumns.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmPickupReasonRefContract {

  /* Inner class that defines the table contents */
  public static class BtmPickupReasonRefEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTMPickupReasonRefData";


    public static final String COLUMN_NAME_LABEL = "label";
    public static final String COLUMN_NAME_DESCRIPTION = "description";
    public static final String COLUMN_NAME_STATUS = "status";
    public static final String COLUMN_NAME_STATUSOPTN = "statusOptn";
    public static final String COLUMN_NAME_ADJREAS = "adjReas";
    public static final String COLUMN_NAME_STOCKCASE = "stockCase";
    public static final String COLUMN_NAME_CASINGEXCH = "casingExch";
    public static final String COLUMN_NAME_ADJUST = "adjust";
    public static final String COLUMN_NAME_CASINGCRED = "casingCred";
    public static final String COLUMN_NAME_SCRAPOK = "scrapOk";
    public static final String COLUMN_NAME_NOPICKUP = "noPickUp";
    public static final String COLUMN_NAME_BILLREJECT = "billReject";
    public static final String COLUMN_NAME_BILLREPS = "billReps";
    public static final String COLUMN_NAME_BILLBCKREP = "billBckRep";
    public static final String COLUMN_NAME_BILLBCKREJ = "billBckRej";
    public static final String COLUMN_NAME_RETURNOK = "returnOk";
    public static final String COLUMN_NAME_SERVICEONLY = "serviceOnly";
    public static final String COLUMN_NAME_CASINGPURCH = "casingPurch";
    /**
     * wTOptn, incrinv and fETFlag below keep irregular capitals (a lower-case first letter before
     * upper-case ones, or no capitals at all), so match them exactly when naming a column by hand.
     */
    public static final String COLUMN_NAME_WTOPTN = "wTOptn";
    public static final String COLUMN_NAME_INCRINV = "incrinv";
    public static final String COLUMN_NAME_SCRAP = "scrap";
    public static final String COLUMN_NAME_STATCUST = "statCust";
    public static final String COLUMN_NAME_STARTUP = "startUp";
    public static final String COLUMN_NAME_FETFLAG = "fETFlag";
    public static final String COLUMN_NAME_WORKTYPE = "workType";
    public static final String COLUMN_NAME_PACKREJECT = "packReject";

  }
}
