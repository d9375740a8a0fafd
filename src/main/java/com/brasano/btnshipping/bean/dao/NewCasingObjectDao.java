/*
 * Stores, reads, updates and deletes tyre casing records in the SQLite table NEWCASINGOBJECTSTABLE
 * through the database handle inherited from BTNDAO. Each NewCasingObject field maps to one
 * column: save writes a new row, and the four query methods read rows back into objects using the
 * same 36-column order. Rows can be matched by _id (the casing id), by workOrderId, by workOrderId
 * plus a partial _id, or by casingUUID. The update methods rewrite whole rows, move every row from
 * one work order id to another, or patch customer fields across a work order. Only save wraps its
 * write in a transaction; every other method issues a single statement on the shared handle.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.model.NewCasingObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for one table; every method uses the inherited database field, so the handle must be
 * open before any call, and reads and writes share that single handle.
 */
public class NewCasingObjectDao extends BTNDAO{
    /**
     * Passes the context and the write flag straight to BTNDAO, which owns the database handle;
     * nothing else is set up here.
     */
    public NewCasingObjectDao(Context c, boolean isWrite) {
        super(c, isWrite);
    }

    /**
     * Inserts one casing row inside a transaction. Returns the row id from insert when an
     * exception is caught (0 if it was thrown before the insert ran), 0 for a null casingObject,
     * where nothing is written, -1 when insert reports a failed insert, and 1 otherwise.
     */
    public long save(NewCasingObject casingObject){

        // Holds the insert result; it stays 0 when casingObject is null or when an exception is
        // thrown before insert returns, and that value decides what the catch block returns.
        long notNullCheck=0;
        try{
            // The transaction covers only this single insert; it is started before the null check,
            // so even a null argument opens and then commits an empty transaction.
            database.beginTransaction();
            // A null object is logged rather than thrown, so callers must read the 0 return value
            // to learn that nothing was written.
            if(casingObject!=null){
                ContentValues values=new ContentValues();
                // The casing id becomes the row key _id; a second save with the same casing id
                // makes insert return -1 instead of adding a duplicate row.
                values.put("_id",casingObject.getC_casingId());
                values.put("pickUpType",casingObject.getC_pickuptype());
                values.put("wheel",casingObject.getC_wheel());
                values.put("color",casingObject.getC_color());
                values.put("processCode",casingObject.getC_processCode());
                values.put("workType",casingObject.getC_workType());
                values.put("make",casingObject.getC_make());
                values.put("series",casingObject.getC_series());
                values.put("size",casingObject.getC_size());
                values.put("tread",casingObject.getC_tread());
                values.put("ntr",casingObject.getC_pntr());
                values.put("mdot",casingObject.getC_mdot());
                values.put("rdot",casingObject.getC_rdot());
                values.put("brand",casingObject.getC_brand());
                values.put("rtd_32nd",casingObject.getC_rtd());
                values.put("casing_value",casingObject.getCasingValue());
                values.put("grade",casingObject.getC_grade());
                values.put("application",casingObject.getC_appl());
                values.put("axle",casingObject.getC_axle());
                values.put("notes",casingObject.getC_notes());
                // Both scrap_reason and rejectType are filled from getC_rejectType here, while the
                // update methods fill scrap_reason from getC_rejectDescription, so the same column
                // can differ depending on which path last wrote the row.
                values.put("scrap_reason",casingObject.getC_rejectType());
                values.put("userName",casingObject.getUserName());
                values.put("customer_name",casingObject.getCustomer_name());
                values.put("customerId",casingObject.getCustomerId());
                values.put("m3Flag",casingObject.getC_m3Flag());
                values.put("workOrderId",casingObject.getC_wo_id());
                values.put("disposalCode",casingObject.getCasing_disposalCode());
                values.put("disposition",casingObject.getCasing_disposition());
                values.put("rejectCode",casingObject.getCasing_rejectCode());
                values.put("rejectType",casingObject.getC_rejectType());
                values.put("rejectDescription",casingObject.getC_rejectDescription());
                values.put("rejectUser",casingObject.getC_rejectUser());
                values.put("rejectDate",casingObject.getC_rejectDate());
                // casingUUID is written only on insert; neither full-row update puts this column,
                // so the UUID set here stays on the row for its lifetime.
                values.put("casingUUID",casingObject.getCasingUUID());
                values.put("overridegrade",casingObject.getC_overrideGrade());
                values.put("moldType",casingObject.getMoldType());


                // SQLiteDatabase.insert reports a failed insert, such as a clash on the _id key,
                // as -1 rather than throwing, so that value is passed back to the caller.
                notNullCheck=database.insert("NEWCASINGOBJECTSTABLE",null,values);

            }
            else{
                // Reached only for a null argument; the transaction is still marked successful
                // below, which is harmless because nothing was written.
                Log.e("save new casing object", "data is null");
            }
            // Without this call, endTransaction in the finally block rolls back, so the inserted
            // row would be discarded; it runs after a -1 insert too, since a failed insert leaves
            // nothing to undo.
            database.setTransactionSuccessful();
        } catch (Exception e){
            // Any exception from building the values or from insert lands here; the transaction
            // was never marked successful, so endTransaction rolls back any partial work.
            Log.e("Save new casing object", "Error Saving casing object data", e);
            // Returns whatever notNullCheck held when the exception was thrown, normally 0 because
            // insert had not yet returned; the finally block still runs endTransaction before the
            // value reaches the caller.
            return notNullCheck;
        } finally {
            // Always ends the transaction, both on the normal path and after the catch returns, so
            // the handle is never left inside an open transaction.
            database.endTransaction();
        }

        // Reduces the insert row id to a status code. For example, a null object gives 0, a key
        // clash where insert returned -1 gives -1, and a new row with id 57 gives 1, so callers
        // get a flag rather than the real row id.
        return casingObject==null?0:(notNullCheck==-1?-1:1);
    }

