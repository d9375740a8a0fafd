/*
 * Stores and reads back a single zone logo string in the ZoneLogo table, using the database handle
 * from BTNDAO. save clears the table before inserting the new value, and getLogoImage returns what
 * is stored.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.model.ZoneLogo;

public class ZoneLogoDAO extends BTNDAO  {


    public ZoneLogoDAO(Context context, boolean readOnly) {
        super(context,readOnly);
    }

    public long save(ZoneLogo mLogo){
        long mId = 0;
        try {
            //delete all records,before inserting
            database.execSQL("delete from ZoneLogo");


            // The delete above runs before beginTransaction, so it takes effect on its own and is
            // not undone if the insert later fails.
            database.beginTransaction();

            if(mLogo != null){


                ContentValues values = new ContentValues();
                values.put("zoneLogo",mLogo.getZoneLogo());

                mId = database.insert("ZoneLogo",null,values);
            }
            database.setTransactionSuccessful();
        }catch (Exception exception){
            Log.e("save user logo", "save user logo exception", exception);
            exception.printStackTrace();
        }finally {
            database.endTransaction();

        }
        // Returns the inserted row id, -1 on an insert failure, or 0 for a null logo or a caught
        // exception.
        return mId;

    }

    public ZoneLogo getLogoImage(){

        ZoneLogo mLogo = new ZoneLogo();

        // next create cursor to query  database table
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("ZoneLogo");

        Cursor c = queryBuilder.query(database,
                new String[] { "ZoneLogo.zoneLogo"}, null, null, null, null, null);

        // With no rows the returned ZoneLogo has no logo set; with several rows, each one
        // overwrites the value read before it.
        while (c.moveToNext()) {

           mLogo.setZoneLogo(c.getString(0));
        }

        if(null != c && !c.isClosed()) {
            c.close();
        }
        return mLogo;
    }

}
