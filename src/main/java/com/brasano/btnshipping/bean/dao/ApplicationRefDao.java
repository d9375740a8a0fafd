/*
 * Reads and replaces the BTMApplicationRefData table through the database that BTNDAO opened. save
 * swaps the whole table's contents inside one transaction. getApplicationRefData loads every row
 * into the list field, which findApplicationObjbyLabel then scans, while findApplicationObjById
 * runs a single keyed query for one label.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.realm.master.ApplicationRefResponse;

import java.util.ArrayList;
import java.util.List;

public class ApplicationRefDao extends BTNDAO {

    List<ApplicationRefResponse> applicationRefResponseList;

    public ApplicationRefDao(Context context, boolean writable) {
        super(context, writable);
    }

    /**
     * The delete and all the inserts share one transaction, so an exception rolls the table back
     * to its previous rows; null entries are logged and skipped. Returns 1 after a successful
     * commit, including for an empty list, which just empties the table. After an exception it
     * returns the result held at that moment: 0 before any insert, otherwise the last insert's row
     * id or -1.
     */
    public long save(List<ApplicationRefResponse> applicationRefResponses) {
        long result = 0;
        try {
            try {
                database.beginTransaction();
                database.execSQL("delete from BTMApplicationRefData");
                for (ApplicationRefResponse applicationRefResponse : applicationRefResponses) {
                    if (applicationRefResponse != null) {
                        ContentValues cv = new ContentValues();
                        cv.put("_id", applicationRefResponse.getId());
                        cv.put("type", applicationRefResponse.getType());
                        cv.put("description", applicationRefResponse.getDescription());
                        cv.put("label", applicationRefResponse.getLabel());

                        result = database.insert("BTMApplicationRefData", null, cv);
                    } else {
                        Log.e("save application", "data is null");
                    }
                }
                database.setTransactionSuccessful();
            } catch (Exception ex) {
                Log.e("Save application ref", "Error Saving application referential data", ex);
                return result;
            }
            result = 1;
        } finally {
            database.endTransaction();
        }
        return result;
    }

    /**
     * Replaces the list field on each call; the projection order fixes cursor indexes 0 to 3 as
     * _id, label, type and description.
     */
    public List<ApplicationRefResponse> getApplicationRefData() {
        applicationRefResponseList = new ArrayList<>();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("BTMApplicationRefData");

        Cursor query = builder.query(database, new String[]{"BTMApplicationRefData._id", "BTMApplicationRefData.label",
                "BTMApplicationRefData.type", "BTMApplicationRefData.description"
        }, null, null, null, null, null);

        while (query.moveToNext()) {

            ApplicationRefResponse applicationRefResponse = new ApplicationRefResponse();
            applicationRefResponse.setId(query.getString(0));
            applicationRefResponse.setLabel(query.getString(1));
            applicationRefResponse.setType(query.getString(2));
            applicationRefResponse.setDescription(query.getString(3));
            applicationRefResponseList.add(applicationRefResponse);
        }

        if (query != null && !query.isClosed()) {
            query.close();
        }
        return applicationRefResponseList;
    }

    /**
     * Reloads the whole table, then returns the first row whose label equals label, or null;
     * stored labels must be non-null because equals is called on them.
     */
    public ApplicationRefResponse findApplicationObjbyLabel(String label) {

        getApplicationRefData();
        for (ApplicationRefResponse applicationRefResponse : applicationRefResponseList) {
            if (applicationRefResponse.getLabel().equals(label))
                return applicationRefResponse;
        }
        return null;

    }

    /**
     * To find application label by ID
     */
    public String findApplicationObjById(String id) {

        // A null id skips the query. Both a null id and an id with no row give the empty string;
        // otherwise the first matching label is returned.
        if (id != null) {
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables("BTMApplicationRefData");
            Cursor query = builder.query(database, new String[]{"BTMApplicationRefData.label"}, "BTMApplicationRefData._id=?", new String[]{id}, null, null, null);
            while (query.moveToNext()) {
                return query.getString(0);
            }
        }

        return "";
    }

}
