/*
 * Stores and reads the favourite customer codes kept in FavouriteTable. save and restoreSave run
 * the same steps: inside one transaction they clear the table, find each code's customer _id with
 * a new CustomerDAO built from the stored context, and insert the id and code pair with conflicts
 * ignored. getFavouriteCustomers returns the stored codes and also keeps them in the
 * favouriteCustomers field.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.model.FavouriteModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FavouriteCustomerDao extends BTNDAO {
    /**
     * Kept so each save can create CustomerDAO instances for the id lookups.
     */
    Context context;
    /**
     * Replaced with a fresh list on every getFavouriteCustomers call.
     */
    List<String> favouriteCustomers;

    public FavouriteCustomerDao(Context context, boolean _readonly) {
        super(context, _readonly);
        this.context = context;
    }


    /**
     * Returns 0 on success and on failure alike, so the outcome shows only in the log. An empty
     * set leaves the table empty; a null set throws inside the try, is logged, and the clear is
     * rolled back.
     */
    public long save(Set<String> favouriteCustomerCodes) {
        try {

            // Run inside the transaction, so a failure below keeps the old favourites
            // rather than leaving the table empty.
            database.beginTransaction();
            database.execSQL("delete from FavouriteTable");
            for (String favourite : favouriteCustomerCodes) {
                if (favourite != null) {

                    ContentValues cv = new ContentValues();
                    // The context field is assigned in the constructor, so the CustomerDAO is
                    // built with that context.
                    CustomerDAO customerDAO = new CustomerDAO(context, true);
                    // Any exception from the lookup or from taking element 0, such as an empty
                    // array, reaches the outer catch, so the whole save including the delete is
                    // rolled back.
                    String _id = customerDAO.findIdByCustomerCode(favourite)[0];
                    cv.put("_id", _id);
                    cv.put("Favourite_customerid", favourite);
                    // If a table constraint rejects the row, for example a repeated key,
                    // CONFLICT_IGNORE skips it and returns -1 instead of ending the transaction.
                    database.insertWithOnConflict("FavouriteTable", null, cv, SQLiteDatabase.CONFLICT_IGNORE);
                } else {
                    Log.e("save", "favourite is null");
                }
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("Save favourite", "Error Saving favourite customer id", e);
        } finally {
            database.endTransaction();
        }
        return 0;
    }

    /**
     * Returns the codes from column 1 in the order SQLite yields them, or an empty list when the
     * table is empty.
     */
    public List<String> getFavouriteCustomers() {
        favouriteCustomers = new ArrayList<>();
        SQLiteQueryBuilder SQB = new SQLiteQueryBuilder();
        SQB.setTables("FavouriteTable");
        FavouriteModel favouriteModel;
        Cursor cursor = SQB.query(database, new String[]{
                "FavouriteTable._id",
                "FavouriteTable.Favourite_customerid"
        }, null, null, null, null, null);
        while (cursor.moveToNext()) {
            favouriteModel = new FavouriteModel();
            favouriteModel.setId(cursor.getString(0));
            favouriteModel.setFavourite_customerid(cursor.getString(1));
            // Only the customer code string reaches the result; the FavouriteModel built above is
            // not added to it.
            favouriteCustomers.add(cursor.getString(1));
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return favouriteCustomers;
    }

    /**
     * Runs exactly the steps of save, with the same rollback behaviour and the same constant 0
     * result.
     */
    public long restoreSave(Set<String> favouriteCustomerCodes) {
        try {

            database.beginTransaction();
            database.execSQL("delete from FavouriteTable");
            for (String favourite : favouriteCustomerCodes) {
                if (favourite != null) {

                    ContentValues cv = new ContentValues();
                    CustomerDAO customerDAO = new CustomerDAO(context, true);
                    String _id = customerDAO.findIdByCustomerCode(favourite)[0];
                    cv.put("_id", _id);
                    cv.put("Favourite_customerid", favourite);
                    database.insertWithOnConflict("FavouriteTable", null, cv, SQLiteDatabase.CONFLICT_IGNORE);
                } else {
                    Log.e("save", "favourite is null");
                }
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("Save favourite", "Error Saving favourite customer id", e);
        } finally {
            database.endTransaction();
        }
        return 0;
    }
}
