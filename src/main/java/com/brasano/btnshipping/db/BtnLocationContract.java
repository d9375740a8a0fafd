/*
 * Names the location table and its columns: a parentid, name and address fields, type, plant
 * number and plant type, contact name and phone, receiving and due days, code and country code,
 * and two interface ids. The user table reuses most of these constant names with
 * location_-prefixed values. For example, BtnLocationEntry.COLUMN_NAME_CITY is city, while
 * BtnUserEntry.COLUMN_NAME_CITY is location_city.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public final class BtnLocationContract {

  /* Inner class that defines the table contents */
  public static class BtnLocationEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTNLocation";

    public static final String COLUMN_NAME_PARENTID = "parentid";
    public static final String COLUMN_NAME_NAME = "name";
    /**
     * The constant is spelled ADDRRESS1, while the column string is addressOne.
     */
    public static final String COLUMN_NAME_ADDRRESS1 = "addressOne";
    public static final String COLUMN_NAME_CITY = "city";
    public static final String COLUMN_NAME_STATE = "state";
    public static final String COLUMN_NAME_POSTAL_CODE = "postalCode";
    public static final String COLUMN_NAME_TYPE = "type";
    public static final String COLUMN_NAME_PLANT_NUMBER = "plantNumber";
    public static final String COLUMN_NAME_CONTACT_NAME= "contactName";
    public static final String COLUMN_NAME_CODE= "code";
    public static final String COLUMN_NAME_COUNTRYCODE= "countryCode";
    public static final String COLUMN_NAME_PHONENUMBER= "phoneNumber";
    public static final String COLUMN_NAME_RECEIVING= "receiving";
    public static final String COLUMN_NAME_DUEDAYS= "dueDays";
    public static final String COLUMN_NAME_INTERFACEID1= "interfaceID1";
    public static final String COLUMN_NAME_INTERFACEID2= "interfaceID2";
    public static final String COLUMN_NAME_PLANTTYPE= "plantType";

  }
}