    /**
     * Loads every row in the table with no filter and no ORDER BY, so the list order is whatever
     * SQLite returns; an empty table yields an empty list, never null.
     */
    public List<NewCasingObject> getNewCasingObject(){

        List<NewCasingObject> newCasingObjectList=new ArrayList<>();

        // The builder only names the single table; qualified column names such as
        // NEWCASINGOBJECTSTABLE._id keep the projection unambiguous.
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("NEWCASINGOBJECTSTABLE");
        // The projection order fixes the column indexes read in the loop below: index 0 is _id and
        // index 35 is moldType, so adding or moving a column here means shifting every getString
        // index that follows it.
        Cursor cursor = qb.query(database,
                new String[]{
                        "NEWCASINGOBJECTSTABLE._id"/*0*/,"NEWCASINGOBJECTSTABLE.pickUpType"/*1*/,"NEWCASINGOBJECTSTABLE.wheel"/*2*/,
                        "NEWCASINGOBJECTSTABLE.color"/*3*/,"NEWCASINGOBJECTSTABLE.processCode"/*4*/,"NEWCASINGOBJECTSTABLE.workType"/*5*/,
                        "NEWCASINGOBJECTSTABLE.make"/*6*/,"NEWCASINGOBJECTSTABLE.series"/*7*/,"NEWCASINGOBJECTSTABLE.size"/*8*/,
                        "NEWCASINGOBJECTSTABLE.tread"/*9*/,"NEWCASINGOBJECTSTABLE.ntr"/*10*/,"NEWCASINGOBJECTSTABLE.mdot"/*11*/,
                        "NEWCASINGOBJECTSTABLE.rdot"/*12*/,"NEWCASINGOBJECTSTABLE.brand"/*13*/,"NEWCASINGOBJECTSTABLE.rtd_32nd"/*14*/,
                        "NEWCASINGOBJECTSTABLE.casing_value"/*15*/,"NEWCASINGOBJECTSTABLE.grade"/*16*/,"NEWCASINGOBJECTSTABLE.application"/*17*/,
                        "NEWCASINGOBJECTSTABLE.axle"/*18*/,"NEWCASINGOBJECTSTABLE.notes"/*19*/,"NEWCASINGOBJECTSTABLE.scrap_reason"/*20*/,
                        "NEWCASINGOBJECTSTABLE.userName"/*21*/,"NEWCASINGOBJECTSTABLE.customer_name"/*22*/,"NEWCASINGOBJECTSTABLE.customerId"/*23*/,
                        "NEWCASINGOBJECTSTABLE.m3Flag"/*24*/,"NEWCASINGOBJECTSTABLE.workOrderId"/*25*/,"NEWCASINGOBJECTSTABLE.disposalCode"/*26*/,
                        "NEWCASINGOBJECTSTABLE.disposition"/*27*/,"NEWCASINGOBJECTSTABLE.rejectCode"/*28*/,"NEWCASINGOBJECTSTABLE.rejectType"/*29*/,
                        "NEWCASINGOBJECTSTABLE.rejectDescription"/*30*/,"NEWCASINGOBJECTSTABLE.rejectUser"/*31*/,"NEWCASINGOBJECTSTABLE.rejectDate"/*32*/,
                        "NEWCASINGOBJECTSTABLE.casingUUID"/*33*/,"NEWCASINGOBJECTSTABLE.overridegrade"/*34*/,"NEWCASINGOBJECTSTABLE.moldType"/*35*/},

                null ,
                null,
                null,
                null ,
                null

        );

        // Builds one NewCasingObject per row, reading every column as a string; SQL NULL values
        // come back as Java null and are passed to the setters unchanged.
        while(cursor.moveToNext()){
            NewCasingObject object=new NewCasingObject();
            object.setC_casingId(cursor.getString(0));
            object.setC_pickuptype(cursor.getString(1));
            object.setC_wheel(cursor.getString(2));
            object.setC_color(cursor.getString(3));
            object.setC_processCode(cursor.getString(4));
            object.setC_workType(cursor.getString(5));
            object.setC_make(cursor.getString(6));
            object.setC_series(cursor.getString(7));
            object.setC_size(cursor.getString(8));
            object.setC_tread(cursor.getString(9));
            object.setC_pntr(cursor.getString(10));
            object.setC_mdot(cursor.getString(11));
            object.setC_rdot(cursor.getString(12));
            object.setC_brand(cursor.getString(13));
            object.setC_rtd(cursor.getString(14));
            object.setCasingValue(cursor.getString(15));
            object.setC_grade(cursor.getString(16));
            object.setC_appl(cursor.getString(17));
            object.setC_axle(cursor.getString(18));
            object.setC_notes(cursor.getString(19));
            // Column 20 (scrap_reason) goes into setC_rejectType, and column 29 (rejectType) goes
            // into the same setter further down, so the rejectType value is the one that remains
            // on the object.
            object.setC_rejectType(cursor.getString(20));
            object.setUserName(cursor.getString(21));
            object.setCustomer_name(cursor.getString(22));
            object.setCustomerId(cursor.getString(23));
            object.setC_m3Flag(cursor.getString(24));
            object.setC_wo_id(cursor.getString(25));
            object.setCasing_disposalCode(cursor.getString(26));
            object.setCasing_disposition(cursor.getString(27));
            object.setCasing_rejectCode(cursor.getString(28));
            object.setC_rejectType(cursor.getString(29));
            object.setC_rejectDescription(cursor.getString(30));
            object.setC_rejectUser(cursor.getString(31));
            object.setC_rejectDate(cursor.getString(32));
            object.setCasingUUID(cursor.getString(33));
            object.setC_overrideGrade(cursor.getString(34));
            object.setMoldType(cursor.getString(35));

            newCasingObjectList.add(object);
        }
        // The cursor is closed only after the loop has consumed every row; an exception thrown
        // inside the loop would skip this close.
        if(cursor!=null && !cursor.isClosed()){
            cursor.close();
        }


        // The list holds fresh objects and keeps no link to the cursor, so it stays valid after
        // the close above.
        return newCasingObjectList;
    }

