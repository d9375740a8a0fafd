/*
 * Names the user table: the user's name, login and hashed credentials, a set of location columns,
 * ship, receive and work order permission flags, a barcode alpha flag and an updated_on value.
 * Most location constants share their Java names with BtnLocationEntry but carry a location_
 * prefix in their values, so the class qualifier decides which string a query gets. The location's
 * name is the exception, because COLUMN_NAME_NAME here is the user's own name column and the
 * location's name is COLUMN_NAME_LOCATION_NAME.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public final class BtnUserContract {

  /* Inner class that defines the table contents */
  public static class BtnUserEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTNUser";

    public static final String COLUMN_NAME_NAME = "name";
    public static final String COLUMN_NAME_LOGIN = "login";
    public static final String COLUMN_NAME_HASHED_CREDENTIALS = "hashedCredentials";

    /**
     * location_id has no matching column string in BtnLocationEntry; the other location_ columns
     * each mirror one there.
     */
    public static final String COLUMN_NAME_BTNLOCATION_ID = "location_id";

    public static final String COLUMN_NAME_PARENTID = "location_parentid";
    public static final String COLUMN_NAME_LOCATION_NAME = "location_name";
    public static final String COLUMN_NAME_ADDRRESS1 = "location_addressOne";
    public static final String COLUMN_NAME_CITY = "location_city";
    public static final String COLUMN_NAME_STATE = "location_state";
    public static final String COLUMN_NAME_POSTAL_CODE = "location_postalCode";
    public static final String COLUMN_NAME_TYPE = "location_type";
    public static final String COLUMN_NAME_PLANT_NUMBER = "location_plantNumber";
    public static final String COLUMN_NAME_CONTACT_NAME= "location_contactName";
    public static final String COLUMN_NAME_CODE= "location_code";
    public static final String COLUMN_NAME_COUNTRYCODE= "location_countryCode";
    public static final String COLUMN_NAME_PHONENUMBER= "location_phoneNumber";
    public static final String COLUMN_NAME_RECEIVING= "location_receiving";
    public static final String COLUMN_NAME_DUEDAYS= "location_dueDays";
    public static final String COLUMN_NAME_INTERFACEID1= "location_interfaceID1";
    public static final String COLUMN_NAME_INTERFACEID2= "location_interfaceID2";
    /**
     * Plant type breaks the prefix pattern: its column is plant_type, not location_plantType.
     */
    public static final String COLUMN_NAME_PLANTTYPE= "plant_type";
    public static final String COLUMN_NAME_CAN_SHIP= "can_ship";
    /**
     * The column string is can_recieve exactly as written, so build queries from the constant to
     * keep the spelling consistent.
     */
    public static final String COLUMN_NAME_CAN_RECIEVE= "can_recieve";
    public static final String COLUMN_NAME_CAN_WO= "can_wo";
    public static final String COLUMN_NAME_BARCODE_ALLOW_ALPHA= "barcode_allow_alpha";
    public static final String COLUMN_NAME_UPDATED_ON= "updated_on";


  }
}
