/*
 * Base class for the DAOs: the constructor gets a BTNDBHelper for the context and opens a writable
 * or readable SQLiteDatabase into the protected database field, which subclasses use for queries
 * and writes. close closes the helper and clears the field, so openWritable or openReadable must
 * run again before further use; both fetch the helper again if it is missing.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.brasano.btnshipping.db.BTNDBHelper;

public class BTNDAO {
    private Context mContext;
    private BTNDBHelper dbHelper;

    protected SQLiteDatabase database;

    public BTNDAO(Context context, boolean writable) {

        if (context == null) {
            Log.e("userDaoContext", "null");
        }

        this.mContext = context;

        dbHelper = BTNDBHelper.getHelper(this.mContext);
        if (writable) {
            this.openWritable();
        } else {
            this.openReadable();
        }
    }

    /**
     * To clear db
     */
    public void destroydb(Context context) {

        // Passes the open database to the helper's onCreate, then clears the field, so the DAO
        // must be reopened.
        this.mContext = context;
        this.dbHelper = BTNDBHelper.getHelper(mContext);
        dbHelper.onCreate(database);
        database = null;
    }

    public void openWritable() throws SQLException {
        if (dbHelper == null) {
            dbHelper = BTNDBHelper.getHelper(mContext);
        }
        database = dbHelper.getWritableDatabase();
    }

    public void openReadable() throws SQLException {
        if (dbHelper == null) {
            dbHelper = BTNDBHelper.getHelper(mContext);
        }
        database = dbHelper.getReadableDatabase();
    }

    public void close() {
        dbHelper.close();
        database = null;
    }
}