    /**
     * Same mapping as getNewCasingObject, restricted to rows whose workOrderId equals the argument
     * exactly; when no row matches, the list comes back empty.
     */
    public List<NewCasingObject> getNewCasingObjectsBasedonWorkOrderId(String workOrderId){

        List<NewCasingObject> newCasingObjectList=new ArrayList<>();

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("NEWCASINGOBJECTSTABLE");
        // moldType is the 36th projected column, so it is still read at index 35 even though its
        // position marker is omitted in this list.
        Cursor cursor = qb.query(database,
                new String[]{
                        "NEWCASINGOBJECTSTABLE._id"/*0*/,"NEWCASINGOBJECTSTABLE.pickUpType"/*1*/,"NEWCASINGOBJECTSTABLE.wheel"/*2*/,
                        "NEWCASINGOBJECTSTABLE.color"/*3*/,"NEWCASINGOBJECTSTABLE.processCode"/*4*/,"NEWCASINGOBJECTSTABLE.workType"/*5*/,
                        "NEWCASINGOBJECTSTABLE.make"/*6*/,"NEWCASINGOBJECTSTABLE.series"/*7*/,"NEWCASINGOBJECTSTABLE.size"/*8*/,
                        "NEWCASINGOBJECTSTABLE.tread"/*9*/,"NEWCASINGOBJECTSTABLE.ntr"/*10*/,"NEWCASINGOBJECTSTABLE.mdot"/*11*/,
                        "NEWCASINGOBJECTSTABLE.rdot"/*12*/,"NEWCASINGOBJECTSTABLE.brand"/*13*/,"NEWCASINGOBJECTSTABLE.rtd_32nd"/*14*/,
                        "NEWCASINGOBJECTSTABLE.casing_value"/*15*/,"NEWCASINGOBJECTSTABLE.grade"/*16*/,"NEWCASINGOBJECTSTABLE.application"/*17*/,
                        "NEWCASINGOBJECTSTABLE.axle"/*18*/,"NEWCASINGOBJECTSTABLE.notes"/*19*/,"NEWCASINGOBJECTSTABLE.scrap_reason"/*20*/,
                        "NEWCASINGOBJECTSTABLE.userName"/*21*/,"NEWCASINGOBJECTSTABLE.customer_name"/*22*/,"NEWCASINGOBJECTSTABLE.customerId"/*23*/,
                        "NEWCASINGOBJECTSTABLE.m3Flag"/*24*/,"NEWCASINGOBJECTSTABLE.workOrderId"/*25*/,"NEWCASINGOBJECTSTABLE.disposalCode"/*26*/,
                        "NEWCASINGOBJECTSTABLE.disposition"/*27*/,"NEWCASINGOBJECTSTABLE.rejectCode"/*28*/,"NEWCASINGOBJECTSTABLE.rejectType"/*29*/,
                        "NEWCASINGOBJECTSTABLE.rejectDescription"/*30*/,"NEWCASINGOBJECTSTABLE.rejectUser"/*31*/,"NEWCASINGOBJECTSTABLE.rejectDate"/*32*/,
                        "NEWCASINGOBJECTSTABLE.casingUUID"/*33*/,"NEWCASINGOBJECTSTABLE.overridegrade"/*34*/,"NEWCASINGOBJECTSTABLE.moldType"},

                "workOrderId = ?" ,
                new String[]{workOrderId},
                null,
                null ,
                null

        );

        // Row-to-object mapping identical to the unfiltered query; any change to the column order
        // must be copied into all four query methods.
        while(cursor.moveToNext()){
            NewCasingObject object=new NewCasingObject();
            object.setC_casingId(cursor.getString(0));
            object.setC_pickuptype(cursor.getString(1));
            object.setC_wheel(cursor.getString(2));
            object.setC_color(cursor.getString(3));
            object.setC_processCode(cursor.getString(4));
            object.setC_workType(cursor.getString(5));
            object.setC_make(cursor.getString(6));
            object.setC_series(cursor.getString(7));
            object.setC_size(cursor.getString(8));
            object.setC_tread(cursor.getString(9));
            object.setC_pntr(cursor.getString(10));
            object.setC_mdot(cursor.getString(11));
            object.setC_rdot(cursor.getString(12));
            object.setC_brand(cursor.getString(13));
            object.setC_rtd(cursor.getString(14));
            object.setCasingValue(cursor.getString(15));
            object.setC_grade(cursor.getString(16));
            object.setC_appl(cursor.getString(17));
            object.setC_axle(cursor.getString(18));
            object.setC_notes(cursor.getString(19));
            object.setC_rejectType(cursor.getString(20));
            object.setUserName(cursor.getString(21));
            object.setCustomer_name(cursor.getString(22));
            object.setCustomerId(cursor.getString(23));
            object.setC_m3Flag(cursor.getString(24));
            object.setC_wo_id(cursor.getString(25));
            object.setCasing_disposalCode(cursor.getString(26));
            object.setCasing_disposition(cursor.getString(27));
            object.setCasing_rejectCode(cursor.getString(28));
            object.setC_rejectType(cursor.getString(29));
            object.setC_rejectDescription(cursor.getString(30));
            object.setC_rejectUser(cursor.getString(31));
            object.setC_rejectDate(cursor.getString(32));
            object.setCasingUUID(cursor.getString(33));
            object.setC_overrideGrade(cursor.getString(34));
            object.setMoldType(cursor.getString(35));
            newCasingObjectList.add(object);
        }
        // Closes the cursor once all matching rows have been copied into objects.
        if(cursor!=null && !cursor.isClosed()){
            cursor.close();
        }

        return newCasingObjectList;
    }

