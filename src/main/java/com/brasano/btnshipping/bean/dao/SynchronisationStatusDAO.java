/*
 * Keeps one synchronisation record per integer id in the synchronizationstatus table. save turns
 * the enum result and task status into fixed strings and writes a fresh row under that id.
 * getSynchronisationStatus reads the row back and maps the strings to enums again. getStatusString
 * and getTaskStatus are the two halves of that round trip.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.utils.SynchronisationStatus;

public class SynchronisationStatusDAO extends BTNDAO {
    public SynchronisationStatusDAO(Context context, boolean hasUpgraded) {
        super(context, hasUpgraded);
    }


    /**
     * Returns 1 after a normal pass, including when the status is null; in that case the old row
     * is removed and nothing is written. If an exception is thrown, such as from getStatusString
     * on a null task status, it returns the insert result reached so far, or 0 if none.
     */
    public long save(SynchronisationStatus synchronisationStatus, int id) {
        long status = 0;
        try {
            String[] whereArgs = new String[]{
                    String.valueOf(id)
            };
            // Removing this id's row first means a repeated save for the same id replaces its row
            // rather than adding another.
            database.delete("synchronizationstatus", "_id=?", whereArgs);
            database.beginTransaction();

            if (synchronisationStatus  != null) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_id", String.valueOf(id));
                contentValues.put("last_synchronizationtime", synchronisationStatus.getLastSynchronizedTime());
                // Only the error result is stored as "Error"; every other result value is stored
                // as "Success".
                contentValues.put("synchronizationresult",
                        (synchronisationStatus.getResult() == SynchronisationStatus.SynchronisationResult.error)
                                ? "Error"
                                : "Success");
                contentValues.put("last_synchronization_milliseconds", synchronisationStatus.getLastSynchronizedMillSeconds());
                contentValues.put("synchronisation_task_status",getStatusString(synchronisationStatus.getStatus()));
                status = database.insert("synchronizationstatus", null, contentValues);
            } else {
                Log.e("save grade", "data is null");
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("save synchronization","error saving synchronisation", e);
            return status;
        } finally {
            database.endTransaction();

        }
        return 1;
    }



    /**
     * Returns null when no row has this id. Otherwise it fills the new object from the first row
     * and returns at once, without reading the stored _id. Any stored result other than "Error"
     * reads back as success.
     */
    public SynchronisationStatus getSynchronisationStatus(int id) {
        SynchronisationStatus synchronisationStatus=new SynchronisationStatus();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("synchronizationstatus");
        Cursor cursor = builder.query(database, new String[]{"synchronizationstatus._id", "synchronizationstatus.synchronizationresult", "synchronizationstatus.last_synchronizationtime", "synchronizationstatus.last_synchronization_milliseconds",
                "synchronizationstatus.synchronisation_task_status"},
                "_id=?", new String[]{String.valueOf(id)}, null, null, null
        );
        while (cursor.moveToNext()) {

            synchronisationStatus.setResult(cursor.getString(1).equals("Error")
                    ? SynchronisationStatus.SynchronisationResult.error
                    : SynchronisationStatus.SynchronisationResult.success);
            synchronisationStatus.setLastSynchronizedTime(cursor.getString(2));
            synchronisationStatus.setLastSynchronizedTimeMillsSecond(cursor.getLong(3));
            synchronisationStatus.setSynchronisationTaskStatus(getTaskStatus(cursor.getString(4)));
            return synchronisationStatus;
        }

        return null;
    }


    /**
     * Maps started and finished to their names; any other value, including notstarted, becomes
     * "notstarted".
     */
    private String getStatusString(SynchronisationStatus.SynchronisationTaskStatus status) {
        switch (status) {
            case started:
                return "started";
            case finished:
                return "finished";
            default:
                return "notstarted";
        }
    }
    /**
     * Inverse of getStatusString: "started" and "finished" map back to their values, and any other
     * string falls to notstarted.
     */
    private SynchronisationStatus.SynchronisationTaskStatus getTaskStatus(String statusString) {
        switch (statusString) {
            case "started":
                return SynchronisationStatus.SynchronisationTaskStatus.started;
            case "finished":
                return SynchronisationStatus.SynchronisationTaskStatus.finished;
            default:
                return SynchronisationStatus.SynchronisationTaskStatus.notstarted;
        }
    }

}
