/*
 * Stores the tread, width and size reference data as one row keyed "TWS" in BTMTWSRefData and
 * reads it back as typed arrays. getTWSRefData parses each stored JSON column with Gson into a
 * fresh TWSRefResponse and also keeps the treads in a field. The two tread lookups call
 * getTWSRefData first and then search that field. getTreadData reads only the tread column into a
 * local array and leaves the field alone.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasano.btnshipping.bean.model.Size;
import com.brasano.btnshipping.bean.model.Tread;
import com.brasano.btnshipping.bean.model.Width;
import com.brasano.btnshipping.bean.realm.master.TWSRefResponse;

import java.util.ArrayList;
import java.util.Arrays;

public class TWSRefDao extends BTNDAO {
    /**
     * One Gson instance, shared by every parse in this class.
     */
    Gson gson = new Gson();
    TWSRefResponse twsRefResponse;
    /**
     * Tread cache filled by getTWSRefData. It starts as an empty array, so a lookup before any row
     * exists loops zero times.
     */
    Tread[] treads = new Tread[0];
    public TWSRefDao(Context context, boolean hasUpgraded) {
        super(context, hasUpgraded);
    }

    /**
     * Returns 1 after a normal pass, including for a null argument, which leaves the table empty.
     * If an exception is thrown, it returns the insert result reached so far, or 0 if none.
     */
    public long save(TWSRefResponse twsRefResponse) {
        long status = 0;
        try {
            // Delete runs inside the transaction, so a failed insert keeps the old TWS row.
            database.beginTransaction();
            database.execSQL("delete from BTMTWSRefData");

                if (twsRefResponse != null) {
                    ContentValues contentValues = new ContentValues();
                    // Because the key is fixed, the table holds at most this one row after a save.
                    contentValues.put("_id", "TWS");
                    contentValues.put("size", twsRefResponse.getSizes());
                    contentValues.put("tread", twsRefResponse.getTreads());
                    contentValues.put("width", twsRefResponse.getWidths());
                    status = database.insert("BTMTWSRefData", null, contentValues);
                } else {
                    Log.e("save tws ref", "data is null");
                }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("Save tws ref", "Error Saving tws referential data", e);
            return status;
        } finally {
            database.endTransaction();

        }
        return 1;
    }

    public TWSRefResponse getTWSRefData(){
        twsRefResponse = new TWSRefResponse();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("BTMTWSRefData");
        // Columns are selected as size, width, tread, so indices 1, 2 and 3 below follow this
        // order, not the order used in save.
        Cursor cursor = builder.query(database, new String[]{"BTMTWSRefData._id", "BTMTWSRefData.size", "BTMTWSRefData.width", "BTMTWSRefData.tread"},
                null, null, null, null, null
        );
        while (cursor.moveToNext()){
            Size[] sizes = gson.fromJson(cursor.getString(1), new TypeToken<Size[]>() {
            }.getType());
            twsRefResponse.setSizes(sizes);
            Width[] widths = gson.fromJson(cursor.getString(2), new TypeToken<Width[]>() {
            }.getType());
            twsRefResponse.setWidths(widths);
            Tread[] treads = gson.fromJson(cursor.getString(3), new TypeToken<Tread[]>() {
            }.getType());
            this.treads=treads;
            twsRefResponse.setTreads(treads);
        }
        // If the table is empty, treads keeps its previous value, which starts empty.
        if (cursor !=null && !cursor.isClosed()){
            cursor.close();
        }

        return twsRefResponse;
    }
    /**
     * A null id returns null without touching the database. Otherwise the row is reloaded, and the
     * first tread whose id equals treadId gives its description. For example, with treads of ids
     * "1" and "2", "2" returns the second tread's description. Returns null when nothing matches.
     */
    public String getTreadNameBasedonTreadId(String treadId){
        if (treadId == null)
            return null;
        getTWSRefData();
        ArrayList<Tread> treadList= new ArrayList<>(Arrays.asList(treads));

        Log.e("treadId",treadId);
                Log.e("treadlist",gson.toJson(treads));
                Log.e("treads length",""+treads.length);
            for (Tread tread : treadList) {
                if (treadId.equals(tread.getId())){
                    return tread.getTreadDesc();
                }
        }

        return null;
    }


    /**
     * Reloads the row, then scans the cached treads in order and returns the first whose
     * description equals treadDesc exactly, or null.
     */
    public Tread getTreadBasedonTreadDesc(String treadDesc){
        getTWSRefData();
        for (int i = 0; i < treads.length; i++) {
            if (treads[i].getTreadDesc().equals(treadDesc)){

                return treads[i];

            }
        }
        return null;
    }

    /**
     * Returns null when the table has no row; with several rows, the last one read wins.
     */
    public Tread[] getTreadData() {
        Tread[] treads = null;
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("BTMTWSRefData");
        Cursor cursor = builder.query(database, new String[]{"BTMTWSRefData._id", "BTMTWSRefData.tread"}, null, null, null, null, null
        );
        while (cursor.moveToNext()) {
            treads = gson.fromJson(cursor.getString(1), new TypeToken<Tread[]>() {
            }.getType());
        }
        return treads;
    }



}