    /**
     * Narrows a work order's rows to those whose _id contains selectedItem anywhere, for example
     * selectedItem "12" matches _id values "A123" and "1290" but not "1A2".
     */
    public List<NewCasingObject> getNewCasingObjectsBasedonWorkOrderIdAndSearchText(String workOrderId, String selectedItem){

        List<NewCasingObject> newCasingObjectList=new ArrayList<>();

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("NEWCASINGOBJECTSTABLE");
        // Both conditions must hold, so rows from other work orders never appear even when their
        // _id contains the search text.
        Cursor cursor = qb.query(database,
                new String[]{
                        "NEWCASINGOBJECTSTABLE._id"/*0*/,"NEWCASINGOBJECTSTABLE.pickUpType"/*1*/,"NEWCASINGOBJECTSTABLE.wheel"/*2*/,
                        "NEWCASINGOBJECTSTABLE.color"/*3*/,"NEWCASINGOBJECTSTABLE.processCode"/*4*/,"NEWCASINGOBJECTSTABLE.workType"/*5*/,
                        "NEWCASINGOBJECTSTABLE.make"/*6*/,"NEWCASINGOBJECTSTABLE.series"/*7*/,"NEWCASINGOBJECTSTABLE.size"/*8*/,
                        "NEWCASINGOBJECTSTABLE.tread"/*9*/,"NEWCASINGOBJECTSTABLE.ntr"/*10*/,"NEWCASINGOBJECTSTABLE.mdot"/*11*/,
                        "NEWCASINGOBJECTSTABLE.rdot"/*12*/,"NEWCASINGOBJECTSTABLE.brand"/*13*/,"NEWCASINGOBJECTSTABLE.rtd_32nd"/*14*/,
                        "NEWCASINGOBJECTSTABLE.casing_value"/*15*/,"NEWCASINGOBJECTSTABLE.grade"/*16*/,"NEWCASINGOBJECTSTABLE.application"/*17*/,
                        "NEWCASINGOBJECTSTABLE.axle"/*18*/,"NEWCASINGOBJECTSTABLE.notes"/*19*/,"NEWCASINGOBJECTSTABLE.scrap_reason"/*20*/,
                        "NEWCASINGOBJECTSTABLE.userName"/*21*/,"NEWCASINGOBJECTSTABLE.customer_name"/*22*/,"NEWCASINGOBJECTSTABLE.customerId"/*23*/,
                        "NEWCASINGOBJECTSTABLE.m3Flag"/*24*/,"NEWCASINGOBJECTSTABLE.workOrderId"/*25*/,"NEWCASINGOBJECTSTABLE.disposalCode"/*26*/,
                        "NEWCASINGOBJECTSTABLE.disposition"/*27*/,"NEWCASINGOBJECTSTABLE.rejectCode"/*28*/,"NEWCASINGOBJECTSTABLE.rejectType"/*29*/,
                        "NEWCASINGOBJECTSTABLE.rejectDescription"/*30*/,"NEWCASINGOBJECTSTABLE.rejectUser"/*31*/,"NEWCASINGOBJECTSTABLE.rejectDate"/*32*/,
                        "NEWCASINGOBJECTSTABLE.casingUUID"/*33*/,"NEWCASINGOBJECTSTABLE.overridegrade"/*34*/,"NEWCASINGOBJECTSTABLE.moldType"},

                "workOrderId = ? AND _id LIKE?" ,
                new String[]{workOrderId,"%"+selectedItem+"%"},
                null,
                null ,
                null

        );

        // Same mapping as the other queries, using the same fixed column indexes.
        while(cursor.moveToNext()){
            NewCasingObject object=new NewCasingObject();
            object.setC_casingId(cursor.getString(0));
            object.setC_pickuptype(cursor.getString(1));
            object.setC_wheel(cursor.getString(2));
            object.setC_color(cursor.getString(3));
            object.setC_processCode(cursor.getString(4));
            object.setC_workType(cursor.getString(5));
            object.setC_make(cursor.getString(6));
            object.setC_series(cursor.getString(7));
            object.setC_size(cursor.getString(8));
            object.setC_tread(cursor.getString(9));
            object.setC_pntr(cursor.getString(10));
            object.setC_mdot(cursor.getString(11));
            object.setC_rdot(cursor.getString(12));
            object.setC_brand(cursor.getString(13));
            object.setC_rtd(cursor.getString(14));
            object.setCasingValue(cursor.getString(15));
            object.setC_grade(cursor.getString(16));
            object.setC_appl(cursor.getString(17));
            object.setC_axle(cursor.getString(18));
            object.setC_notes(cursor.getString(19));
            object.setC_rejectType(cursor.getString(20));
            object.setUserName(cursor.getString(21));
            object.setCustomer_name(cursor.getString(22));
            object.setCustomerId(cursor.getString(23));
            object.setC_m3Flag(cursor.getString(24));
            object.setC_wo_id(cursor.getString(25));
            object.setCasing_disposalCode(cursor.getString(26));
            object.setCasing_disposition(cursor.getString(27));
            object.setCasing_rejectCode(cursor.getString(28));
            object.setC_rejectType(cursor.getString(29));
            object.setC_rejectDescription(cursor.getString(30));
            object.setC_rejectUser(cursor.getString(31));
            object.setC_rejectDate(cursor.getString(32));
            object.setCasingUUID(cursor.getString(33));
            object.setC_overrideGrade(cursor.getString(34));
            object.setMoldType(cursor.getString(35));
            newCasingObjectList.add(object);
        }
        // Releases the cursor after all matching rows have been read into the list.
        if(cursor!=null && !cursor.isClosed()){
            cursor.close();
        }


        return newCasingObjectList;
    }

