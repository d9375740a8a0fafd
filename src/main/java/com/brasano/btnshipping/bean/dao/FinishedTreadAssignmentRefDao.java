/*
 * Saves finished-tread assignment rows and, while saving, builds lookup maps held in static fields
 * of DownloadRefSyncResponseHelper: treads per plant id, tread names per size name, and cure type
 * per tread description. After the transaction ends, each plant from PlantRefDao gets an entry in
 * the plant map, and the three maps are bundled into a MakeSeriesSizeTreadMap and saved through
 * MakeSeriesSizeTreadMapDao. Size and tread names come from sizeIdNameMap and treadIdNameMap,
 * which this code only reads, so those maps need entries before save runs. The read methods query
 * BTMFinishedTreadAssignment directly, and getTreadNameListBasedonsizeId builds on
 * getFinishedTreadAssignments through a shared field.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.model.MakeSeriesSizeTreadMap;
import com.brasano.btnshipping.bean.model.Tread;
import com.brasano.btnshipping.bean.realm.master.FinishedTreadAssignmentResponse;
import com.brasano.btnshipping.bean.realm.master.PlantRefResponse;
import com.brasano.btnshipping.utils.DownloadRefSyncResponseHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FinishedTreadAssignmentRefDao extends BTNDAO {
    /**
     * Used in the finally block of save to build PlantRefDao and MakeSeriesSizeTreadMapDao.
     */
    Context mContext ;
    public FinishedTreadAssignmentRefDao(Context context, boolean _readonly) {
        super(context, _readonly);
        this.mContext = context;
    }

    /**
     * The static maps are only added to here, never cleared, so entries from earlier calls stay.
     * Returns 1 on normal completion; after a caught exception it returns 0 or the last insert
     * result, and the finally block still runs first.
     */
    public long save(List<FinishedTreadAssignmentResponse> finishedTreadAssignmentResponseList) {
        long returnVal = 0;

        try {
            // Executed inside the transaction, so the clear is rolled back with the inserts.
            database.beginTransaction();
            database.execSQL("delete from BTMFinishedTreadAssignment");


            for (FinishedTreadAssignmentResponse finishedTreadAssignmentResponse : finishedTreadAssignmentResponseList) {

                if(finishedTreadAssignmentResponse != null) {

                    ContentValues cv = new ContentValues();
                    cv.put("_id", finishedTreadAssignmentResponse.getId());
                    cv.put("treadDescId", finishedTreadAssignmentResponse.getTreadDescId());
                    cv.put("sizeId", finishedTreadAssignmentResponse.getSizeId());
                    cv.put("plantFk", finishedTreadAssignmentResponse.getPlantFk());
                    cv.put("cureType", finishedTreadAssignmentResponse.getCureType());
                    cv.put("treadDesc", finishedTreadAssignmentResponse.getTreadDesc());

                    Tread tread = new Tread();
                    tread.setId(finishedTreadAssignmentResponse.getTreadDescId());
                    tread.setTreadDesc(finishedTreadAssignmentResponse.getTreadDesc());
                    // The first assignment for a plant creates its set, and later ones add to it.
                    // Whether equal treads collapse depends on Tread's equals and hashCode.
                    if(DownloadRefSyncResponseHelper.plantTreadListMap.get(finishedTreadAssignmentResponse.getPlantFk()) == null) {
                        DownloadRefSyncResponseHelper.plantTreadListMap.put(finishedTreadAssignmentResponse.getPlantFk(), new HashSet<Tread>());
                        DownloadRefSyncResponseHelper.plantTreadListMap.get(finishedTreadAssignmentResponse.getPlantFk()).add(tread);
                    } else {
                        DownloadRefSyncResponseHelper.plantTreadListMap.get(finishedTreadAssignmentResponse.getPlantFk()).add(tread);
                    }
                    // A failure in this map work is logged on its own, and the row below is still
                    // inserted.
                    try{
                        // Now update tread names against sizeid
                        if(DownloadRefSyncResponseHelper.sizeTreadlistMap.get(DownloadRefSyncResponseHelper.sizeIdNameMap.get(finishedTreadAssignmentResponse.getSizeId())) == null) {
                            DownloadRefSyncResponseHelper.sizeTreadlistMap.put(DownloadRefSyncResponseHelper.sizeIdNameMap.get(finishedTreadAssignmentResponse.getSizeId()), new HashSet<String>());
                            DownloadRefSyncResponseHelper.sizeTreadlistMap.get(DownloadRefSyncResponseHelper.sizeIdNameMap.get(finishedTreadAssignmentResponse.getSizeId())).add(DownloadRefSyncResponseHelper.treadIdNameMap.get(finishedTreadAssignmentResponse.getTreadDescId()));
                        } else {
                            DownloadRefSyncResponseHelper.sizeTreadlistMap.get(DownloadRefSyncResponseHelper.sizeIdNameMap.get(finishedTreadAssignmentResponse.getSizeId())).add(DownloadRefSyncResponseHelper.treadIdNameMap.get(finishedTreadAssignmentResponse.getTreadDescId()));
                        }
                        // The first cure type seen for a description wins; later rows with the
                        // same treadDesc do not overwrite it.
                        if(DownloadRefSyncResponseHelper.treadMoldMap.get(finishedTreadAssignmentResponse.getTreadDesc()) == null){
                            DownloadRefSyncResponseHelper.treadMoldMap.put(finishedTreadAssignmentResponse.getTreadDesc(),finishedTreadAssignmentResponse.getCureType());
                        }
                    }
                    catch (Exception e){
                        Log.e("finishedTreadAssignment", "error", e);
                    }

                    // A rejected row gives -1 here without an exception, so the transaction can
                    // still commit.
                    returnVal = database.insert("BTMFinishedTreadAssignment", null, cv);


                } else {
                    Log.e("save", "finishedTread is null");
                }
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("Save", "finished Tread data error", e);
            // This return still runs the finally block, so the plant merge and the map save happen
            // even after a failed save.
            return returnVal;
        } finally {
            // Everything after endTransaction is outside the transaction, so a rollback does not
            // undo the map changes or the MakeSeriesSizeTreadMap save.
            database.endTransaction();
            // Every plant also receives the treads stored under plant key "-1". If that key has no
            // set, nothing is added.
            PlantRefDao plantRefDao = new PlantRefDao(mContext, false);
            // Only plants already stored by PlantRefDao get entries, so plant reference data needs
            // to be saved before this runs.
            List<PlantRefResponse> plantRefResponseList = plantRefDao.getPlantRefData();
            for(PlantRefResponse plantRefResponse : plantRefResponseList){
                // Gives each known plant at least an empty set, so the addAll below always has a
                // set to add to.
                if(DownloadRefSyncResponseHelper.plantTreadListMap.get(plantRefResponse.getId()) == null){
                    DownloadRefSyncResponseHelper.plantTreadListMap.put(plantRefResponse.getId(), new HashSet<Tread>());
                }
                if(DownloadRefSyncResponseHelper.plantTreadListMap.get("-1") != null) {
                    DownloadRefSyncResponseHelper.plantTreadListMap.get(plantRefResponse.getId()).addAll(DownloadRefSyncResponseHelper.plantTreadListMap.get("-1"));
                }
            }
            // Bundles the three static maps and saves them right away through
            // MakeSeriesSizeTreadMapDao.
            MakeSeriesSizeTreadMap makeSeriesSizeTreadMap = new MakeSeriesSizeTreadMap();
            makeSeriesSizeTreadMap.setSizeTreadMap(DownloadRefSyncResponseHelper.sizeTreadlistMap);
            makeSeriesSizeTreadMap.setPlantTreadMap(DownloadRefSyncResponseHelper.plantTreadListMap);
            makeSeriesSizeTreadMap.setTreadMoldMap(DownloadRefSyncResponseHelper.treadMoldMap);
            MakeSeriesSizeTreadMapDao makeSeriesSizeTreadMapDao = new MakeSeriesSizeTreadMapDao(mContext, true);
            makeSeriesSizeTreadMapDao.save(makeSeriesSizeTreadMap);
        }
        return 1;
    }

    /**
     * Overwritten by each getFinishedTreadAssignments call, and read by
     * getTreadNameListBasedonsizeId right after it calls that method.
     */
    List<FinishedTreadAssignmentResponse> finishedTreadAssignmentResponseList;
    /**
     * Each object carries only treadDescId and sizeId; _id is selected but not copied. The result
     * is both stored in the field and returned.
     */
    public List<FinishedTreadAssignmentResponse> getFinishedTreadAssignments() {


        finishedTreadAssignmentResponseList = new ArrayList<>();
        FinishedTreadAssignmentResponse finishedTreadAssignmentResponse;

        SQLiteQueryBuilder SQB = new SQLiteQueryBuilder();
        SQB.setTables("BTMFinishedTreadAssignment");
        Cursor cursor = SQB.query(database, new String[]{
                "BTMFinishedTreadAssignment._id",
                "BTMFinishedTreadAssignment.treadDescId",
                "BTMFinishedTreadAssignment.sizeId"
        }, null, null, null, null, null);

        while (cursor.moveToNext()) {
            finishedTreadAssignmentResponse = new FinishedTreadAssignmentResponse();
            finishedTreadAssignmentResponse.setTreadDescId(cursor.getString(1));
            finishedTreadAssignmentResponse.setSizeId(cursor.getString(2));

            finishedTreadAssignmentResponseList.add(finishedTreadAssignmentResponse);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return finishedTreadAssignmentResponseList;
    }

    /**
     * Calls equals on size_ids, so it must not be null. For rows (size "5", tread "A"), (size "5",
     * tread "A") and (size "6", tread "B"), size "5" leaves just "A", which is then turned into
     * its name.
     */
    public List<String> getTreadNameListBasedonsizeId(String size_ids,Context context) {
        List<String> strings = new ArrayList<>();
        // Called to refresh finishedTreadAssignmentResponseList, which the loop below reads.
        getFinishedTreadAssignments();
        for(FinishedTreadAssignmentResponse assignmentResponse: finishedTreadAssignmentResponseList) {
            if (size_ids.equals(assignmentResponse.getSizeId())) {
                strings.add(assignmentResponse.getTreadDescId());
            }
        }
        // The HashSet removes duplicate tread ids, so the list then follows the set's iteration
        // order, not table order.
        Set<String> temp = new HashSet<>();
        temp.addAll(strings);
        strings.clear();
        strings.addAll(temp);

        List<String> tread_descs = new ArrayList<>();
        for(String tread: strings) {
            // Adds null for any id that treadIdNameMap has no entry for.
            tread_descs.add(DownloadRefSyncResponseHelper.treadIdNameMap.get(tread));
        }
        return tread_descs;
    }

    /**
     * Passes the caller's selection and arguments straight to the query; a null condition matches
     * every row. Returns distinct treadDesc values in the order they are first seen.
     */
    public List<String> findData(String whereCondition, String[] whereValues) {
        List<String> respObjList = new ArrayList<>();

        SQLiteQueryBuilder SQB = new SQLiteQueryBuilder();
        SQB.setTables("BTMFinishedTreadAssignment");
        Cursor cursor = SQB.query(database, new String[]{
                "BTMFinishedTreadAssignment.treadDesc"
        }, whereCondition, whereValues, null, null, null);

        while (cursor.moveToNext()) {
            if(!respObjList.contains(cursor.getString(0))) {
                respObjList.add(cursor.getString(0));
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return respObjList;
    }

}
