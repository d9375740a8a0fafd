/*
 * Names the customer plant assignment table, whose rows hold a plant_id and a customer_id; unlike
 * most tables here, its name has no RefData suffix.
 */
package com.brasano.btnshipping.db;

import android.provider.BaseColumns;

public class BtmCustomerPlantAssignmentRefContract {

  /* Inner class that defines the table contents */
  public static class BtmCustomerPlantAssignmentRefEntry implements BaseColumns {
    public static final String TABLE_NAME = "BtmCustomerPlantAssignment";

    public static final String COLUMN_NAME_PLANTID = "plant_id";
    public static final String COLUMN_NAME_CUSTOMER_ID = "customer_id";


  }
}