    /**
     * Looks rows up by exact _id and returns them as a list; with _id used as the row key it holds
     * at most one entry in practice, and it is empty when the id is not stored.
     */
    public List<NewCasingObject> getNewCasingObjectBasedonCasingId(String casingId){

        List<NewCasingObject> newCasingObjectList=new ArrayList<>();

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("NEWCASINGOBJECTSTABLE");
        // Same 36-column projection as the other queries; only the WHERE clause differs.
        Cursor cursor = qb.query(database,
                new String[]{
                        "NEWCASINGOBJECTSTABLE._id"/*0*/,"NEWCASINGOBJECTSTABLE.pickUpType"/*1*/,"NEWCASINGOBJECTSTABLE.wheel"/*2*/,
                        "NEWCASINGOBJECTSTABLE.color"/*3*/,"NEWCASINGOBJECTSTABLE.processCode"/*4*/,"NEWCASINGOBJECTSTABLE.workType"/*5*/,
                        "NEWCASINGOBJECTSTABLE.make"/*6*/,"NEWCASINGOBJECTSTABLE.series"/*7*/,"NEWCASINGOBJECTSTABLE.size"/*8*/,
                        "NEWCASINGOBJECTSTABLE.tread"/*9*/,"NEWCASINGOBJECTSTABLE.ntr"/*10*/,"NEWCASINGOBJECTSTABLE.mdot"/*11*/,
                        "NEWCASINGOBJECTSTABLE.rdot"/*12*/,"NEWCASINGOBJECTSTABLE.brand"/*13*/,"NEWCASINGOBJECTSTABLE.rtd_32nd"/*14*/,
                        "NEWCASINGOBJECTSTABLE.casing_value"/*15*/,"NEWCASINGOBJECTSTABLE.grade"/*16*/,"NEWCASINGOBJECTSTABLE.application"/*17*/,
                        "NEWCASINGOBJECTSTABLE.axle"/*18*/,"NEWCASINGOBJECTSTABLE.notes"/*19*/,"NEWCASINGOBJECTSTABLE.scrap_reason"/*20*/,
                        "NEWCASINGOBJECTSTABLE.userName"/*21*/,"NEWCASINGOBJECTSTABLE.customer_name"/*22*/,"NEWCASINGOBJECTSTABLE.customerId"/*23*/,
                        "NEWCASINGOBJECTSTABLE.m3Flag"/*24*/,"NEWCASINGOBJECTSTABLE.workOrderId"/*25*/,"NEWCASINGOBJECTSTABLE.disposalCode"/*26*/,
                        "NEWCASINGOBJECTSTABLE.disposition"/*27*/,"NEWCASINGOBJECTSTABLE.rejectCode"/*28*/,"NEWCASINGOBJECTSTABLE.rejectType"/*29*/,
                        "NEWCASINGOBJECTSTABLE.rejectDescription"/*30*/,"NEWCASINGOBJECTSTABLE.rejectUser"/*31*/,"NEWCASINGOBJECTSTABLE.rejectDate"/*32*/,
                        "NEWCASINGOBJECTSTABLE.casingUUID"/*33*/,"NEWCASINGOBJECTSTABLE.overridegrade"/*34*/,"NEWCASINGOBJECTSTABLE.moldType"},

                "_id = ?" ,
                new String[]{casingId},
                null,
                null ,
                null

        );

        // Converts the matching row, if any, into an object with the same index mapping used
        // elsewhere.
        while(cursor.moveToNext()){
            NewCasingObject object=new NewCasingObject();
            object.setC_casingId(cursor.getString(0));
            object.setC_pickuptype(cursor.getString(1));
            object.setC_wheel(cursor.getString(2));
            object.setC_color(cursor.getString(3));
            object.setC_processCode(cursor.getString(4));
            object.setC_workType(cursor.getString(5));
            object.setC_make(cursor.getString(6));
            object.setC_series(cursor.getString(7));
            object.setC_size(cursor.getString(8));
            object.setC_tread(cursor.getString(9));
            object.setC_pntr(cursor.getString(10));
            object.setC_mdot(cursor.getString(11));
            object.setC_rdot(cursor.getString(12));
            object.setC_brand(cursor.getString(13));
            object.setC_rtd(cursor.getString(14));
            object.setCasingValue(cursor.getString(15));
            object.setC_grade(cursor.getString(16));
            object.setC_appl(cursor.getString(17));
            object.setC_axle(cursor.getString(18));
            object.setC_notes(cursor.getString(19));
            object.setC_rejectType(cursor.getString(20));
            object.setUserName(cursor.getString(21));
            object.setCustomer_name(cursor.getString(22));
            object.setCustomerId(cursor.getString(23));
            object.setC_m3Flag(cursor.getString(24));
            object.setC_wo_id(cursor.getString(25));
            object.setCasing_disposalCode(cursor.getString(26));
            object.setCasing_disposition(cursor.getString(27));
            object.setCasing_rejectCode(cursor.getString(28));
            object.setC_rejectType(cursor.getString(29));
            object.setC_rejectDescription(cursor.getString(30));
            object.setC_rejectUser(cursor.getString(31));
            object.setC_rejectDate(cursor.getString(32));
            object.setCasingUUID(cursor.getString(33));
            object.setC_overrideGrade(cursor.getString(34));
            object.setMoldType(cursor.getString(35));
            newCasingObjectList.add(object);
        }
        // Closes the cursor after the loop so the lookup does not leave it open.
        if(cursor!=null && !cursor.isClosed()){
            cursor.close();
        }


        return newCasingObjectList;
    }

