/*
 * Names the plant reference table and its columns: name, address, city, state, postal and country
 * codes, code, type and plant type, plant number, contact details, receiving and due-day values,
 * two interface ids, and custom mold settings. Many of these strings repeat the column strings of
 * the BTNLocation table. emailAddress, hasCustomMold and moldType appear here but not there, and
 * parentid appears there but not here.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmPlantRefContract{

  /* Inner class that defines the table contents */
  public static class BtmPlantRefContractEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTMPlantRefData";

    public static final String COLUMN_NAME_NAME = "name";
    public static final String COLUMN_NAME_ADDRESSONE = "addressOne";
    public static final String COLUMN_NAME_CITY = "city";
    public static final String COLUMN_NAME_STATE = "state";
    public static final String COLUMN_NAME_POSTALCODE = "postalCode";
    public static final String COLUMN_NAME_CODE = "code";
    public static final String COLUMN_NAME_COUNTRYCODE = "countryCode";
    public static final String COLUMN_NAME_TYPE = "type";
    public static final String COLUMN_NAME_PLANTNUMBER = "plantNumber";
    public static final String COLUMN_NAME_CONTACTNAME = "contactName";
    public static final String COLUMN_NAME_EMAILADDRESS = "emailAddress";
    public static final String COLUMN_NAME_PHONENUMBER = "phoneNumber";
    public static final String COLUMN_NAME_RECEIVING = "receiving";
    public static final String COLUMN_NAME_DUEDAYS = "dueDays";
    public static final String COLUMN_NAME_INTERFACE_ID1 = "interfaceId1";
    public static final String COLUMN_NAME_INTERFACE_ID2 = "interfaceId2";
    /**
     * COLUMN_NAME_PLANTType and COLUMN_NAME_MOLDType mix case in their Java names, so references
     * must use that exact spelling.
     */
    public static final String COLUMN_NAME_PLANTType = "plantType";
    public static final String COLUMN_NAME_HASCUSTOMMOLD = "hasCustomMold";
    public static final String COLUMN_NAME_MOLDType = "moldType";



  }
}
