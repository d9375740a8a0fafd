/*
 * Replaces and reads the factory code reference rows stored in BTMFactoryCodeRefData. save wipes
 * the table and inserts each non-null response in one transaction, and getFactoryCodeResponse maps
 * every stored row back into a FactoryCodeRefResponse with id, factory name and factory code. Both
 * methods work on the database handle set up by BTNDAO.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.realm.master.FactoryCodeRefResponse;

import java.util.ArrayList;
import java.util.List;

public class FactoryRefDao extends BTNDAO {

    public FactoryRefDao(Context context, boolean _readonly) {
        super(context, _readonly);
    }

    /**
     * Gives 1 when the transaction is marked successful, an empty list included. On a caught
     * exception, for example a null list failing in the loop, the error is logged and the last
     * insert result, or 0 before any insert, is returned instead while everything rolls back.
     */
    public long save(List<FactoryCodeRefResponse> factoryCodeRefResponseList) {
        long returnVal = 0;

        try {
            // This delete runs inside the transaction, so the old rows are back if the inserts roll
            // back.
            database.beginTransaction();
            database.execSQL("delete from BTMFactoryCodeRefData");
            for (FactoryCodeRefResponse factoryCodeRefResponse : factoryCodeRefResponseList) {
                // Null elements are logged and skipped rather than ending the save.
                if (factoryCodeRefResponse != null) {
                    ContentValues cv = new ContentValues();
                    cv.put("_id", factoryCodeRefResponse.getId());
                    cv.put("factoryName", factoryCodeRefResponse.getFactoryName());
                    cv.put("factoryCode", factoryCodeRefResponse.getFactoryCode());

                    // A row the database rejects yields -1 here without an exception, so it is
                    // left out and the remaining rows still commit.
                    returnVal = database.insert("BTMFactoryCodeRefData", null, cv);
                } else {
                    Log.e("save factory code", "data is null");
                }
            }
            database.setTransactionSuccessful();
            // Replaces whatever row id the last insert produced, making 1 the success value.
            returnVal = 1;
        } catch (Exception e) {
            Log.e("Save factorycode", "Error Saving factorycode referential data", e);

        } finally {
            // Without setTransactionSuccessful, this rolls back the clear and all inserts as one
            // unit.
            database.endTransaction();
        }
        return returnVal;
    }

    /**
     * With no rows stored, the result is an empty list; unordered, since no ORDER BY is passed.
     */
    public List<FactoryCodeRefResponse> getFactoryCodeResponse() {

        List<FactoryCodeRefResponse> factoryCodeRefResponseList = new ArrayList<FactoryCodeRefResponse>();
        SQLiteQueryBuilder SQB = new SQLiteQueryBuilder();
        SQB.setTables("BTMFactoryCodeRefData");
        FactoryCodeRefResponse factoryCodeRefResponse;

        Cursor cursor = SQB.query(database, new String[]{
                "BTMFactoryCodeRefData._id",
                "BTMFactoryCodeRefData.factoryName",
                "BTMFactoryCodeRefData.factoryCode"
        }, null, null, null, null, null);

        while (cursor.moveToNext()) {
            factoryCodeRefResponse = new FactoryCodeRefResponse();
            // Column positions match the projection: _id, factoryName, factoryCode.
            factoryCodeRefResponse.setId(cursor.getString(0));
            factoryCodeRefResponse.setFactoryName(cursor.getString(1));
            factoryCodeRefResponse.setFactoryCode(cursor.getString(2));

            factoryCodeRefResponseList.add(factoryCodeRefResponse);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return factoryCodeRefResponseList;
    }
}
