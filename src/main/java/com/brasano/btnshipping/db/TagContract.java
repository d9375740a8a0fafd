/*
 * Defines the "TagObjects" table through constants for its table and column names; the entry class
 * also exposes _ID from BaseColumns. Apart from "wo_id", "casing_id", "casing_object",
 * "reject_type" and "casing_status", every value starts with "tag_". A column's SQL name therefore
 * can't always be inferred from its constant name.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class TagContract {
    public static class TagEntry implements BaseColumns
    {
        public static final String TABLE_NAME ="TagObjects";
        /**
         * The same "wo_id" string that CasingObjectContract and WorkOrderHeaderContract use.
         */
        public static final String COLUMN_NAME_WO_ID = "wo_id";
        public static final String COLUMN_NAME_CASING_ID = "casing_id";

        public static final String COLUMN_NAME_CASING_OBJECT = "casing_object";
        public static final String COLUMN_NAME_TAG_ID = "tag_id";
        public static final String COLUMN_NAME_TAG_CASING = "tag_casing";
        public static final String COLUMN_NAME_TAG_CREATED= "tag_created";
        public static final String COLUMN_NAME_TAG_TREAD = "tag_tread";
        public static final String COLUMN_NAME_TAG_PNTR = "tag_pntr";
        public static final String COLUMN_NAME_TAG_GRADE = "tag_grade";
        public static final String COLUMN_NAME_TAG_QTY = "tag_qty";
        public static final String COLUMN_NAME_TAG_APPL = "tag_appl";
        public static final String COLUMN_NAME_TAG_BRAND = "tag_brand";
        public static final String COLUMN_NAME_TAG_AXLE= "tag_axle";
        public static final String COLUMN_NAME_TAG_MDOT = "tag_mdot";
        public static final String COLUMN_NAME_TAG_RTD= "tag_rtd";
        public static final String COLUMN_NAME_TAG_RDOT= "tag_rdot";
        public static final String COLUMN_NAME_TAG_NOTES = "tag_notes";
        public static final String COLUMN_NAME_TAG_DISPOISTION = "tag_disposition";

        public static final String COLUMN_NAME_TAG_WORKTYPE= "tag_worktype";
        public static final String COLUMN_NAME_TAG_DISPOSALCODE= "tag_disposalcode";
        /**
         * Values mix case, as in "tag_processCode" and "tag_rejectDescription"; SQLite treats
         * these identifiers case-insensitively.
         */
        public static final String COLUMN_NAME_TAG_PROCESSCODE= "tag_processCode";

        /**
         * Unlike its neighbours, this value has no "tag_" prefix, even though the constant name
         * contains TAG.
         */
        public static final String COLUMN_NAME_TAG_REJECT_TYPE = "reject_type";
        public static final String COLUMN_NAME_TAG_REJECT_DESCRIPTION = "tag_rejectDescription";
        public static final String COLUMN_NAME_TAG_REJECTCODE = "tag_rejectcode";
        public static final String COLUMN_NAME_TAG_REJECTDATE = "tag_rejectdate";
        public static final String COLUMN_NAME_TAG_REJECT_USER = "tag_rejectuser";

        public static final String COLUMN_NAME_CASING_STATUS = "casing_status";
    }
}
