/*
 * Replaces and reads the site referential list in the BTMSiteRefData table, using the database
 * handle inherited from BTNDAO. save clears the table and writes each non-null entry inside one
 * transaction. getSiteRefData reads every row back into a new list and keeps that list in a field.
 * findCodeBasedonName calls getSiteRefData first, then scans the field to map a site name to its
 * code.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.realm.master.SiteRefResponse;

import java.util.ArrayList;
import java.util.List;

public class SiteRefDao extends BTNDAO {

    /**
     * Holds the last list built by getSiteRefData. It is null until that method first runs, and
     * each call replaces it rather than adding to it.
     */
    List<SiteRefResponse> siteRefList;

    public SiteRefDao(Context context, boolean hasUpgraded) {
        super(context, hasUpgraded);
    }

    /**
     * Returns 1 once the loop completes, whatever each insert returned. If an exception is thrown,
     * it returns the last insert's result instead, or 0 when no insert ran. A null list throws at
     * the loop, so the transaction ends without being marked successful and the earlier delete is
     * undone.
     */
    public long save(List<SiteRefResponse> siteRefResponses) {
        long status = 0;
        try {
            // The delete runs inside the transaction, so it is rolled back when an insert later
            // fails.
            database.beginTransaction();
            database.execSQL("delete from BTMSiteRefData");

            for (SiteRefResponse data : siteRefResponses) {
                // Null entries are logged and skipped, so the rest of the list is still saved.
                if (data != null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_id", data.getId());
                    contentValues.put("code", data.getCode());
                    contentValues.put("name", data.getName());
                    contentValues.put("type", data.getType());
                    contentValues.put("interfaceId1", data.getInterfaceID1());
                    contentValues.put("interfaceId2", data.getInterfaceID2());
                    status = database.insert("BTMSiteRefData", null, contentValues);
                } else {
                    Log.e("save site ref", "data is null");
                }
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("Save site ref", "Error Saving site referential data", e);
            return status;
        } finally {
            database.endTransaction();

        }
        return 1;
    }

    public List<SiteRefResponse> getSiteRefData(){
        siteRefList = new ArrayList<>();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("BTMSiteRefData");
        Cursor cursor = builder.query(database, new String[]{"BTMSiteRefData._id", "BTMSiteRefData.code", "BTMSiteRefData.name", "BTMSiteRefData.type", "BTMSiteRefData.interfaceId1", "BTMSiteRefData.interfaceId2"},
                null, null, null, null, null
        );
        while (cursor.moveToNext()){
            SiteRefResponse siteRefResponse = new SiteRefResponse();
            siteRefResponse.setId(cursor.getString(0));
            siteRefResponse.setCode(cursor.getString(1));
            siteRefResponse.setName(cursor.getString(2));
            siteRefResponse.setType(cursor.getString(3));
            siteRefResponse.setInterfaceID1(cursor.getString(4));
            siteRefResponse.setInterfaceID2(cursor.getString(5));
            siteRefList.add(siteRefResponse);
        }
        if (cursor !=null && !cursor.isClosed()){
            cursor.close();
        }

        return siteRefList;
    }
    /**
     * Reloads the table, then compares each stored name, after trimming, with the argument as
     * given, case-sensitively. For example, a stored " Plant A " matches "Plant A" but not " Plant
     * A". Returns the first match's code, or an empty string when nothing matches.
     */
    public String findCodeBasedonName(String siteName){
        getSiteRefData();
        for (SiteRefResponse site : siteRefList) {
            if (site.getName().trim().equals(siteName)){
                return site.getCode();
            }
        }
        return "";
    }
}
