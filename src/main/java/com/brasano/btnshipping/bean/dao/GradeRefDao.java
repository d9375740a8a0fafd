/*
 * Replaces and reads the grade reference rows in BTMGradeRefData. save clears the table and
 * inserts each non-null response within one transaction, and getGradeRefData maps every stored row
 * back into a GradeRefResponse carrying id, label and description.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.realm.master.GradeRefResponse;

import java.util.ArrayList;
import java.util.List;

public class GradeRefDao extends BTNDAO {

    public GradeRefDao(Context context, boolean _readonly) {
        super(context, _readonly);
    }

    /**
     * Returns 1 whenever the transaction is marked successful, even for an empty list. A caught
     * exception, such as a null list, is logged and the last insert result or 0 is returned, while
     * the clear and inserts roll back.
     */
    public long save(List<GradeRefResponse> gradeRefResponseList) {
        long returnVal = 0;

        try {
            // Runs inside the transaction, so it rolls back if an insert later fails.
            database.beginTransaction();
            database.execSQL("delete from BTMGradeRefData");
            for (GradeRefResponse gradeRefResponse : gradeRefResponseList) {
                // Null entries are logged and passed over so the rest of the list is still saved.
                if (gradeRefResponse != null) {
                    ContentValues cv = new ContentValues();
                    cv.put("_id", gradeRefResponse.getId());
                    cv.put("label", gradeRefResponse.getLabel());
                    cv.put("description", gradeRefResponse.getDescription());

                    // insert gives -1 for a rejected row rather than throwing, so that row is
                    // skipped and the others still commit.
                    returnVal = database.insert("BTMGradeRefData", null, cv);
                } else {
                    Log.e("save grade", "data is null");
                }
            }
            database.setTransactionSuccessful();
            // Hides the last row id, so success always reads as 1.
            returnVal = 1;
        } catch (Exception e) {
            Log.e("Save grade", "Error Saving grade referential data", e);

        } finally {
            // Commits only after setTransactionSuccessful; otherwise the delete and the inserts
            // roll back together.
            database.endTransaction();
        }
        return returnVal;

    }

    /**
     * Yields an empty list for an empty table, in SQLite's order since no sort is given.
     */
    public List<GradeRefResponse> getGradeRefData() {
        List<GradeRefResponse> gradeRefResponseList = new ArrayList<GradeRefResponse>();
        SQLiteQueryBuilder SQB = new SQLiteQueryBuilder();
        SQB.setTables("BTMGradeRefData");
        GradeRefResponse gradeRefResponse;

        Cursor cursor = SQB.query(database, new String[]{
                "BTMGradeRefData._id",
                "BTMGradeRefData.label",
                "BTMGradeRefData.description"
        }, null, null, null, null, null);

        while (cursor.moveToNext()) {
            gradeRefResponse = new GradeRefResponse();
            // Indexes match the projection: _id, label, description.
            gradeRefResponse.setId(cursor.getString(0));
            gradeRefResponse.setLabel(cursor.getString(1));
            gradeRefResponse.setDescription(cursor.getString(2));

            gradeRefResponseList.add(gradeRefResponse);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return gradeRefResponseList;
    }

}
