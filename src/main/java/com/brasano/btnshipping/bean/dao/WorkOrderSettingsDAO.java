/*
 * Keeps a single work order settings record in the BTMWorkOrderSettings table, using the database
 * handle inherited from BTNDAO. save replaces whatever rows exist with one new row, and
 * getWorkOrderSettingsResponse reads it back. On the read path, the stored JSON text for the rule
 * and field lists is turned back into typed arrays with Gson.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasano.btnshipping.bean.realm.wo.BusinessDependencyRules;
import com.brasano.btnshipping.bean.realm.wo.RequiredFields;
import com.brasano.btnshipping.bean.realm.wo.WorkOrderSettingsResponse;

import java.util.UUID;

public class WorkOrderSettingsDAO extends BTNDAO {

    Gson gson = new Gson();
    public WorkOrderSettingsDAO(Context context, boolean readOnly) {
        super(context,readOnly);
    }

    /**
     * Returns the row id from insert, -1 if SQLite rejected the row, and 0 when the response is
     * null or an exception was caught.
     */
    public long save(WorkOrderSettingsResponse workOrderSettingsResponse){
        long mId = 0;
        try {
            //delete all records,before inserting
            database.beginTransaction();
            // The delete runs inside the transaction, so a failure before setTransactionSuccessful
            // rolls the old settings back instead of leaving the table empty.
            database.execSQL("delete from BTMWorkOrderSettings");



            // A null response still commits the delete, which leaves the table with no settings
            // row.
            if(workOrderSettingsResponse != null){

                ContentValues values = new ContentValues();
                // Each save gets a fresh random UUID as its key, and the table has just been
                // cleared, so the key cannot clash with earlier rows.
                values.put("_id",UUID.randomUUID().toString());
                values.put("can_do_wo",workOrderSettingsResponse.getCanWeDo());
                values.put("canModifyDueDate",workOrderSettingsResponse.getCanModifyDueDate());
                values.put("rejectRules",workOrderSettingsResponse.getRejectRules());
                values.put("BusinessDependencyRules",workOrderSettingsResponse.getBusinessDependencyRules());
                values.put("allowBulkEntry",workOrderSettingsResponse.getAllowBulkEntry());
                values.put("allowPickupChange",workOrderSettingsResponse.getAllowPickUpChange());
                values.put("requiredFields",workOrderSettingsResponse.getRequiredFields());
                values.put("type",workOrderSettingsResponse.getType());

                mId = database.insert("BTMWorkOrderSettings",null,values);
            }
            database.setTransactionSuccessful();
        }
        catch(Exception e){
            // The exception is only printed, but setTransactionSuccessful was skipped, so
            // endTransaction rolls back both the delete and the insert.
            e.printStackTrace();
        }
        finally {
            database.endTransaction();

        }
        return mId;
    }

    /**
     * Returns a fresh WorkOrderSettingsResponse with nothing set when the table has no rows, so
     * callers get an object rather than null.
     */
    public WorkOrderSettingsResponse getWorkOrderSettingsResponse(){
        WorkOrderSettingsResponse mWorkOrderSettingsResponse = new WorkOrderSettingsResponse();

        // next create cursor to query  database table
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("BTMWorkOrderSettings");

        // This column order fixes the indexes read below; index 2, the unlabelled one, is
        // canModifyDueDate.
        Cursor c = queryBuilder.query(database,
                new String[] { "BTMWorkOrderSettings._id",//0
                        "BTMWorkOrderSettings.can_do_wo",//1
                        "BTMWorkOrderSettings.canModifyDueDate",
                        "BTMWorkOrderSettings.rejectRules",//3
                        "BTMWorkOrderSettings.BusinessDependencyRules",//4
                        "BTMWorkOrderSettings.allowBulkEntry",//5
                        "BTMWorkOrderSettings.allowPickupChange",//6
                        "BTMWorkOrderSettings.requiredFields",//7
                        "BTMWorkOrderSettings.type",//8
                }, null, null, null, null, null);


        while (c.moveToNext()) {
            // A new object per row means the last row read wins if several exist, though save
            // leaves at most one.
            mWorkOrderSettingsResponse = new WorkOrderSettingsResponse();
            mWorkOrderSettingsResponse.setCanWeDo(c.getString(1));
            mWorkOrderSettingsResponse.setCanModifyDueDate(c.getString(2));

            // rejectRules, BusinessDependencyRules and requiredFields are stored as JSON text and
            // are parsed back into arrays here.
            mWorkOrderSettingsResponse.setRejectRules(gson.fromJson(c.getString(3), new TypeToken<RequiredFields[]>() {}.getType()));

            mWorkOrderSettingsResponse.setBusinessDependencyRules(gson.fromJson(c.getString(4), new TypeToken<BusinessDependencyRules[]>() {}.getType()));

            mWorkOrderSettingsResponse.setAllowBulkEntry(c.getString(5));

            mWorkOrderSettingsResponse.setAllowPickUpChange(c.getString(6));

            mWorkOrderSettingsResponse.setRequiredFields(gson.fromJson(c.getString(7), new TypeToken<RequiredFields[]>() {}.getType()));

            mWorkOrderSettingsResponse.setType(c.getString(8));


        }
        if(null != c && !c.isClosed()) {
            c.close();
        }
        return mWorkOrderSettingsResponse;
    }
}
