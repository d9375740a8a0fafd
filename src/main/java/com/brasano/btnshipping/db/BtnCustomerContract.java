/*
 * Gathers the table and column names for customer rows. These cover the code and site key, name,
 * associate, address and contact fields, several grid columns, reject, repair and DOT flags,
 * interface and route ids, turn days, brand, a sales id, and several columns ending in Fk. The
 * entry class inherits _ID and _COUNT from BaseColumns. Each value is the exact column identifier
 * used in SQL, so new code should reference these constants rather than literal names.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtnCustomerContract {

  /* Inner class that defines the table contents */
  public static class BtnCustomerEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTNCustomer";

    public static final String COLUMN_NAME_CODE = "code";
    public static final String COLUMN_NAME_SITEKEY = "siteKey";
    public static final String COLUMN_NAME_NAME = "name";
    public static final String COLUMN_NAME_ASSOCIATE = "associate";
    public static final String COLUMN_NAME_ADDRESS1= "address1";
    public static final String COLUMN_NAME_ADDRESS2= "address2";
    public static final String COLUMN_NAME_CITY= "city";
    public static final String COLUMN_NAME_STATEPROV= "stateProv";
    public static final String COLUMN_NAME_ZIP= "zip";
    public static final String COLUMN_NAME_CONTACT= "contact";
    public static final String COLUMN_NAME_PHONE= "phone";
    public static final String COLUMN_NAME_PURCHGRID= "purchGrid";
    public static final String COLUMN_NAME_PRFTRDGRID= "prfTrdGrid";
    public static final String COLUMN_NAME_CREDITGRID= "creditGrid";
    /**
     * The constant is TAPAPBOCOMP, but the stored column is tpapboComp, which has one A fewer.
     */
    public static final String COLUMN_NAME_TAPAPBOCOMP= "tpapboComp";
    public static final String COLUMN_NAME_STKREJECT= "stkReject";
    public static final String COLUMN_NAME_XRAYREJECT= "xrayReject";
    public static final String COLUMN_NAME_WHEELS= "wheels";
    public static final String COLUMN_NAME_ADJUSTGRID= "adjustGrid";
    public static final String COLUMN_NAME_EMAIL= "email";
    public static final String COLUMN_NAME_ACTIVE= "active";
    public static final String COLUMN_NAME_TREADDEPTH= "treadDepth";
    /**
     * The customer table spells these interfaceID1 and interfaceID2 with a capital ID, while the
     * plant and site tables use interfaceId1 and interfaceId2.
     */
    public static final String COLUMN_NAME_INTERFACEID1= "interfaceID1";
    public static final String COLUMN_NAME_INTERFACEID2= "interfaceID2";
    /**
     * routeid is entirely lower case, unlike the camel-case columns around it.
     */
    public static final String COLUMN_NAME_ROUTEID= "routeid";
    public static final String COLUMN_NAME_BTMFLAG= "btmFlag";
    public static final String COLUMN_NAME_TYPE= "type";
    public static final String COLUMN_NAME_REQUIREDOT= "requireDOT";
    public static final String COLUMN_NAME_FREEREPAIR= "freeRepair";
    public static final String COLUMN_NAME_DEFAREJECT= "defaReject";
    public static final String COLUMN_NAME_NOTE= "note";
    public static final String COLUMN_NAME_TURNDAYS= "turnDays";
    public static final String COLUMN_NAME_BRAND= "brand";
    public static final String COLUMN_NAME_CAMPRODUCTSPROFK= "camProductSpRoFk";
    public static final String COLUMN_NAME_CAMPRODUCTSPRRFK= "camProductSpRrFk";
    /**
     * The constant says DISPOSALFK, while the column is disposalChargesFk.
     */
    public static final String COLUMN_NAME_DISPOSALFK= "disposalChargesFk";
    public static final String COLUMN_NAME_CAMPRODUCTSPSTOCKRRFK= "camProductSpStockRrFk";
    public static final String COLUMN_NAME_SALESID= "salesId";

  }
}
