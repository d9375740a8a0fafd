/*
 * Stores the reject reason reference list in BTMRejectRefData as rows of id, reason and
 * description. save swaps the table's contents in one transaction, getRejectRefData returns every
 * row as a RejectRefResponse, and getRejectIdBasedonReason maps a reason text back to its numeric
 * id.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.realm.master.RejectRefResponse;

import java.util.ArrayList;
import java.util.List;

public class RejectRefDao extends BTNDAO {

    public RejectRefDao(Context context, boolean isWriteTxn) {
        super(context, isWriteTxn);
    }

    /**
     * Returns 1 after a commit, including for an empty list, and returnValue after a rollback.
     * Null entries are logged and skipped, while a null list throws at the loop and rolls back the
     * delete.
     */
    public long save(List<RejectRefResponse> rejectRefResponseList) {
        long returnValue = 0;

        try {
            // The delete runs inside the transaction, so the old rows are kept if the inserts are
            // rolled back.
            database.beginTransaction();
            database.execSQL("delete from BTMRejectRefData");
            for(RejectRefResponse rejectRefResponse : rejectRefResponseList) {
                if (rejectRefResponse != null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_id", rejectRefResponse.getId());
                    contentValues.put("reason", rejectRefResponse.getReason());
                    contentValues.put("description", rejectRefResponse.getDescription());

                    // A rejected row makes insert return -1 rather than throw, so it is left out
                    // while the rest still commit.
                    returnValue = database.insert("BTMRejectRefData", null, contentValues);
                } else {
                    Log.e("save reject", "data is null");
                }
            }
            database.setTransactionSuccessful();
        } catch (Exception ex) {
            Log.e("Save reject", "Error Saving reject referential data", ex);
            return returnValue;
        } finally {
            database.endTransaction();
        }

        return 1L;
    }

    public List<RejectRefResponse> getRejectRefData() {
        List<RejectRefResponse> rejectRefResponseList = new ArrayList<RejectRefResponse>();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("BTMRejectRefData");

        // The indexes below follow this projection, not the insert order: 1 is description and 2
        // is reason.
        Cursor rejectRefCursor = qb.query(database, new String[]{"BTMRejectRefData._id",
                        "BTMRejectRefData.description",
                        "BTMRejectRefData.reason"
                },
                null, //WHERE
                null, //WHERE ARGS
                null, //GROUP BY
                null, //HAVING
                null // sort order
        );

        while (rejectRefCursor.moveToNext()) {
            RejectRefResponse rejectRefResponse = new RejectRefResponse();
            rejectRefResponse.setId(rejectRefCursor.getString(0));
            rejectRefResponse.setDescription(rejectRefCursor.getString(1));
            rejectRefResponse.setReason(rejectRefCursor.getString(2));

            rejectRefResponseList.add(rejectRefResponse);
        }

        if (rejectRefCursor != null && !rejectRefCursor.isClosed()) {
            rejectRefCursor.close();
        }
        return rejectRefResponseList;
    }

    /**
     * Matches reason exactly and returns the first matching id parsed as a long, so "17" gives 17.
     * Returns 0 when no row matches, which looks the same as a stored id of 0. A stored id that is
     * not a decimal number throws NumberFormatException.
     */
    public long getRejectIdBasedonReason(String reasonName) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("BTMRejectRefData");

        Cursor rejectRefCursor = qb.query(database, new String[]{"BTMRejectRefData._id"
                },
                "BTMRejectRefData.reason=?", //WHERE
                new String[]{reasonName}, //WHERE ARGS
                null, //GROUP BY
                null, //HAVING
                null // sort order
        );

        if (rejectRefCursor.moveToNext()) {
            return Long.parseLong(rejectRefCursor.getString(0));
        }
        return 0;

    }
}
