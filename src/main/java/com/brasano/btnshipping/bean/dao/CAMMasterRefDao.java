/*
 * Keeps the CAM master reference rows in the BTMCAMMasterRefData table, using the database handle
 * inherited from BTNDAO. save wipes the table and inserts the given list in one transaction.
 * getCAMMasterRefData reads every row back into a new list and also stores that list in the public
 * field. findCustomerResponse reloads that field and then scans it for a matching id.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.realm.master.CAMMasterRefResponse;

import java.util.ArrayList;
import java.util.List;

public class CAMMasterRefDao extends BTNDAO {

	/**
	 * Replaced on each getCAMMasterRefData call, so it holds the rows from the most recent read,
	 * not a live view of the table.
	 */
	public List<CAMMasterRefResponse> camMasterRefResponseList;

	public CAMMasterRefDao(Context context, boolean openAsreadOnly) {
		super(context, openAsreadOnly);
	}

	/**
	 * Returns 1 after a commit. If an exception escapes the loop, the transaction is rolled back
	 * and the method returns the row id of the last insert that ran, or 0 if none ran. A null list
	 * throws inside the try, so it also returns 0.
	 */
	public long save(List<CAMMasterRefResponse> camMasterRefResponseList) {

		long rowId = 0L;
		try {

			// The delete runs inside the transaction, so it is rolled back if a later insert fails.
			database.beginTransaction();
			database.execSQL("delete from BTMCAMMasterRefData");

			for (CAMMasterRefResponse data : camMasterRefResponseList) {
				if (data != null) {
					ContentValues values = new ContentValues();
					values.put("_id", data.getId());
					values.put("code", data.getCode());
					values.put("description", data.getDescription());
					values.put("type", data.getType());
					values.put("yard", data.getYardRules());
					rowId = database.insert("BTMCAMMasterRefData", null, values);
				} else
					Log.e("save cammasterref", "data is null");
			}
			database.setTransactionSuccessful();

		} catch (Exception e) {
			Log.e("Save cammasterref",
					"Error saving cam master referential data", e);
			return rowId;
		} finally {
			database.endTransaction();
		}

		return 1;
	}

	public List<CAMMasterRefResponse> getCAMMasterRefData() {
		camMasterRefResponseList = new ArrayList<CAMMasterRefResponse>();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		builder.setTables("BTMCAMMasterRefData");
		// The order of this array sets the cursor indexes below: yard is at index 2 and
		// description at index 4, which differs from the order used in save.
		String columns[] = { "BTMCAMMasterRefData._id",
				"BTMCAMMasterRefData.code", "BTMCAMMasterRefData.yard",
				"BTMCAMMasterRefData.type",
				"BTMCAMMasterRefData.description" };
		Cursor camMasterRefResultSet = builder.query(database, columns, null,
				null, null, null, null);

		while (camMasterRefResultSet.moveToNext()) {
			CAMMasterRefResponse response = new CAMMasterRefResponse();
			response.setId(camMasterRefResultSet.getString(0));
			response.setCode(camMasterRefResultSet.getString(1));
			response.setYardRules(camMasterRefResultSet.getString(2));
			response.setType(camMasterRefResultSet.getString(3));
			response.setDescription(camMasterRefResultSet.getString(4));
			camMasterRefResponseList.add(response);
		}

		// make sure the cursor is closed before returning
		if (camMasterRefResultSet != null
				&& !camMasterRefResultSet.isClosed()) {
			camMasterRefResultSet.close();
		}

		return camMasterRefResponseList;
	}

	/**
	 * Matches the argument against each row's id and returns the first hit, or null. It rereads
	 * the whole table on every call, so the cost grows with the row count.
	 */
	public CAMMasterRefResponse findCustomerResponse(String customerName) {
		getCAMMasterRefData();
		for (CAMMasterRefResponse tempCustomerObj : camMasterRefResponseList) {
			if (tempCustomerObj.getId().equals(customerName)) {
				return tempCustomerObj;
			}
		}
		return null;
	}

}
