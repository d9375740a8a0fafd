/*
 * Stores casing make, series and size definition rows in BTMCasingDefinitionRefData and answers id
 * lookups on them. While saving, it also fills the static make-to-series and series-to-size name
 * sets in DownloadRefSyncResponseHelper. It turns ids into names through that helper's id-to-name
 * maps, so those maps must be filled before save runs. After the transaction ends, save passes
 * both sets to MakeSeriesSizeTreadMapDao. The two finders return raw series or size ids for a
 * given make or series id.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.model.CasingMakeSeriesSizeObject;
import com.brasano.btnshipping.bean.model.MakeSeriesSizeTreadMap;
import com.brasano.btnshipping.utils.DownloadRefSyncResponseHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CasingMakeSeriesSizeDao extends BTNDAO {

    /**
     * Kept so that save can open a MakeSeriesSizeTreadMapDao after the transaction has ended.
     */
    Context mContext;
    public CasingMakeSeriesSizeDao(Context context, boolean openAsreadOnly) {
        super(context, openAsreadOnly);
        this.mContext = context;
    }

    /**
     * Returns 1 when the loop finishes, or the last insert's row id if an exception escapes
     * outside the per-row catch. This method never clears the static name sets, so entries from
     * earlier saves remain in them.
     */
    public long save(List<CasingMakeSeriesSizeObject> casingMakeSeriesSizeObjectList) {

        long rowId = 0L;
        try {
            // The delete runs inside the transaction, so a rollback brings the old rows back.
            database.beginTransaction();
            database.execSQL("delete from BTMCasingDefinitionRefData");
            for (CasingMakeSeriesSizeObject data : casingMakeSeriesSizeObjectList) {
                // Failures are caught per row: a row that throws while its name sets are being
                // updated is logged and not inserted, but the loop goes on and the transaction
                // still commits.
                try {
                    if (data != null) {
                        ContentValues values = new ContentValues();
                        values.put("_id", data.getId());
                        values.put("makeId", data.getMakeId());
                        // On the first row for a make name, this creates an empty set and adds the
                        // series name to it. Later rows add to the existing set, which drops
                        // repeats; for example rows (A,S1), (A,S1), (A,S2) leave {S1, S2} under
                        // A's name.
                        if(DownloadRefSyncResponseHelper.makeIdNameMap.get(data.getMakeId()) != null && DownloadRefSyncResponseHelper.makeSerieslistMap.get(DownloadRefSyncResponseHelper.makeIdNameMap.get(data.getMakeId())) == null){
                            DownloadRefSyncResponseHelper.makeSerieslistMap.put(DownloadRefSyncResponseHelper.makeIdNameMap.get(data.getMakeId()), new HashSet<>());
                            DownloadRefSyncResponseHelper.makeSerieslistMap.get(DownloadRefSyncResponseHelper.makeIdNameMap.get(data.getMakeId())).add(DownloadRefSyncResponseHelper.seriesIdNameMap.get(data.getSeriesId()));
                        }else{
                            // If the make id has no name, this looks up a set stored under null.
                            // Unless such a set exists, the call throws and the per-row catch
                            // skips this row.
                            DownloadRefSyncResponseHelper.makeSerieslistMap.get(DownloadRefSyncResponseHelper.makeIdNameMap.get(data.getMakeId())).add(DownloadRefSyncResponseHelper.seriesIdNameMap.get(data.getSeriesId()));
                        }
                        values.put("seriesId", data.getSeriesId());
                        // The same pattern as for makes, one level down: each series name collects
                        // the distinct size names from its rows.
                        if(DownloadRefSyncResponseHelper.seriesIdNameMap.get(data.getSeriesId()) != null && DownloadRefSyncResponseHelper.seriesSizelistMap.get(DownloadRefSyncResponseHelper.seriesIdNameMap.get(data.getSeriesId())) == null){
                            DownloadRefSyncResponseHelper.seriesSizelistMap.put(DownloadRefSyncResponseHelper.seriesIdNameMap.get(data.getSeriesId()), new HashSet<>());
                            DownloadRefSyncResponseHelper.seriesSizelistMap.get(DownloadRefSyncResponseHelper.seriesIdNameMap.get(data.getSeriesId())).add(DownloadRefSyncResponseHelper.sizeIdNameMap.get(data.getSizeId()));
                        }else{
                            DownloadRefSyncResponseHelper.seriesSizelistMap.get(DownloadRefSyncResponseHelper.seriesIdNameMap.get(data.getSeriesId())).add(DownloadRefSyncResponseHelper.sizeIdNameMap.get(data.getSizeId()));
                        }
                        values.put("sizeId", data.getSizeId());
                        rowId = database.insert("BTMCasingDefinitionRefData",
                                null, values);
                    } else
                        Log.e("save", "casing make series size data is null");
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("save", "casing make series exception");
                }
            }
            // Reached even if some rows were skipped by the per-row catch, so a partial set of
            // rows is committed.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("Save", "casing make series size data error", e);
            return rowId;
        } finally {
            // This block runs on success and on failure alike, so the static sets are handed to
            // MakeSeriesSizeTreadMapDao as they stand, even if the loop stopped early.
            database.endTransaction();

            MakeSeriesSizeTreadMap makeSeriesSizeTreadMap = new MakeSeriesSizeTreadMap();

            makeSeriesSizeTreadMap.setMakeSeriesMap(DownloadRefSyncResponseHelper.makeSerieslistMap);
            makeSeriesSizeTreadMap.setSeriesSizeMap(DownloadRefSyncResponseHelper.seriesSizelistMap);

            MakeSeriesSizeTreadMapDao makeSeriesSizeTreadMapDao = new MakeSeriesSizeTreadMapDao(mContext, true);
            makeSeriesSizeTreadMapDao.updateMakeSeriesSizeTreadMap(makeSeriesSizeTreadMap);
        }

        return 1;
    }

    public List<CasingMakeSeriesSizeObject> getCasingMakeSeriesSizeObjects() {
        List<CasingMakeSeriesSizeObject> casingMakeSeriesSizeObjects = new ArrayList<CasingMakeSeriesSizeObject>();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("BTMCasingDefinitionRefData");
        // Cursor indexes follow this array: sizeId is at index 2 and seriesId at index 3.
        String columns[] = {"BTMCasingDefinitionRefData._id", "BTMCasingDefinitionRefData.makeId", "BTMCasingDefinitionRefData.sizeId", "BTMCasingDefinitionRefData.seriesId"};
        Cursor casingMakeSeriesSizeObjectsResultSet = builder.query(database, columns, null, null, null, null, null);
        while (casingMakeSeriesSizeObjectsResultSet.moveToNext()) {
            CasingMakeSeriesSizeObject data = new CasingMakeSeriesSizeObject();
            data.setId(casingMakeSeriesSizeObjectsResultSet.getString(0));
            data.setMakeId(casingMakeSeriesSizeObjectsResultSet.getString(1));
            data.setSizeId(casingMakeSeriesSizeObjectsResultSet.getString(2));
            data.setSeriesId(casingMakeSeriesSizeObjectsResultSet.getString(3));
            casingMakeSeriesSizeObjects.add(data);
        }

        // make sure the cursor is closed before returning
        if (casingMakeSeriesSizeObjectsResultSet != null && !casingMakeSeriesSizeObjectsResultSet.isClosed()) {
            casingMakeSeriesSizeObjectsResultSet.close();
        }

        return casingMakeSeriesSizeObjects;
    }

    /**
     * Returns one series id per matching row, so a series repeats once for each size under it; for
     * example rows (M1,S1,Z1) and (M1,S1,Z2) give [S1, S1]. An unknown make id gives an empty
     * list.
     */
    public ArrayList<String> findObjbyMakeId(String makeId) {
        ArrayList<String> seriesList = new ArrayList<>();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("BTMCasingDefinitionRefData");
        String columns[] = {"BTMCasingDefinitionRefData.seriesId"};
        Cursor makeSeriesResultSet = builder.query(database, columns, "BTMCasingDefinitionRefData.makeId=?", new String[]{makeId}, null, null, null);
        while (makeSeriesResultSet.moveToNext()) {
            String temp = makeSeriesResultSet.getString(0);
            seriesList.add(temp);
        }
        // make sure the cursor is closed before returning
        if (makeSeriesResultSet != null && !makeSeriesResultSet.isClosed()) {
            makeSeriesResultSet.close();
        }
        return seriesList;
    }

    /**
     * Returns one size id per row with this series id, including repeats across makes. An unknown
     * series id gives an empty list.
     */
    public ArrayList<String> findObjbySeriesId(String seriesId) {
        ArrayList<String> sizeList = new ArrayList<>();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("BTMCasingDefinitionRefData");
        String columns[] = {"BTMCasingDefinitionRefData.sizeId"};
        Cursor seriesSizeResultSet = builder.query(database, columns, "BTMCasingDefinitionRefData.seriesId=?", new String[]{seriesId}, null, null, null);
        while (seriesSizeResultSet.moveToNext()) {
            sizeList.add(seriesSizeResultSet.getString(0));
        }
        // make sure the cursor is closed before returning
        if (seriesSizeResultSet != null && !seriesSizeResultSet.isClosed()) {
            seriesSizeResultSet.close();
        }
        return sizeList;
    }

}
