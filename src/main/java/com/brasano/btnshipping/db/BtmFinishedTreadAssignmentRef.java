/*
 * Names the finished tread assignment table and its columns: a cureType, a plantFk and a sizeId,
 * with the tread held in both a treadDesc column and a treadDescId column. _ID and _COUNT come
 * from BaseColumns.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmFinishedTreadAssignmentRef {

  /* Inner class that defines the table contents */
  public static class BtmFinishedTreadRefContractEntry implements BaseColumns {
    public static final String TABLE_NAME = "BTMFinishedTreadAssignment";

    public static final String COLUMN_NAME_CURETYPE = "cureType";
    public static final String COLUMN_NAME_PLANTFK = "plantFk";
    public static final String COLUMN_NAME_SIZEID = "sizeId";
    public static final String COLUMN_NAME_TREADDESC ="treadDesc";
    public static final String COLUMN_NAME_TREADDESCID ="treadDescId";

  }
}