    /**
     * Overwrites every column except casingUUID on the row whose _id equals casingid, and returns
     * the number of rows changed, which is 0 when no row has that id.
     */
    public int updateCasingObject(NewCasingObject casingObject,String casingid){
        ContentValues cv=new ContentValues();

        // The new _id comes from the object while the row is found by casingid, so passing an
        // object with a different casing id renames the row key; if that new id already exists,
        // the key clash surfaces from update.
        cv.put("_id",checkValueIsNull(casingObject.getC_casingId()));
        // Every value passes through checkValueIsNull, so a null field is stored as an empty
        // string rather than SQL NULL, and later reads return "" instead of null for it.
        cv.put("pickUpType",checkValueIsNull(casingObject.getC_pickuptype()));
        cv.put("wheel",checkValueIsNull(casingObject.getC_wheel()));
        cv.put("color",checkValueIsNull(casingObject.getC_color()));
        cv.put("processCode",checkValueIsNull(casingObject.getC_processCode()));
        cv.put("workType",checkValueIsNull(casingObject.getC_workType()));
        cv.put("make",checkValueIsNull(casingObject.getC_make()));
        cv.put("series",checkValueIsNull(casingObject.getC_series()));
        cv.put("size",checkValueIsNull(casingObject.getC_size()));
        cv.put("tread",checkValueIsNull(casingObject.getC_tread()));
        cv.put("ntr",checkValueIsNull(casingObject.getC_pntr()));
        cv.put("mdot",checkValueIsNull(casingObject.getC_mdot()));
        cv.put("rdot",checkValueIsNull(casingObject.getC_rdot()));
        cv.put("brand",checkValueIsNull(casingObject.getC_brand()));
        cv.put("rtd_32nd",checkValueIsNull(casingObject.getC_rtd()));
        cv.put("casing_value",checkValueIsNull(casingObject.getCasingValue()));
        cv.put("grade",checkValueIsNull(casingObject.getC_grade()));
        cv.put("application",checkValueIsNull(casingObject.getC_appl()));
        cv.put("axle",checkValueIsNull(casingObject.getC_axle()));
        cv.put("notes",checkValueIsNull(casingObject.getC_notes()));
        // On this path scrap_reason is taken from the reject description, while save fills it from
        // the reject type.
        cv.put("scrap_reason",checkValueIsNull(casingObject.getC_rejectDescription()));
        cv.put("userName",checkValueIsNull(casingObject.getUserName()));
        cv.put("customer_name",checkValueIsNull(casingObject.getCustomer_name()));
        cv.put("customerId",checkValueIsNull(casingObject.getCustomerId()));
        cv.put("m3Flag",checkValueIsNull(casingObject.getC_m3Flag()));
        cv.put("workOrderId",checkValueIsNull(casingObject.getC_wo_id()));
        cv.put("disposalCode",checkValueIsNull(casingObject.getCasing_disposalCode()));
        cv.put("disposition",checkValueIsNull(casingObject.getCasing_disposition()));
        cv.put("rejectCode",checkValueIsNull(casingObject.getCasing_rejectCode()));
        cv.put("rejectType",checkValueIsNull(casingObject.getC_rejectType()));
        cv.put("rejectDescription",checkValueIsNull(casingObject.getC_rejectDescription()));
        cv.put("rejectUser",checkValueIsNull(casingObject.getC_rejectUser()));
        cv.put("rejectDate",checkValueIsNull(casingObject.getC_rejectDate()));
        cv.put("overridegrade",checkValueIsNull(casingObject.getC_overrideGrade()));
        cv.put("moldType",checkValueIsNull(casingObject.getMoldType()));


        // The bound casingid selects the row to change; all of the values above replace the stored
        // ones in a single statement with no explicit transaction.
        int update= database.update("NEWCASINGOBJECTSTABLE", cv, "_id = ?",new String[]{casingid});

        return update;
    }

