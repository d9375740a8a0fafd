/*
 * Keeps the BTMAxleRefData table of _id, label and description. save replaces all of its rows in
 * one transaction, and getAxleRefData loads the rows into the list field.
 * getAxleObjBasedonLabelName scans that list by label, while findAxleNameById looks up one label
 * by _id with its own query.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.realm.master.AxleRefResponse;

import java.util.ArrayList;
import java.util.List;

public class AxleRefDao extends BTNDAO {

    List<AxleRefResponse> axleRefResponsesList;

    public AxleRefDao(Context context, boolean writable) {
        super(context, writable);
    }

    /**
     * The delete and the inserts commit together or roll back together; null entries are logged
     * and skipped. Returns 1 on commit, otherwise the result held when the exception hit: 0, a row
     * id or -1.
     */
    public long save(List<AxleRefResponse> axleRefResponses) {
        long result = 0;
        try {
            try {
                database.beginTransaction();
                database.execSQL("delete from BTMAxleRefData");
                for (AxleRefResponse axleRefResponse : axleRefResponses) {
                    if (axleRefResponse != null) {
                        ContentValues cv = new ContentValues();
                        cv.put("_id", axleRefResponse.getId());
                        cv.put("label", axleRefResponse.getLabel());
                        cv.put("description", axleRefResponse.getDescription());

                        result = database.insert("BTMAxleRefData", null, cv);
                    } else {
                        Log.e("save axle", "data is null");
                    }
                }
                database.setTransactionSuccessful();
            } catch (Exception ex) {
                Log.e("Save axle", "Error Saving axle referential data", ex);
                return result;
            }
            result = 1;
        } finally {
            database.endTransaction();
        }
        return result;
    }

    /**
     * Rebuilt on every call; cursor indexes 0, 1 and 2 are _id, label and description, in the
     * projection's order.
     */
    public List<AxleRefResponse> getAxleRefData() {
        axleRefResponsesList = new ArrayList<>();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("BTMAxleRefData");

        Cursor query = builder.query(database, new String[]{"BTMAxleRefData._id", "BTMAxleRefData.label",
                "BTMAxleRefData.description"
        }, null, null, null, null, null);

        while (query.moveToNext()) {

            AxleRefResponse axleRefResponse = new AxleRefResponse();
            axleRefResponse.setId(query.getString(0));
            axleRefResponse.setLabel(query.getString(1));
            axleRefResponse.setDescription(query.getString(2));
            axleRefResponsesList.add(axleRefResponse);
        }

        if (query != null && !query.isClosed()) {
            query.close();
        }
        return axleRefResponsesList;
    }

    /**
     * Rereads the table on each call and returns the first label match or null; every stored label
     * must be non-null.
     */
    public AxleRefResponse getAxleObjBasedonLabelName(String label) {
        getAxleRefData();
        for (AxleRefResponse axleRefResponse : axleRefResponsesList) {
            if (axleRefResponse.getLabel().equals(label))
                return axleRefResponse;
        }
        return null;

    }

    /**
     * To find axle label by ID
     */
    public String findAxleNameById(String id) {

        // A null id or no matching row yields the empty string; the loop returns on the first row,
        // so only the first match is used.
        if (id != null) {
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables("BTMAxleRefData");
            Cursor query = builder.query(database, new String[]{"BTMAxleRefData.label"}, "BTMAxleRefData._id=?", new String[]{id}, null, null, null);
            while (query.moveToNext()) {
                return query.getString(0);
            }
            if (query != null && !query.isClosed()) {
                query.close();
            }
        }

        return "";
    }
}
