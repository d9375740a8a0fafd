/*
 * Names the "WorkOrderHeader" table and its columns as string constants, with _ID inherited from
 * BaseColumns. Values mix camelCase ("createDate", "customerCode", "isSubmitted") and snake_case
 * ("wo_casing", "wo_id", "site_id"), so callers should go through these constants.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class WorkOrderHeaderContract {

    public static class WorkOrderHeaderEntry implements BaseColumns
    {
        public static final String TABLE_NAME ="WorkOrderHeader";
        public static final String COLUMN_NAME_WO_CASING ="wo_casing";
        public static final String COLUMN_NAME_CREATEDATE = "createDate";

        public static final String COLUMN_NAME_SITE = "site";
        public static final String COLUMN_NAME_CRN = "crn";
        public static final String COLUMN_NAME_LOCATION = "location";
        public static final String COLUMN_NAME_PROMDate = "promDate";
        public static final String COLUMN_NAME_CUSTOMERCODE = "customerCode";
        /**
         * Holds "wo_id", the same string CasingObjectContract and TagContract use for their wo_id
         * columns.
         */
        public static final String COLUMN_NAME_WOID = "wo_id";
        public static final String COLUMN_NAME_RECDate = "recDate";
        public static final String COLUMN_NAME_PLANT = "plant";
        public static final String COLUMN_NAME_CUSTOMER = "customer";
        public static final String COLUMN_NAME_SITEID= "site_id";
        public static final String COLUMN_NAME_ORDERPDFPATH= "orderPdfPath";
        public static final String COLUMN_NAME_TAGVIEWOBJECT = "tagViewObject";
        public static final String COLUMN_NAME_NEWCASING = "newCasing";
        public static final String COLUMN_NAME_ISSUBMITTED= "isSubmitted";
        /**
         * The value is "customerResponse", shorter than the constant name
         * COLUMN_NAME_SELECTEDCUSTOMERRESPONSE.
         */
        public static final String COLUMN_NAME_SELECTEDCUSTOMERRESPONSE= "customerResponse";
        public static final String COLUMN_NAME_USERNAME ="username";
        /**
         * The value is "syncStatus"; the separate SynchronizationStatusContract table uses
         * different column names.
         */
        public static final String COLUMN_NAME_SYNC_STATUS = "syncStatus";
    }
}
