/*
 * Keeps the pickup reason reference entries in BTMPickupReasonRefData and reads them back. save
 * replaces the table's contents with the given list in one transaction, copying twenty-seven
 * fields of each entry into columns of the same name. getPickupRefData reads every row into a new
 * PickupRefResponse, mapping cursor positions back to setters. The two methods list the columns in
 * different orders, so when a field is added or renamed, the column names in save, the projection
 * and the index passed to each setter must all be kept in step.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.realm.master.PickupRefResponse;

import java.util.ArrayList;
import java.util.List;

public class PickupReasonDAO extends BTNDAO {

    public PickupReasonDAO(Context context, boolean isWriteTxn) {
        super(context, isWriteTxn);
    }

    /**
     * Returns 1 after a commit, even for an empty list, which leaves the table empty. A null list
     * throws at the loop; the exception is caught, the delete is rolled back and 0 is returned. On
     * any other exception the result is returnValue, which is 0 or the value of the last insert
     * made before the failure, and nothing is committed.
     */
    public long save(List<PickupRefResponse> pickupRefResponseList) {
        long returnValue = 0;

        try
        {
            // The delete runs inside the transaction, so it is rolled back with it if an insert
            // throws.
            database.beginTransaction();
            database.execSQL("delete from BTMPickupReasonRefData");
            for(PickupRefResponse pickupRefResponse: pickupRefResponseList)
            {
                // Null entries are logged and skipped, and the rest of the list is still saved.
                if( pickupRefResponse != null )
                {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_id", pickupRefResponse.getId());
                    contentValues.put("adjReas", pickupRefResponse.getAdjReas());
                    contentValues.put("adjust", pickupRefResponse.getAdjust());
                    contentValues.put("billBckRej", pickupRefResponse.getBillBckRej());
                    contentValues.put("billBckRep", pickupRefResponse.getBillBckRep());
                    contentValues.put("billReject", pickupRefResponse.getBillReject());
                    contentValues.put("billReps", pickupRefResponse.getBillReps());
                    contentValues.put("casingCred", pickupRefResponse.getCasingCred());
                    contentValues.put("casingExch", pickupRefResponse.getCasingExch());
                    contentValues.put("casingPurch", pickupRefResponse.getCasingPurch());
                    contentValues.put("description", pickupRefResponse.getDescription());
                    contentValues.put("fETFlag", pickupRefResponse.getfETFlag());
                    contentValues.put("incrinv", pickupRefResponse.getIncrinv());
                    contentValues.put("label", pickupRefResponse.getLabel());
                    contentValues.put("noPickUp", pickupRefResponse.getNoPickup());
                    contentValues.put("packReject", pickupRefResponse.getPackReject());
                    contentValues.put("returnOk", pickupRefResponse.getReturnOk());
                    contentValues.put("scrap", pickupRefResponse.getScrap());
                    contentValues.put("scrapOk", pickupRefResponse.getScrapOk());
                    contentValues.put("serviceOnly", pickupRefResponse.getServiceOnly());
                    contentValues.put("startUp", pickupRefResponse.getStartUp());
                    contentValues.put("statCust", pickupRefResponse.getStatCust());
                    contentValues.put("status", pickupRefResponse.getStatus());
                    contentValues.put("statusOptn", pickupRefResponse.getStatusOptn());
                    contentValues.put("stockCase", pickupRefResponse.getStockCase());
                    contentValues.put("workType", pickupRefResponse.getWorkType());
                    contentValues.put("wTOptn", pickupRefResponse.getwTOptn());
                    // SQLiteDatabase.insert returns -1 instead of throwing when SQLite rejects a
                    // row, for example on a constraint conflict. Such an entry is dropped while
                    // the others still commit, and returnValue keeps only the last insert's
                    // result.
                    returnValue = database.insert("BTMPickupReasonRefData", null, contentValues);
                }
                else
                {
                    Log.e("save pickup reason", "data is null");
                }
            }
            database.setTransactionSuccessful();
        }
        catch (Exception ex) {
            Log.e("Save pickup reason", "Error Saving pickup reason referential data", ex);
            return returnValue;
        } finally {
            database.endTransaction();
        }

        return 1L;
    }

    /**
     * Returns an empty list when the table is empty. No sort order is given, so rows come back in
     * whatever order SQLite scans them.
     */
    public List<PickupRefResponse> getPickupRefData() {
        List<PickupRefResponse> pickupRefResponseList = new ArrayList<PickupRefResponse>();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("BTMPickupReasonRefData");

        // This projection order sets the indexes used below, for example 1 is wTOptn, 6 is adjReas
        // and 26 is statCust. It does not follow the column order used in save.
        Cursor pickupRefCursor = qb.query(database, new String[]{"BTMPickupReasonRefData._id",
                        "BTMPickupReasonRefData.wTOptn",
                        "BTMPickupReasonRefData.workType",
                        "BTMPickupReasonRefData.stockCase",
                        "BTMPickupReasonRefData.statusOptn",
                        "BTMPickupReasonRefData.status",
                        "BTMPickupReasonRefData.adjReas",
                        "BTMPickupReasonRefData.adjust",
                        "BTMPickupReasonRefData.billBckRej",
                        "BTMPickupReasonRefData.billBckRep",
                        "BTMPickupReasonRefData.billReps",
                        "BTMPickupReasonRefData.billReject",
                        "BTMPickupReasonRefData.casingCred",
                        "BTMPickupReasonRefData.casingExch",
                        "BTMPickupReasonRefData.casingPurch",
                        "BTMPickupReasonRefData.description",
                        "BTMPickupReasonRefData.fETFlag",
                        "BTMPickupReasonRefData.incrinv",
                        "BTMPickupReasonRefData.label",
                        "BTMPickupReasonRefData.noPickUp",
                        "BTMPickupReasonRefData.packReject",
                        "BTMPickupReasonRefData.returnOk",
                        "BTMPickupReasonRefData.scrap",
                        "BTMPickupReasonRefData.scrapOk",
                        "BTMPickupReasonRefData.serviceOnly",
                        "BTMPickupReasonRefData.startUp",
                        "BTMPickupReasonRefData.statCust"
                },
                null, //WHERE
                null, //WHERE ARGS
                null, //GROUP BY
                null, //HAVING
                null // sort order
        );

        // Every field, flags included, is read with getString, so values come back as text
        // whatever type SQLite stored them as, and a missing value comes back as null.
        while (pickupRefCursor.moveToNext()) {
            PickupRefResponse pickupRefResponse = new PickupRefResponse();
            // A new object per row keeps list entries independent; reusing one instance would make
            // every element the last row.
            pickupRefResponse.setId(pickupRefCursor.getString(0));
            pickupRefResponse.setwTOptn(pickupRefCursor.getString(1));
            pickupRefResponse.setWorkType(pickupRefCursor.getString(2));
            pickupRefResponse.setStockCase(pickupRefCursor.getString(3));
            pickupRefResponse.setStatusOptn(pickupRefCursor.getString(4));
            pickupRefResponse.setStatus(pickupRefCursor.getString(5));
            pickupRefResponse.setAdjReas(pickupRefCursor.getString(6));
            pickupRefResponse.setAdjust(pickupRefCursor.getString(7));
            pickupRefResponse.setBillBckRej(pickupRefCursor.getString(8));
            pickupRefResponse.setBillBckRep(pickupRefCursor.getString(9));
            pickupRefResponse.setBillReps(pickupRefCursor.getString(10));
            pickupRefResponse.setBillReject(pickupRefCursor.getString(11));
            pickupRefResponse.setCasingCred(pickupRefCursor.getString(12));
            pickupRefResponse.setCasingExch(pickupRefCursor.getString(13));
            pickupRefResponse.setCasingPurch(pickupRefCursor.getString(14));
            pickupRefResponse.setDescription(pickupRefCursor.getString(15));
            pickupRefResponse.setfETFlag(pickupRefCursor.getString(16));
            pickupRefResponse.setIncrinv(pickupRefCursor.getString(17));
            pickupRefResponse.setLabel(pickupRefCursor.getString(18));
            pickupRefResponse.setNoPickup(pickupRefCursor.getString(19));
            pickupRefResponse.setPackReject(pickupRefCursor.getString(20));
            pickupRefResponse.setReturnOk(pickupRefCursor.getString(21));
            pickupRefResponse.setScrap(pickupRefCursor.getString(22));
            pickupRefResponse.setScrapOk(pickupRefCursor.getString(23));
            pickupRefResponse.setServiceOnly(pickupRefCursor.getString(24));
            pickupRefResponse.setStartUp(pickupRefCursor.getString(25));
            pickupRefResponse.setStatCust(pickupRefCursor.getString(26));

            pickupRefResponseList.add(pickupRefResponse);
        }

        if (pickupRefCursor != null && !pickupRefCursor.isClosed()) {
            pickupRefCursor.close();
        }
        return pickupRefResponseList;
    }

}
