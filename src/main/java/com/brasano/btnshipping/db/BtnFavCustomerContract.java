/*
 * Names the favorite customer table, whose rows pair a userid with a customerid; the outer class
 * is final, and the entry inherits _ID and _COUNT.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public final class BtnFavCustomerContract {

  /* Inner class that defines the table contents */
  public static class BtnFavCustomerEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTNFavCustomer";

    public static final String COLUMN_NAME_USERID = "userid";
    public static final String COLUMN_NAME_CUSTOMERID = "customerid";

  }
}
