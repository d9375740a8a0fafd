/*
 * Persists and reads the BTMCAMDetailRefData table, whose rows hold a CAM detail record in flat
 * form. Besides the record's own age, NTR, application, make, size and tread values, each row
 * carries the linked CAM master's code, description and id, the casing make and size ids, the
 * casing tread's description and M3 flag, and series and axle ids. save writes this flat form from
 * the getters and replaces the whole table. getCAMDetailRefData and findData read rows back and
 * rebuild the nested Tread, CAMMasterRefResponse, Make and Size objects. Both readers use the same
 * projection, so their cursor indexes must stay in step with it.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.model.Make;
import com.brasano.btnshipping.bean.model.Size;
import com.brasano.btnshipping.bean.model.Tread;
import com.brasano.btnshipping.bean.realm.master.CAMDetailRefResponse;
import com.brasano.btnshipping.bean.realm.master.CAMMasterRefResponse;

import java.util.ArrayList;
import java.util.List;

public class CAMDetailRefDao extends BTNDAO {

    List<CAMDetailRefResponse> camDetailRefResponseList;

    public CAMDetailRefDao(Context context, boolean writable) {
        super(context, writable);
    }

    /**
     * Empties the table and inserts every non-null entry inside one transaction, so an exception
     * restores the previous rows; null entries are logged and skipped. Returns 1 after a commit,
     * including for an empty list, which leaves the table empty. After an exception it returns the
     * value held at that point: 0 before any insert, otherwise the last insert's row id or -1.
     */
    public long save(List<CAMDetailRefResponse> camDetailRefResponseSet) {
        long result = 0;
        try {
            try {
                database.beginTransaction();
                database.execSQL("delete from BTMCAMDetailRefData");
                for (CAMDetailRefResponse camDetailRefResponse : camDetailRefResponseSet) {
                    if (camDetailRefResponse != null) {
                        ContentValues cv = new ContentValues();
                        cv.put("_id", camDetailRefResponse.getId());
                        cv.put("age", camDetailRefResponse.getAge());
                        cv.put("age_action", camDetailRefResponse.getAgeAction());
                        cv.put("age_appl", camDetailRefResponse.getAgeAppl());
                        cv.put("age_tread", camDetailRefResponse.getAgeTread());
                        // The application value goes to application_id, and the next three columns
                        // store the linked CAM master's code, description and id.
                        cv.put("application_id", camDetailRefResponse.getApplication());
                        cv.put("cam_master_code", camDetailRefResponse.getCAMMasterCode());
                        cv.put("cam_master_description", camDetailRefResponse.getCAMMasterDescription());
                        cv.put("cam_master_id", camDetailRefResponse.getCAMMasterId());
                        // Casing make and size are stored by id only, so the readers rebuild Make
                        // and Size objects that hold just that id.
                        cv.put("casing_make_id", camDetailRefResponse.getCasingMakeId());
                        cv.put("casing_size_id", camDetailRefResponse.getCasingSizeId());
                        cv.put("description", camDetailRefResponse.getDescription());
                        cv.put("disposal", camDetailRefResponse.getDisposal());
                        cv.put("make", camDetailRefResponse.getMake());
                        cv.put("ntr", camDetailRefResponse.getNtr());
                        cv.put("ntr_action", camDetailRefResponse.getNtrAction());
                        cv.put("ntr_appl", camDetailRefResponse.getNtrAppl());
                        cv.put("ntr_tread", camDetailRefResponse.getNtrTread());
                        cv.put("size", camDetailRefResponse.getSize());
                        cv.put("tread", camDetailRefResponse.getTread());
                        // The casing tread's description and M3 flag are stored in separate
                        // columns beside the plain tread value.
                        cv.put("tread_desc", camDetailRefResponse.getCasingTreadDesc());
                        cv.put("tread_m3_flag", camDetailRefResponse.getCasingTreadM3Flag());
                        cv.put("seriesId", camDetailRefResponse.getSeriesId());
                        cv.put("axleId", camDetailRefResponse.getAxleId());
                        // Written from getAgeAxle and getNtrAxle; the readers return these columns
                        // through setAgeAxleFk and setNtrAxleFk.
                        cv.put("age_axle", camDetailRefResponse.getAgeAxle());
                        cv.put("ntr_axle", camDetailRefResponse.getNtrAxle());

                        // insert returns the new row id, or -1 on failure without throwing, so a
                        // failed row neither stops the loop nor rolls back the transaction.
                        result = database.insert("BTMCAMDetailRefData", null, cv);
                    } else {
                        Log.e("save camdetailref", "data is null");
                    }
                }
                database.setTransactionSuccessful();
            } catch (Exception ex) {
                Log.e("Save camdetailref", "Error Saving cam detail referential data", ex);
                return result;
            }
            result = 1;
        } finally {
            database.endTransaction();
        }
        return result;
    }

    /**
     * Reads every row into a new local list on each call; each returned object gets its own new
     * casing tread, CAM master, make and size objects.
     */
    public List<CAMDetailRefResponse> getCAMDetailRefData() {
        List<CAMDetailRefResponse> camDetailRefResponses = new ArrayList<>();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("BTMCAMDetailRefData");

        // The projection order defines the indexes used below: 0 _id, 1 tread_m3_flag, 2 tread, 3
        // tread_desc, 4 size, 5 ntr_tread, 6 age, 7 ntr, 8 to 10 age_action, age_appl and
        // age_tread, 11 application_id, 12 to 14 the CAM master's code, description and id, 15 and
        // 16 the casing make and size ids, 17 description, 18 disposal, 19 make, 20 ntr_action, 21
        // ntr_tread again, 22 ntr_appl, 23 seriesId, 24 axleId, 25 age_axle, 26 ntr_axle.
        Cursor query = builder.query(database, new String[]{"BTMCAMDetailRefData._id", "BTMCAMDetailRefData.tread_m3_flag",
                "BTMCAMDetailRefData.tread", "BTMCAMDetailRefData.tread_desc", "BTMCAMDetailRefData.size",
                "BTMCAMDetailRefData.ntr_tread", "BTMCAMDetailRefData.age", "BTMCAMDetailRefData.ntr",
                "BTMCAMDetailRefData.age_action", "BTMCAMDetailRefData.age_appl", "BTMCAMDetailRefData.age_tread",
                "BTMCAMDetailRefData.application_id", "BTMCAMDetailRefData.cam_master_code",
                "BTMCAMDetailRefData.cam_master_description", "BTMCAMDetailRefData.cam_master_id",
                "BTMCAMDetailRefData.casing_make_id", "BTMCAMDetailRefData.casing_size_id",
                "BTMCAMDetailRefData.description", "BTMCAMDetailRefData.disposal", "BTMCAMDetailRefData.make",
                "BTMCAMDetailRefData.ntr_action", "BTMCAMDetailRefData.ntr_tread", "BTMCAMDetailRefData.ntr_appl",
                "BTMCAMDetailRefData.seriesId","BTMCAMDetailRefData.axleId","BTMCAMDetailRefData.age_axle","BTMCAMDetailRefData.ntr_axle"

        }, null, null, null, null, null);

        while (query.moveToNext()) {

            CAMDetailRefResponse camDetailRefResponse = new CAMDetailRefResponse();
            camDetailRefResponse.setId(query.getString(0));
            // Rebuilds the casing tread from tread_desc at index 3 and tread_m3_flag at index 1.
            Tread tread = new Tread();
            tread.setTreadDesc(query.getString(3));
            tread.setM3Flag(query.getString(1));
            camDetailRefResponse.setCasingTread(tread);
            camDetailRefResponse.setTread(query.getString(2));
            camDetailRefResponse.setSize(query.getString(4));
            // Index 5 is ntr_tread; index 21 selects the same column again, so the later
            // setNtrTread call stores the same value.
            camDetailRefResponse.setNtrTread(query.getString(5));
            camDetailRefResponse.setAge(query.getString(6));
            camDetailRefResponse.setNtr(query.getString(7));
            camDetailRefResponse.setAgeAction(query.getString(8));
            camDetailRefResponse.setAgeAppl(query.getString(9));
            camDetailRefResponse.setAgeTread(query.getString(10));
            camDetailRefResponse.setApplication(query.getString(11));
            // Indexes 12 to 14 put the CAM master's code, description and id into a new
            // CAMMasterRefResponse.
            CAMMasterRefResponse camSpecMaster = new CAMMasterRefResponse();
            camSpecMaster.setCode(query.getString(12));
            camSpecMaster.setDescription(query.getString(13));
            camSpecMaster.setId(query.getString(14));
            camDetailRefResponse.setCamSpecMaster(camSpecMaster);
            Make make = new Make();
            make.setId(query.getString(15));
            camDetailRefResponse.setCasingMake(make);
            Size size = new Size();
            size.setId(query.getString(16));
            camDetailRefResponse.setCasingSize(size);
            camDetailRefResponse.setDescription(query.getString(17));
            camDetailRefResponse.setDisposal(query.getString(18));
            camDetailRefResponse.setMake(query.getString(19));
            camDetailRefResponse.setNtrAction(query.getString(20));
            camDetailRefResponse.setNtrTread(query.getString(21));
            camDetailRefResponse.setNtrAppl(query.getString(22));
            camDetailRefResponse.setSeriesId(query.getString(23));
            camDetailRefResponse.setAxleId(query.getString(24));
            camDetailRefResponse.setAgeAxleFk(query.getString(25));
            camDetailRefResponse.setNtrAxleFk(query.getString(26));
            camDetailRefResponses.add(camDetailRefResponse);
        }

        if (query != null && !query.isClosed()) {
            query.close();
        }
        return camDetailRefResponses;
    }

    /**
     * Uses the same projection and row mapping as getCAMDetailRefData, limited by a WHERE clause
     * from the caller whose ? placeholders are bound from selectionArgs in order. A null selection
     * returns every row, and no match gives an empty list. Example: selection "application_id=?
     * AND casing_size_id=?" with args {"5", "7"} returns only rows whose application_id is 5 and
     * casing_size_id is 7.
     */
    public List<CAMDetailRefResponse> findData(String selection, String[] selectionArgs) {
        List<CAMDetailRefResponse> camDetailRefResponses = new ArrayList<>();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("BTMCAMDetailRefData");

        // Must keep the same column order as getCAMDetailRefData's projection, because the mapping
        // below uses the same indexes.
        Cursor query = builder.query(database, new String[]{"BTMCAMDetailRefData._id", "BTMCAMDetailRefData.tread_m3_flag",
                "BTMCAMDetailRefData.tread", "BTMCAMDetailRefData.tread_desc", "BTMCAMDetailRefData.size",
                "BTMCAMDetailRefData.ntr_tread", "BTMCAMDetailRefData.age", "BTMCAMDetailRefData.ntr",
                "BTMCAMDetailRefData.age_action", "BTMCAMDetailRefData.age_appl", "BTMCAMDetailRefData.age_tread",
                "BTMCAMDetailRefData.application_id", "BTMCAMDetailRefData.cam_master_code",
                "BTMCAMDetailRefData.cam_master_description", "BTMCAMDetailRefData.cam_master_id",
                "BTMCAMDetailRefData.casing_make_id", "BTMCAMDetailRefData.casing_size_id",
                "BTMCAMDetailRefData.description", "BTMCAMDetailRefData.disposal", "BTMCAMDetailRefData.make",
                "BTMCAMDetailRefData.ntr_action", "BTMCAMDetailRefData.ntr_tread", "BTMCAMDetailRefData.ntr_appl",
                "BTMCAMDetailRefData.seriesId","BTMCAMDetailRefData.axleId","BTMCAMDetailRefData.age_axle","BTMCAMDetailRefData.ntr_axle"

        }, selection, selectionArgs, null, null, null);

        while (query.moveToNext()) {

            CAMDetailRefResponse camDetailRefResponse = new CAMDetailRefResponse();
            camDetailRefResponse.setId(query.getString(0));
            Tread tread = new Tread();
            tread.setTreadDesc(query.getString(3));
            tread.setM3Flag(query.getString(1));
            camDetailRefResponse.setCasingTread(tread);
            camDetailRefResponse.setTread(query.getString(2));
            camDetailRefResponse.setSize(query.getString(4));
            camDetailRefResponse.setNtrTread(query.getString(5));
            camDetailRefResponse.setAge(query.getString(6));
            camDetailRefResponse.setNtr(query.getString(7));
            camDetailRefResponse.setAgeAction(query.getString(8));
            camDetailRefResponse.setAgeAppl(query.getString(9));
            camDetailRefResponse.setAgeTread(query.getString(10));
            camDetailRefResponse.setApplication(query.getString(11));

            CAMMasterRefResponse camSpecMaster = new CAMMasterRefResponse();
            camSpecMaster.setCode(query.getString(12));
            camSpecMaster.setDescription(query.getString(13));
            camSpecMaster.setId(query.getString(14));
            camDetailRefResponse.setCamSpecMaster(camSpecMaster);

            Make make = new Make();
            make.setId(query.getString(15));
            camDetailRefResponse.setCasingMake(make);

            Size size = new Size();
            size.setId(query.getString(16));
            camDetailRefResponse.setCasingSize(size);
            camDetailRefResponse.setDescription(query.getString(17));
            camDetailRefResponse.setDisposal(query.getString(18));
            camDetailRefResponse.setMake(query.getString(19));
            camDetailRefResponse.setNtrAction(query.getString(20));
            // Index 21 repeats ntr_tread, so this call overwrites the value set from index 5 with
            // the same one.
            camDetailRefResponse.setNtrTread(query.getString(21));
            camDetailRefResponse.setNtrAppl(query.getString(22));
            camDetailRefResponse.setSeriesId(query.getString(23));
            camDetailRefResponse.setAxleId(query.getString(24));
            camDetailRefResponse.setAgeAxleFk(query.getString(25));
            camDetailRefResponse.setNtrAxleFk(query.getString(26));

            camDetailRefResponses.add(camDetailRefResponse);
        }

        if (query != null && !query.isClosed()) {
            query.close();
        }
        return camDetailRefResponses;
    }
}