    /**
     * Rewrites a whole row found by its casingUUID instead of by _id, which lets the casing id
     * itself change; the UUID is only used for matching and is never written.
     */
    public int updateCasingObjectBasedonUUID(NewCasingObject casingObject){
        ContentValues cv=new ContentValues();

        // As in updateCasingObject, the row key takes the object's casing id, and a null field is
        // stored as "" through checkValueIsNull.
        cv.put("_id",checkValueIsNull(casingObject.getC_casingId()));
        cv.put("pickUpType",checkValueIsNull(casingObject.getC_pickuptype()));
        cv.put("wheel",checkValueIsNull(casingObject.getC_wheel()));
        cv.put("color",checkValueIsNull(casingObject.getC_color()));
        cv.put("processCode",checkValueIsNull(casingObject.getC_processCode()));
        cv.put("workType",checkValueIsNull(casingObject.getC_workType()));
        cv.put("make",checkValueIsNull(casingObject.getC_make()));
        cv.put("series",checkValueIsNull(casingObject.getC_series()));
        cv.put("size",checkValueIsNull(casingObject.getC_size()));
        cv.put("tread",checkValueIsNull(casingObject.getC_tread()));
        cv.put("ntr",checkValueIsNull(casingObject.getC_pntr()));
        cv.put("mdot",checkValueIsNull(casingObject.getC_mdot()));
        cv.put("rdot",checkValueIsNull(casingObject.getC_rdot()));
        cv.put("brand",checkValueIsNull(casingObject.getC_brand()));
        cv.put("rtd_32nd",checkValueIsNull(casingObject.getC_rtd()));
        cv.put("casing_value",checkValueIsNull(casingObject.getCasingValue()));
        cv.put("grade",checkValueIsNull(casingObject.getC_grade()));
        cv.put("application",checkValueIsNull(casingObject.getC_appl()));
        cv.put("axle",checkValueIsNull(casingObject.getC_axle()));
        cv.put("notes",checkValueIsNull(casingObject.getC_notes()));
        cv.put("scrap_reason",checkValueIsNull(casingObject.getC_rejectDescription()));
        cv.put("userName",checkValueIsNull(casingObject.getUserName()));
        cv.put("customer_name",checkValueIsNull(casingObject.getCustomer_name()));
        cv.put("customerId",checkValueIsNull(casingObject.getCustomerId()));
        cv.put("m3Flag",checkValueIsNull(casingObject.getC_m3Flag()));
        cv.put("workOrderId",checkValueIsNull(casingObject.getC_wo_id()));
        cv.put("disposalCode",checkValueIsNull(casingObject.getCasing_disposalCode()));
        cv.put("disposition",checkValueIsNull(casingObject.getCasing_disposition()));
        cv.put("rejectCode",checkValueIsNull(casingObject.getCasing_rejectCode()));
        cv.put("rejectType",checkValueIsNull(casingObject.getC_rejectType()));
        cv.put("rejectDescription",checkValueIsNull(casingObject.getC_rejectDescription()));
        cv.put("rejectUser",checkValueIsNull(casingObject.getC_rejectUser()));
        cv.put("rejectDate",checkValueIsNull(casingObject.getC_rejectDate()));
        cv.put("overridegrade",checkValueIsNull(casingObject.getC_overrideGrade()));
        cv.put("moldType",checkValueIsNull(casingObject.getMoldType()));

        // Returns how many rows carried this UUID, 0 when none did; the UUID is bound as a
        // selection argument and is not passed through checkValueIsNull.
        int update= database.update("NEWCASINGOBJECTSTABLE", cv, "casingUUID = ?",new String[]{casingObject.getCasingUUID()});

        return update;
    }

