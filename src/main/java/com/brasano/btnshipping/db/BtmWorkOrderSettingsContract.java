/*
 * Names the work order settings table and its columns: whether work orders are allowed, a type,
 * permission flags for pickup changes, bulk entry and due date changes, and the required field,
 * reject and business dependency rules.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmWorkOrderSettingsContract {

  /* Inner class that defines the table contents */
  public static class BtmWorkOrderSettingsEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTMWorkOrderSettings";
    public static final String COLUMN_NAME_CAN_DO_WO = "can_do_wo";
    public static final String COLUMN_NAME_TYPE = "type";
    public static final String COLUMN_NAME_ALLOW_PICK_UP_CHANGE = "allowPickupChange";
    public static final String COLUMN_NAME_ALLOW_BULK_ENTRY = "allowBulkEntry";
    /**
     * The constant ends in DUE_DAY, but the column string is canModifyDueDate.
     */
    public static final String COLUMN_NAME_CAN_MODIFY_DUE_DAY = "canModifyDueDate";
     public static final String COLUMN_NAME_REQUIRED_FIELDS = "requiredFields";
     public static final String COLUMN_NAME_REJECT_RULES = "rejectRules";
    /**
     * This column string begins with a capital letter, unlike the others in this table.
     */
    public static final String COLUMN_NAME_BUSINESS_DEPENDENCY_RULES = "BusinessDependencyRules";


  }
}
