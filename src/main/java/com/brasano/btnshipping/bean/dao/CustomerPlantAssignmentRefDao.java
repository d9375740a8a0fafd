/*
 * Mirrors customer-to-plant assignment links in the BtmCustomerPlantAssignment table. save clears
 * the table and inserts the given list within one transaction. getCustomerPlantAssignmentRefData
 * reads every row back as CustomerPlantAssignmentRefResponse objects, with all three columns as
 * strings. The read result is also kept in the customerPlantAssignmentRefList field, which the
 * parameter of save with the same name hides.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.realm.master.CustomerPlantAssignmentRefResponse;

import java.util.ArrayList;
import java.util.List;

public class CustomerPlantAssignmentRefDao extends BTNDAO{
	
	List<CustomerPlantAssignmentRefResponse> customerPlantAssignmentRefList;
	public CustomerPlantAssignmentRefDao(Context context, boolean isRequireWrite) {
		super(context,isRequireWrite );
	}

	/*
	 * Replace the stored customer plant assignments with the given list.
	 * Returns 1 on success, otherwise the row id of the last insert (0 if none).
	 */
	public long save(List<CustomerPlantAssignmentRefResponse> customerPlantAssignmentRefList) {
		try {
			// Only returned from the catch. Success always returns 1, so a caller cannot tell from
			// the value whether any row was written; an empty list also yields 1.
			long objectId = 0;
			try {
				// Inside the transaction below, so a failed insert restores the old rows.
				database.beginTransaction();
				database.execSQL("delete from BtmCustomerPlantAssignment");

				for (CustomerPlantAssignmentRefResponse customerPlantAssignment : customerPlantAssignmentRefList) {

					// Null entries are logged and skipped; the loop continues with the next
					// element.
					if (customerPlantAssignment != null) {
						ContentValues values = new ContentValues();
						values.put("_id",
								customerPlantAssignment.getCustomerPlantAssignmentId());
						values.put("customer_id",
								customerPlantAssignment.getCustomerId());
						values.put("plant_id",
								customerPlantAssignment.getPlantId());
						
						objectId = database.insert(
								"BtmCustomerPlantAssignment", null, values);
					} else {
						Log.e("save",
								" customerplantassignment data is null");
						
					}
				}
				database.setTransactionSuccessful();
				// Returning from inside the try still runs the finally block, and endTransaction
				// there commits because setTransactionSuccessful was just called.
				return 1;
			} catch (Exception e) {
				Log.e("Save ",
						" error saving customerplantassignment data", e);
				return objectId;

			}
		} finally {
			database.endTransaction();
		}
	}
	/*
	 * Get the list of customer plant assignments
	 */
	public List<CustomerPlantAssignmentRefResponse> getCustomerPlantAssignmentRefData() {
		customerPlantAssignmentRefList = new ArrayList<CustomerPlantAssignmentRefResponse>();
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		queryBuilder.setTables("BtmCustomerPlantAssignment");

		Cursor cursor = queryBuilder.query(
				database,
				new String[] {
						"BtmCustomerPlantAssignment._id",
						"BtmCustomerPlantAssignment.customer_id",
						"BtmCustomerPlantAssignment.plant_id"
						},
				null, null, null, null, null);
		CustomerPlantAssignmentRefResponse customerPlantAssignment;
		// An empty table yields an empty list rather than null. Column indices 0 to 2 follow the
		// three-entry projection above.
		while (cursor.moveToNext()) {
			customerPlantAssignment = new CustomerPlantAssignmentRefResponse();
			customerPlantAssignment.setCustomerPlantAssignmentId(cursor.getString(0));
			customerPlantAssignment.setCustomerId(cursor.getString(1));
			customerPlantAssignment.setPlantId(cursor.getString(2));
			
			customerPlantAssignmentRefList.add(customerPlantAssignment);
		}

		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		return customerPlantAssignmentRefList;
	}

}
