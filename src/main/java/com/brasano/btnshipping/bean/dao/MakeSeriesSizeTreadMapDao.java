/*
 * Stores five lookup maps as JSON text in one MakeSeriesSizeTreadMap row with the fixed id 123456:
 * make to series, series to size, plant to tread, size to tread and tread to mold. save rebuilds
 * that row, taking the make-series and series-size maps from static fields of
 * DownloadRefSyncResponseHelper rather than from its argument. getMakeSeriesSizeTreadMap parses
 * the five columns back into concurrent maps. updateMakeSeriesSizeTreadMap rewrites only the
 * make-series and series-size columns of that same row, so it changes nothing until save has
 * created the row.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasano.btnshipping.bean.model.MakeSeriesSizeTreadMap;
import com.brasano.btnshipping.bean.model.Tread;
import com.brasano.btnshipping.utils.DownloadRefSyncResponseHelper;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public class MakeSeriesSizeTreadMapDao extends BTNDAO {

    public MakeSeriesSizeTreadMapDao(Context context, boolean isWriteTxn) {
        super(context, isWriteTxn);
    }

    /**
     * Returns 0 without touching the table when the argument is null, and 1 after a commit. When
     * an exception forces a rollback it returns returnValue, which is 0 unless the insert had
     * already run. The inner return statements still pass through the outer finally, which ends
     * the transaction.
     */
    public long save(MakeSeriesSizeTreadMap makeSeriesSizeTreadMap) {
        long returnValue = 0;
        boolean transactionBegun = false;

        // The outer try has no catch; its finally calls endTransaction only when a transaction
        // was begun.
        try {
            if (makeSeriesSizeTreadMap != null) {
                try {
                    // This delete runs inside the transaction, so a failed insert keeps the old
                    // row.
                    database.beginTransaction();
                    transactionBegun = true;
                    database.execSQL("delete from MakeSeriesSizeTreadMap");
                    if (makeSeriesSizeTreadMap != null) {
                        ContentValues contentValues = new ContentValues();
                        // updateMakeSeriesSizeTreadMap uses this same id to find the row, and the
                        // delete above keeps it the only one.
                        contentValues.put("_id", "123456");
                        contentValues.put("sizetread_map", makeSeriesSizeTreadMap.getSizeTreadMapStr());
                        contentValues.put("planttread_map", makeSeriesSizeTreadMap.getPlantTreadMapStr());
                        contentValues.put("treadMold_map", makeSeriesSizeTreadMap.getTreadMoldMapStr());
                        Gson gson = new Gson();
                        // These two columns are serialized from the helper's static maps, which
                        // must already be filled when save is called. The argument's own
                        // make-series and series-size maps are not used here.
                        String makeSeriesMapStr = gson.toJson(DownloadRefSyncResponseHelper.makeSerieslistMap);
                        String seriesSizeMapStr = gson.toJson(DownloadRefSyncResponseHelper.seriesSizelistMap);
                        contentValues.put("makeseries_map", makeSeriesMapStr);
                        contentValues.put("seriessize_map", seriesSizeMapStr);
                        returnValue = database.insert("MakeSeriesSizeTreadMap", null, contentValues);
                    } else {
                        Log.e("save makeseriestread", "data is null");
                    }
                    database.setTransactionSuccessful();
                } catch (Exception ex) {
                    Log.e("Save makeseriestread", "Error Saving makeseriessizetread referential data", ex);
                    return returnValue;
                }
                return 1L;
            }
        } finally {
            if (transactionBegun) {
                database.endTransaction();
            }
        }

        return returnValue;
    }

    public MakeSeriesSizeTreadMap getMakeSeriesSizeTreadMap() {
        MakeSeriesSizeTreadMap makeSeriesSizeTreadMap = new MakeSeriesSizeTreadMap();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("MakeSeriesSizeTreadMap");

        Cursor makeSeriesSizeTreadMapCursor = qb.query(database, new String[]{"MakeSeriesSizeTreadMap.makeseries_map",
                        "MakeSeriesSizeTreadMap.seriessize_map",
                        "MakeSeriesSizeTreadMap.planttread_map",
                        "MakeSeriesSizeTreadMap.sizetread_map",
                        "MakeSeriesSizeTreadMap.treadMold_map"
                },
                null, //WHERE
                null, //WHERE ARGS
                null, //GROUP BY
                null, //HAVING
                null // sort order
        );
        // Returned as it is when the table has no row, so callers then get a model whose setters
        // were never called.
        MakeSeriesSizeTreadMap makeSeriesSizeTreadMapCursorData = new MakeSeriesSizeTreadMap();
        while (makeSeriesSizeTreadMapCursor.moveToNext()) {
            Gson gson = new Gson();
            // Each column is parsed with its own TypeToken, so Gson builds ConcurrentHashMap and
            // HashSet instances instead of its default map and list types. Plant-tread sets hold
            // Tread objects, and tread-mold values are plain strings.
            makeSeriesSizeTreadMapCursorData.setMakeSeriesMap(gson.fromJson(makeSeriesSizeTreadMapCursor.getString(0), new TypeToken<ConcurrentHashMap<String, HashSet<String>>>() {
            }.getType()));
            makeSeriesSizeTreadMapCursorData.setSeriesSizeMap(gson.fromJson(makeSeriesSizeTreadMapCursor.getString(1), new TypeToken<ConcurrentHashMap<String, HashSet<String>>>() {
            }.getType()));
            makeSeriesSizeTreadMapCursorData.setPlantTreadMap(gson.fromJson(makeSeriesSizeTreadMapCursor.getString(2), new TypeToken<ConcurrentHashMap<String, HashSet<Tread>>>() {
            }.getType()));
            makeSeriesSizeTreadMapCursorData.setSizeTreadMap(gson.fromJson(makeSeriesSizeTreadMapCursor.getString(3), new TypeToken<ConcurrentHashMap<String, HashSet<String>>>() {
            }.getType()));
            makeSeriesSizeTreadMapCursorData.setTreadMoldMap(gson.fromJson(makeSeriesSizeTreadMapCursor.getString(4), new TypeToken<ConcurrentHashMap<String, String>>() {
            }.getType()));
        }
        if (makeSeriesSizeTreadMapCursor != null && !makeSeriesSizeTreadMapCursor.isClosed()) {
            makeSeriesSizeTreadMapCursor.close();
        }
        return makeSeriesSizeTreadMapCursorData;
    }

    /**
     * Returns the number of rows changed: 1 when the fixed-id row exists, 0 when save has not run
     * yet. The plant-tread, size-tread and tread-mold columns keep their stored values.
     */
    public int updateMakeSeriesSizeTreadMap(MakeSeriesSizeTreadMap makeSeriesSizeTreadMap) {
        ContentValues contentValues = new ContentValues();
        // Uses the model's own string forms, unlike save, which serializes the helper's static
        // maps.
        contentValues.put("makeseries_map", makeSeriesSizeTreadMap.getMakeSeriesMapStr());
        contentValues.put("seriessize_map", makeSeriesSizeTreadMap.getSeriesSizeMapStr());


        // Which row to update, based on the ID
        String selection = "_id = ?";
        String[] selectionArgs = {"123456"};

        int count = database.update(
                "MakeSeriesSizeTreadMap",
                contentValues,
                selection,
                selectionArgs);
        return count;
    }
}
