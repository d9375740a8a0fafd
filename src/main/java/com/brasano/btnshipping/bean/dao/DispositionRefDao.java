/*
 * Replaces and reads the disposition reference rows kept in the BTMDispositionRefData table, using
 * the database handle inherited from BTNDAO. save clears the table and inserts one row per
 * non-null response inside a single transaction, so readers see either the old set or the new one.
 * getDispositionRefData reads every row back into new DispositionRefResponse objects, filling id,
 * code and description in the order the projection lists them.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.realm.master.DispositionRefResponse;

import java.util.ArrayList;
import java.util.List;

public class DispositionRefDao extends BTNDAO {

    public DispositionRefDao(Context context, boolean _readonly) {
        super(context, _readonly);
    }

    /**
     * Returns 1 once the transaction is marked successful, even for an empty list, which just
     * leaves the table empty. If an exception is caught first, such as the NullPointerException
     * from a null list, it is logged and the method returns the last insert result, or 0 if
     * nothing was inserted yet.
     */
    public long save(List<DispositionRefResponse> dispositionRefResponseList) {
        long returnVal = 0;

        try {
            // The delete runs inside the transaction, so it is rolled back when a later insert
            // fails.
            database.beginTransaction();
            database.execSQL("delete from BTMDispositionRefData");
            for (DispositionRefResponse dispositionRefResponse : dispositionRefResponseList) {
                // A null entry is logged and skipped, so one bad element does not abort the whole
                // save.
                if (dispositionRefResponse != null) {
                    ContentValues cv = new ContentValues();
                    cv.put("_id", dispositionRefResponse.getId());
                    cv.put("code", dispositionRefResponse.getCode());
                    cv.put("description", dispositionRefResponse.getDescription());

                    // SQLiteDatabase.insert reports a rejected row as -1 instead of throwing, so
                    // such a row is dropped while the rest still commit.
                    returnVal = database.insert("BTMDispositionRefData", null, cv);
                } else {
                    Log.e("save disposition", "data is null");
                }
            }
            database.setTransactionSuccessful();
            // Overwrites the per-row insert result, so callers only ever see 1 on success.
            returnVal = 1;
        } catch (Exception e) {
            Log.e("Save disposition", "Error Saving disposition referential data", e);

        } finally {
            // Commits only if setTransactionSuccessful was reached; otherwise the delete and every
            // insert are undone together.
            database.endTransaction();
        }
        return returnVal;
    }

    /**
     * Returns an empty list when the table has no rows; no sort order is given, so rows come back
     * in SQLite's order.
     */
    public List<DispositionRefResponse> getDispositionRefData() {
        List<DispositionRefResponse> dispositionRefResponseList = new ArrayList<DispositionRefResponse>();
        SQLiteQueryBuilder SQB = new SQLiteQueryBuilder();
        SQB.setTables("BTMDispositionRefData");
        DispositionRefResponse dispositionRefResponse;

        Cursor cursor = SQB.query(database, new String[]{
                "BTMDispositionRefData._id",
                "BTMDispositionRefData.code",
                "BTMDispositionRefData.description"
        }, null, null, null, null, null);

        while (cursor.moveToNext()) {
            dispositionRefResponse = new DispositionRefResponse();
            // Indexes 0 to 2 follow the projection above: _id, code, description.
            dispositionRefResponse.setId(cursor.getString(0));
            dispositionRefResponse.setCode(cursor.getString(1));
            dispositionRefResponse.setDescription(cursor.getString(2));

            dispositionRefResponseList.add(dispositionRefResponse);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return dispositionRefResponseList;
    }
}