    /**
     * Deletes by the object's casing id only; other fields of the object are not compared, and the
     * deleted-row count from delete is discarded.
     */
    public void deleteCasingObject(NewCasingObject object){
        database.delete("NEWCASINGOBJECTSTABLE", "_id = ?",new String[]{object.getC_casingId()});

    }

    /**
     * Removes every casing row belonging to the work order in one statement; when none match,
     * nothing happens and no result is reported.
     */
    public void deleteNewCasingObjectBasedonWOId(String wo_id){
        database.delete("NEWCASINGOBJECTSTABLE", "workOrderId = ?",new String[]{wo_id});
    }


    /**
     * Answers whether any row has this exact _id, for example before save to avoid the -1 a
     * duplicate insert would return.
     */
    public boolean checkNewCasingObjectExists(String casingId){
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("NEWCASINGOBJECTSTABLE");
        // Only _id is projected because this check needs the row count, not the data.
        Cursor cursor = qb.query(database,
                new String[]{"NEWCASINGOBJECTSTABLE._id"},
                "_id = ?" ,
                new String[]{casingId},
                null,
                null ,
                null

        );
        // The count is read before the cursor is closed, since getCount cannot be called on a
        // closed cursor.
        int count=cursor.getCount();
        if(cursor!=null && !cursor.isClosed()){
            cursor.close();
        }
        // True for one or more matching rows, false for none.
        return count>0?true:false;
    }

    /**
     * Despite the method name, the result is inverted: it returns true only when no row has this
     * casingUUID and false when one or more do.
     */
    public boolean checkNewCasingObjectExistsUsingCasingUUID(String casingUID){
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("NEWCASINGOBJECTSTABLE");
        Cursor cursor = qb.query(database,
                new String[]{"NEWCASINGOBJECTSTABLE._id"},
                "casingUUID = ?" ,
                new String[]{casingUID},
                null,
                null ,
                null

        );
        int count=cursor.getCount();
        if(cursor!=null && !cursor.isClosed()){
            cursor.close();
        }
        // For example, 0 matching rows gives true and 1 matching row gives false; callers must
        // read the value as "UUID not yet stored".
        return count != 0 ?false:true;
    }

    /**
     * Moves every casing from one work order id to another and returns the number of rows moved, 0
     * when the old id has no rows.
     */
    public int updateNewCasingObjectWorkOrderId(String oldWorkOrderid,String newWorkOrderId){

        ContentValues cv = new ContentValues();
        // Only workOrderId is written, so all other columns of the moved rows keep their values.
        cv.put("workOrderId",newWorkOrderId);
        int update= database.update("NEWCASINGOBJECTSTABLE", cv,"workOrderId = ?",new String[]{oldWorkOrderid});
        return update;

    }

    /**
     * Sets the customer id and name on every row of a work order, skipping any argument that is
     * null so the stored value stays, and returns the number of rows changed.
     */
    public int updateCasingCustomerIdAndName(String workOrderId,String customerId,String customerName){

        ContentValues cv = new ContentValues();
        // Only non-null arguments are added; an empty string is still written, because only null
        // is skipped.
        if(customerId!=null){
            cv.put("customerId", customerId);
        }
        if(customerName!=null){
            cv.put("customer_name", customerName);
        }
        // When both arguments are null the values set is empty, and SQLiteDatabase.update rejects
        // empty values with an IllegalArgumentException instead of returning 0.
        int update= database.update("NEWCASINGOBJECTSTABLE", cv,"workOrderId = ?",new String[]{workOrderId});
        return update;

    }

    /**
     * Maps null to an empty string for the full-row updates, so those paths never write SQL NULL
     * into a column; for example null becomes "" and "R2" stays "R2".
     */
    private String checkValueIsNull(String value){

        return value==null?"":value;
    }
}
