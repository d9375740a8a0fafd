/*
 * Stores tag records for work orders in the TagObjects table, one row per _id, with the casing
 * summary kept as a JSON column beside a separate casing_id column. save inserts a tag only when
 * checkTagViewObjExist finds no row with the same _id. That check, like the work-order and casing
 * lookups, loads every row through getTagViewObjs and filters in memory. getTagListBasedonCasing
 * matches on the id inside the parsed casing JSON, whereas deleteTagObjectBasedonCasing and
 * updateCasingObj go by the casing_id column.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasano.btnshipping.bean.model.CasingSummaryObject;
import com.brasano.btnshipping.bean.model.TagViewObject;
import com.brasano.btnshipping.general.StringDateConverter;

import java.util.ArrayList;
import java.util.List;

public class TagObjectsDao extends BTNDAO {
    /**
     * Used for the JSON parse of casing_object in getTagViewObjs.
     */
    Gson gson = new Gson();

    public TagObjectsDao(Context context, boolean hasUpgraded) {
        super(context, hasUpgraded);
    }

    /**
     * Returns 1 after a normal pass, also when the tag is null or its _id is already stored and
     * nothing is inserted. If an exception is thrown, it returns the insert result reached so far,
     * or 0 if none.
     */
    public long save(TagViewObject tagViewObject) {
        long status = 0;
        try {
            database.beginTransaction();

            // The existence check reads the whole table inside the open transaction. A duplicate
            // _id is skipped, not overwritten, so changes to a stored tag go through
            // updateTagViewObject.
            if (tagViewObject != null && !checkTagViewObjExist(tagViewObject)) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_id", tagViewObject.getId());
                // casing_object holds the casing summary as a string, which getTagViewObjs later
                // parses as JSON into a CasingSummaryObject.
                contentValues.put("casing_object", tagViewObject.getCasingSummaryObjectStr());
                contentValues.put("casing_status", tagViewObject.getCasingStatus());
                contentValues.put("tag_appl", tagViewObject.getTag_appl());
                contentValues.put("tag_axle", tagViewObject.getTag_axle());
                contentValues.put("tag_brand", tagViewObject.getTag_brand());
                contentValues.put("tag_casing", tagViewObject.getTag_casing());
                contentValues.put("tag_created", tagViewObject.getTagCreateDate());
                contentValues.put("tag_disposition", tagViewObject.getTagCreateDate());
                contentValues.put("tag_disposalcode", tagViewObject.getTag_disposalCode());
                contentValues.put("tag_grade", tagViewObject.getTag_grade());
                contentValues.put("tag_id", tagViewObject.getTag_id());
                contentValues.put("tag_mdot", tagViewObject.getTag_mdot());
                contentValues.put("tag_notes", tagViewObject.getTag_notes());
                contentValues.put("tag_pntr", tagViewObject.getTag_pntr());
                contentValues.put("tag_processCode", tagViewObject.getTag_processCode());
                contentValues.put("tag_qty", tagViewObject.getTag_qty());
                contentValues.put("tag_rdot", tagViewObject.getTag_rdot());
                contentValues.put("tag_rejectDescription", tagViewObject.getTag_rejectDescription());
                contentValues.put("tag_rejectcode", tagViewObject.getTag_rejectCode());
                contentValues.put("tag_rejectdate", tagViewObject.getTag_rejectDate());
                contentValues.put("tag_tread", tagViewObject.getTag_tread());
                contentValues.put("tag_rejectuser", tagViewObject.getTag_rejectUser());
                contentValues.put("tag_worktype", tagViewObject.getTag_workType());
                contentValues.put("wo_id", tagViewObject.getWo_id());
                contentValues.put("reject_type", tagViewObject.getTag_rejectType());
                contentValues.put("casing_id", tagViewObject.getCasingId());
                contentValues.put("tag_rtd", tagViewObject.getTag_rtd());

                status = database.insert("TagObjects", null, contentValues);
            } else {
                Log.e("save tag object", "data is null or tag object already exists");
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("Save tag object", "Error Saving tag object", e);
            return status;
        } finally {
            database.endTransaction();

        }
        return 1;
    }

    /**
     * Reads all rows, with no filter or ordering, into new objects; returns an empty list for an
     * empty table.
     */
    public List<TagViewObject> getTagViewObjs() {
        List<TagViewObject> tagViewObjects = new ArrayList<>();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("TagObjects");
        // Cursor index i is the i-th name in this array, and the setters below depend on it. For
        // example, tag_rejectuser is 23 and tag_rejectcode is 24 here, though save writes them in
        // a different order. Changing this list means renumbering the reads.
        Cursor cursor = builder.query(database, new String[]{"TagObjects._id", "TagObjects.wo_id", "TagObjects.tag_worktype",
                        "TagObjects.tag_tread", "TagObjects.tag_rtd",
                        "TagObjects.casing_object", "TagObjects.casing_status",
                        "TagObjects.tag_appl",
                        "TagObjects.tag_axle",
                        "TagObjects.tag_brand",
                        "TagObjects.tag_casing",
                        "TagObjects.tag_created",
                        "TagObjects.tag_disposition",
                        "TagObjects.tag_disposalcode",
                        "TagObjects.tag_grade",
                        "TagObjects.tag_id",
                        "TagObjects.tag_mdot",
                        "TagObjects.tag_notes",
                        "TagObjects.tag_pntr",
                        "TagObjects.tag_processCode",
                        "TagObjects.tag_qty",
                        "TagObjects.tag_rdot",
                        "TagObjects.tag_rejectDescription",
                        "TagObjects.tag_rejectuser",
                        "TagObjects.tag_rejectcode",
                        "TagObjects.tag_rejectdate",
                        "TagObjects.reject_type",

                        "TagObjects.casing_id"},
                null,
                null,
                null,
                null,
                null
        );
        while (cursor.moveToNext()) {
            TagViewObject tagViewObject = new TagViewObject();
            tagViewObject.setId(cursor.getString(0));
            tagViewObject.setWo_id(cursor.getString(1));
            tagViewObject.setTag_workType(cursor.getString(2));
            tagViewObject.setTag_tread(cursor.getString(3));
            tagViewObject.setTag_rtd(cursor.getString(4));
            // Gson builds a fresh CasingSummaryObject from the stored JSON, so changing it does
            // not change the stored row by itself.
            tagViewObject.setCasing_object(gson.fromJson(cursor.getString(5), new TypeToken<CasingSummaryObject>() {
            }.getType()));
            tagViewObject.setCasingStatus(cursor.getString(6));
            tagViewObject.setTag_appl(cursor.getString(7));
            tagViewObject.setTag_axle(cursor.getString(8));
            tagViewObject.setTag_brand(cursor.getString(9));
            tagViewObject.setTag_casing(cursor.getString(10));
            // tag_created is stored as text and turned back into a date through
            // StringDateConverter.
            tagViewObject.setTagCreateDate(StringDateConverter.convertStringToDate(cursor.getString(11)));
            tagViewObject.setTag_disposition(cursor.getString(12));
            tagViewObject.setTag_disposalCode(cursor.getString(13));
            tagViewObject.setTag_grade(cursor.getString(14));
            tagViewObject.setTag_id(cursor.getString(15));
            tagViewObject.setTag_mdot(cursor.getString(16));
            tagViewObject.setTag_notes(cursor.getString(17));
            tagViewObject.setTag_pntr(cursor.getString(18));
            tagViewObject.setTag_processCode(cursor.getString(19));
            tagViewObject.setTag_qty(cursor.getString(20));
            tagViewObject.setTag_rdot(cursor.getString(21));
            tagViewObject.setTag_rejectDescription(cursor.getString(22));
            tagViewObject.setTag_rejectUser(cursor.getString(23));
            tagViewObject.setTag_rejectCode(cursor.getString(24));
            tagViewObject.setTag_rejectDate(cursor.getString(25));
            tagViewObject.setTag_rejectType(cursor.getString(26));
            tagViewObject.setCasingId(cursor.getString(27));

            tagViewObjects.add(tagViewObject);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return tagViewObjects;
    }

    /**
     * True when any stored row has the same _id as the given tag; each call loads the whole table.
     */
    public boolean checkTagViewObjExist(TagViewObject tagViewObject) {
        List<TagViewObject> tagViewObjectList = getTagViewObjs();
        for (TagViewObject tagObj : tagViewObjectList
        ) {
            if (tagViewObject.getId().equals(tagObj.getId()))
                return true;
        }
        return false;
    }

    /**
     * True only when one row matches both the work order id and the tag_id. For example, tag "T1"
     * looked up on order "W2" is not found if it exists only on order "W1".
     */
    public boolean checkTagViewObjExist(String tagId, String wo_id) {
        List<TagViewObject> tagViewObjectList = getTagViewObjs();
        for (TagViewObject tagObj : tagViewObjectList
        ) {
            if (tagObj.getWo_id().equals(wo_id)) {
                if (tagId.equals(tagObj.getTag_id()))
                    return true;
            }


        }
        return false;
    }

    /**
     * Writes the editable tag fields to the row with the same _id and returns the number of rows
     * changed, or 0 when that _id is not stored. Columns not put into values, such as wo_id and
     * tag_worktype, keep their stored values.
     */
    public int updateTagViewObject(TagViewObject tagViewObject) {
        ContentValues values = new ContentValues();
        values.put("tag_id", tagViewObject.getTag_id());
        values.put("tag_pntr", tagViewObject.getTag_pntr());
        values.put("tag_mdot", tagViewObject.getTag_mdot());
        values.put("tag_rtd", tagViewObject.getTag_rtd());
        values.put("tag_brand", tagViewObject.getTag_brand());
        values.put("tag_notes", tagViewObject.getTag_notes());
        values.put("tag_grade", tagViewObject.getTag_grade());
        values.put("tag_rdot", tagViewObject.getTag_rdot());
        if (tagViewObject.getTag_rejectType() != null && tagViewObject.getTag_rejectType() != "")
            values.put("reject_type", tagViewObject.getTag_rejectType());
        // The reject code, the casing JSON and the fixed status "REJECTED" are written together
        // only when the disposal code is non-null and equal to the empty string.
        if (tagViewObject.getTag_disposalCode() != null && tagViewObject.getTag_disposalCode().equals("")) {
            values.put("tag_rejectcode", tagViewObject.getTag_rejectCode());
            values.put("casing_object", tagViewObject.getCasingSummaryObjectStr());
            values.put("casing_status", "REJECTED");
        }
// Which row to update, based on the ID
        String selection = "_id = ?";
        String[] selectionArgs = {tagViewObject.getId()};

        int count = database.update(
                "TagObjects",
                values,
                selection,
                selectionArgs);
        return count;
    }

    /**
     * Moves every tag of the old work order to the new one in a single statement and returns how
     * many rows changed.
     */
    public int updateTagViewObjectWorkOrderNum(String oldWorkOrderNum, String newWorkOrderNum) {
        ContentValues values = new ContentValues();
        values.put("wo_id", newWorkOrderNum);
        String selection = "wo_id = ?";
        String[] selectionArgs = {oldWorkOrderNum};

        int count = database.update(
                "TagObjects",
                values,
                selection,
                selectionArgs);
        return count;
    }

    /**
     * Matches on the casing id inside each tag's parsed casing JSON, not on the casing_id column.
     * The result keeps table order and is empty when nothing matches.
     */
    public List<TagViewObject> getTagListBasedonCasing(String casingID ) {
        List<TagViewObject> tagViewObjects = new ArrayList<>();
        List<TagViewObject> tagViewObjectList = getTagViewObjs();
        for (TagViewObject tagViewObj : tagViewObjectList) {
            if(tagViewObj.getCasing_object().getC_casingId().equals(casingID))
                tagViewObjects.add(tagViewObj);
        }
        return tagViewObjects;
    }
    public void deleteTagObject(TagViewObject tagViewObject){
        String selection =  "_id = ?";
        String[] selectionArgs = {tagViewObject.getId()};
        database.delete("TagObjects", selection, selectionArgs);
    }
    /**
     * Compares the casing_id column with the summary's casing id and deletes each match by _id,
     * one statement per row.
     */
    public void deleteTagObjectBasedonCasing(CasingSummaryObject casingSummaryObject){
        String selection =  "_id = ?";
        List<TagViewObject> tagViewObjectList = getTagViewObjs();
        for (TagViewObject tagViewObj: tagViewObjectList){

            if (tagViewObj.getCasingId().equals(casingSummaryObject.getC_casingId())) {
                String[] selectionArgs = {tagViewObj.getId()};
                database.delete("TagObjects", selection, selectionArgs);

            }
        }

    }
    public void deleteTagObjectBasedonWOId(String wo_id){
        String selection =  "wo_id = ?";
        String[] selectionArgs = {wo_id};
        database.delete("TagObjects", selection, selectionArgs);
    }
    /**
     * Serialises the whole summary to JSON and writes it to every row whose casing_id column
     * equals the summary's casing id, so all tags of that casing share the same copy. Returns the
     * number of rows changed.
     */
    public int updateCasingObj(CasingSummaryObject casingSummaryObject){
        Gson gson= new Gson();
        String assetSummaryJSON = gson.toJson(casingSummaryObject);
        ContentValues values = new ContentValues();
        values.put("casing_object", assetSummaryJSON);
        String selection = "casing_id = ?";
        String[] selectionArgs = {casingSummaryObject.getC_casingId()};

        int count_update = database.update(
                "TagObjects",
                values,
                selection,
                selectionArgs);

        return count_update;
    }
}
