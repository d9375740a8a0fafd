/*
 * Saves custom mold rows with make, series, size and tread stored as JSON text, then rebuilds a
 * parent-to-children tree from them. getCustomMoldRefData must run before any getter that reads
 * seriesMap, sizeMap, treadMap or makeArr, because those are only created there. The *ByNameList
 * methods append names to a caller's list and reset the matching public array to the objects just
 * found. The *ForCustomMold serializers register name-id pairs in DownloadRefSyncResponseHelper's
 * static maps, which CasingMakeSeriesSizeDao.save reads.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasano.btnshipping.bean.model.Make;
import com.brasano.btnshipping.bean.model.Series;
import com.brasano.btnshipping.bean.model.Size;
import com.brasano.btnshipping.bean.model.Tread;
import com.brasano.btnshipping.bean.realm.master.CustomMoldRefResponse;
import com.brasano.btnshipping.utils.DownloadRefSyncResponseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads custom mold rows and builds a make, series, size and tread tree in memory. Lookup keys are
 * the ids joined with "-", for example make "1" and series "23" give key "1-23".
 */
public class CustomMoldRefDao extends BTNDAO {

    /**
     * A single instance is reused both to write the four nested objects as JSON and to parse them
     * back.
     */
    Gson gson;

    /**
     * Keyed by parent path: seriesMap by make id, sizeMap by "make-series" and treadMap by
     * "make-series-size". They stay null until getCustomMoldRefData runs.
     */
    Map<String, List<Series>> seriesMap;
    Map<String, List<Size>> sizeMap;
    Map<String, List<Tread>> treadMap;

    /**
     * Each distinct make appears once, in the order of the first row that names it.
     */
    ArrayList<Make> makeArr;
    /**
     * getCustomMoldRefData adds every newly placed item to these lists without clearing them. The
     * *ByNameList calls then replace their contents with only the items for the last chosen key.
     */
    public ArrayList<Series> seriesArr;
    public ArrayList<Size> sizeArr;
    public ArrayList<Tread> treadArr;

    public CustomMoldRefDao(Context context, boolean openAsreadOnly) {
        super(context, openAsreadOnly);
        gson = new Gson();
        seriesArr = new ArrayList<>();
        sizeArr = new ArrayList<>();
        treadArr = new ArrayList<>();
    }

    /**
     * An empty list returns 0 before the transaction starts, so the table keeps its old rows. A
     * null list throws before the try. The method returns 1 after a commit, or the last insert's
     * row id on an exception, with the delete rolled back.
     */
    public long save(ArrayList<CustomMoldRefResponse> customMoldRefResponseList) {

        long rowId = 0L;
        // nothing to replace; no transaction is started, so none must be ended
        if(customMoldRefResponseList.size() <= 0){
            return 0;
        }
        try {
            // The delete runs inside the transaction, so it is undone if an insert fails.
            database.beginTransaction();
            database.execSQL("delete from BtmCustomMoldRefData");
            for (int i = 0; i < customMoldRefResponseList.size(); i++) {
                CustomMoldRefResponse data = customMoldRefResponseList.get(i);
                if (data != null) {
                    ContentValues values = new ContentValues();
                    values.put("_id", data.getId());
                    values.put("zoneTreadCompoundNum", data.getZoneTreadCompoundNum());
                    values.put("zoneCtcNum", data.getZoneCtcNum());
                    values.put("treadTotalWeight", data.getTreadTotalWeight());
                    // These four columns hold JSON, which getCustomMoldRefData parses back with
                    // the same model classes.
                    values.put("treadDesc", gson.toJson(data.getTreadDesc(), Tread.class));
                    values.put("size", gson.toJson(data.getSize(), Size.class));
                    values.put("series", gson.toJson(data.getSeries(), Series.class));
                    values.put("make", gson.toJson(data.getMake(), Make.class));
                    values.put("moldWidthDesc", data.getMoldWidthDesc());
                    values.put("treadDepth", data.getTreadDepth());
                    values.put("ctcWeight", data.getCtcWeight());
                    values.put("cushionSkuNum", data.getCushionSkuNum());
                    values.put("dealerCtcNum", data.getDealerCtcNum());
                    values.put("dealerTreadCompoundNum", data.getDealerTreadCompoundNum());
                    values.put("MaxiBuffCir", data.getMaxiBuffCir());
                    values.put("miniBuffCir", data.getMiniBuffCir());
                    values.put("mixType", data.getMixType());
                    rowId = database.insert("BtmCustomMoldRefData",
                            null, values);
                } else
                    Log.e("save custom mold ref", "data is null");
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("Save custom mold ref", "Error Saving customMold referential data", e);
            return rowId;
        } finally {
            database.endTransaction();
        }

        return 1;
    }

    /**
     * For each row, parses the four JSON columns and attaches the row at the highest level whose
     * id path is new. For example, rows (1,2,3,4), (1,2,3,5) and (1,6,7,8) give seriesMap
     * "1"→[2,6], sizeMap "1-2"→[3] and "1-6"→[7], and treadMap "1-2-3"→[4,5] and "1-6-7"→[8]. A
     * row whose four ids have all been seen adds nothing.
     */
    public ArrayList<Make> getCustomMoldRefData() {

        Map<String, Make> makeMap = new HashMap<>();
        // Local sets of full paths already placed, each pointing at the same list object as in the
        // field maps. Only the presence of a key is checked.
        Map<String, List<Series>> seriesMapKey = new HashMap<>();
        Map<String, List<Size>> sizeMapKey = new HashMap<>();
        Map<String, List<Tread>> treadMapKey = new HashMap<>();

        makeArr = new ArrayList<>();
        seriesMap = new HashMap<>();
        sizeMap = new HashMap<>();
        treadMap = new HashMap<>();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("BtmCustomMoldRefData");

        String columns[] = {"BtmCustomMoldRefData._id", "BtmCustomMoldRefData.make", "BtmCustomMoldRefData.series", "BtmCustomMoldRefData.size", "BtmCustomMoldRefData.treadDesc"};
        Cursor customMoldRefResponseCursor = builder.query(database, columns, null, null, null, null, null);

        while (customMoldRefResponseCursor.moveToNext()) {
            Make make = gson.fromJson(customMoldRefResponseCursor.getString(1), new TypeToken<Make>(){}.getType());
            Series series = gson.fromJson(customMoldRefResponseCursor.getString(2), new TypeToken<Series>(){}.getType());
            Size size = gson.fromJson(customMoldRefResponseCursor.getString(3), new TypeToken<Size>(){}.getType());
            Tread tread = gson.fromJson(customMoldRefResponseCursor.getString(4), new TypeToken<Tread>(){}.getType());

            // A make not yet seen starts new one-element lists at every level below it.
            if(makeMap.get(make.getId()) == null) {
                makeArr.add(make);
                makeMap.put(make.getId(), make);
                ArrayList<Series> seriesList = new ArrayList<>();
                seriesList.add(series);
                seriesMap.put(make.getId(), seriesList);
                seriesMapKey.put(make.getId()+"-"+series.getId(), seriesList);
                seriesArr.add(series);
                ArrayList<Size> sizeList = new ArrayList<>();
                sizeList.add(size);
                sizeMap.put(make.getId()+"-"+series.getId(), sizeList);
                sizeMapKey.put(make.getId()+"-"+series.getId()+"-"+size.getId(), sizeList);
                sizeArr.add(size);
                ArrayList<Tread> treadList = new ArrayList<>();
                treadList.add(tread);
                treadMap.put(make.getId()+"-"+series.getId()+"-"+size.getId(), treadList);
                treadMapKey.put(make.getId()+"-"+series.getId()+"-"+size.getId()+"-"+tread.getId(), treadList);
                treadArr.add(tread);
            }else{
                // The make is known but this make-series path is new. The series is appended to
                // the make's list, which is created if absent, and fresh size and tread lists are
                // started under it.
                if(seriesMapKey.get(make.getId()+"-"+series.getId()) == null){
                    List<Series> seriesList = seriesMap.get(make.getId());
                    if(seriesList != null){
                        seriesList.add(series);
                        seriesMap.put(make.getId(), seriesList);
                        seriesMapKey.put(make.getId()+"-"+series.getId(), seriesList);
                        seriesArr.add(series);
                    }else{
                        ArrayList<Series> temp = new ArrayList<>();
                        temp.add(series);
                        seriesMap.put(make.getId(), temp);
                        seriesMapKey.put(make.getId()+"-"+series.getId(), temp);
                        seriesArr.add(series);
                    }
                    ArrayList<Size> sizeList = new ArrayList<>();
                    sizeList.add(size);
                    sizeMap.put(make.getId()+"-"+series.getId(), sizeList);
                    sizeMapKey.put(make.getId()+"-"+series.getId()+"-"+size.getId(), sizeList);
                    sizeArr.add(size);
                    ArrayList<Tread> treadList = new ArrayList<>();
                    treadList.add(tread);
                    treadMap.put(make.getId()+"-"+series.getId()+"-"+size.getId(), treadList);
                    treadMapKey.put(make.getId()+"-"+series.getId()+"-"+size.getId()+"-"+tread.getId(), treadList);
                    treadArr.add(tread);
                    Log.i("makeSeriesMap:", make.getId()+"-"+series.getId()+"-"+size.getId()+" => "+tread.getTreadDesc());
                }else{
                    // The series is known but the size path is new. The size is appended to its
                    // series list and the tread to its size's list, and either list is created
                    // when absent.
                    if(sizeMapKey.get(make.getId()+"-"+series.getId()+"-"+size.getId()) == null){
                        List<Size> sizeList = sizeMap.get(make.getId()+"-"+series.getId());
                        if(sizeList != null){
                            sizeList.add(size);
                            sizeMap.put(make.getId()+"-"+series.getId(), sizeList);
                            sizeMapKey.put(make.getId()+"-"+series.getId()+"-"+size.getId(), sizeList);
                            sizeArr.add(size);
                        }else{
                            ArrayList<Size> temp = new ArrayList<>();
                            temp.add(size);
                            sizeMap.put(make.getId()+"-"+series.getId(), temp);
                            sizeMapKey.put(make.getId()+"-"+series.getId()+"-"+size.getId(), temp);
                            sizeArr.add(size);
                        }
                        List<Tread> treadList = treadMap.get(make.getId()+"-"+series.getId()+"-"+size.getId());
                        if(treadList != null){
                            treadList.add(tread);
                            treadMap.put(make.getId()+"-"+series.getId()+"-"+size.getId(), treadList);
                            treadMapKey.put(make.getId()+"-"+series.getId()+"-"+size.getId()+"-"+tread.getId(), treadList);
                            treadArr.add(tread);
                        }else{
                            ArrayList<Tread> temp = new ArrayList<>();
                            temp.add(tread);
                            treadMap.put(make.getId()+"-"+series.getId()+"-"+size.getId(), temp);
                            treadMapKey.put(make.getId()+"-"+series.getId()+"-"+size.getId()+"-"+tread.getId(), temp);
                            treadArr.add(tread);
                        }
                        Log.i("seriesSizeMap:", make.getId()+"-"+series.getId()+"-"+size.getId()+" => "+tread.getTreadDesc());
                    }else{
                        // Only the tread can be new here. It is appended when its full four-part
                        // path has not been seen.
                        if(treadMapKey.get(make.getId()+"-"+series.getId()+"-"+size.getId()+"-"+tread.getId()) == null) {
                            List<Tread> treadList = treadMap.get(make.getId() + "-" + series.getId() + "-" + size.getId());
                            if(treadList != null){
                                treadList.add(tread);
                                treadMap.put(make.getId()+"-"+series.getId()+"-"+size.getId(), treadList);
                                treadMapKey.put(make.getId()+"-"+series.getId()+"-"+size.getId()+"-"+tread.getId(), treadList);
                                treadArr.add(tread);
                                Log.i("sizeTreadMap:", make.getId()+"-"+series.getId()+"-"+size.getId()+" => "+tread.getTreadDesc());
                            }else{
                                ArrayList<Tread> temp = new ArrayList<>();
                                temp.add(tread);
                                treadMap.put(make.getId()+"-"+series.getId()+"-"+size.getId(), temp);
                                treadMapKey.put(make.getId()+"-"+series.getId()+"-"+size.getId()+"-"+tread.getId(), temp);
                                treadArr.add(tread);
                                Log.i("else sizeTreadMap:", make.getId()+"-"+series.getId()+"-"+size.getId()+" => "+tread.getTreadDesc());
                            }
                        }
                    }
                }
            }
        }
        Log.e("custom mold length", ""+makeMap.size());

        if (customMoldRefResponseCursor != null && !customMoldRefResponseCursor.isClosed()) {
            customMoldRefResponseCursor.close();
        }

        return makeArr;
    }

    /**
     * Appends the series names for makeId to the caller's list without clearing it, and resets
     * seriesArr to those same Series objects in order. Name index i lines up with seriesArr index
     * i only if the caller passed an empty list. A null makeId changes nothing, and an unknown one
     * empties seriesArr.
     */
    public List<String> getSeriesByNameList(String makeId, List<String> seriesList) {
        if (makeId != null) {
            seriesArr.clear();
            List<Series> sList = seriesMap.get(makeId);
            if(sList != null && sList.size() > 0){
                for (Series s:sList) {
                    seriesList.add(s.getSeries());
                    seriesArr.add(s);
                }
            }
        }
        return seriesList;
    }

    /**
     * Takes a "make-series" key such as "1-2", and follows the same append and reset rules for
     * sizeArr.
     */
    public List<String> getSizeByNameList(String makeSeriesId, List<String> sizeList) {
        if (makeSeriesId != null) {
            sizeArr.clear();
            List<Size> sList = sizeMap.get(makeSeriesId);
            if(sList != null && sList.size() > 0){
                for (Size s:sList) {
                    sizeList.add(s.getSize());
                    sizeArr.add(s);
                }
            }
        }
        return sizeList;
    }

    /**
     * Takes a "make-series-size" key such as "1-2-3", and follows the same append and reset rules
     * for treadArr.
     */
    public List<String> getTreadByNameList(String makeSeriesSizeId, List<String> treadList) {
        if (makeSeriesSizeId != null) {
            treadArr.clear();
            List<Tread> tList = treadMap.get(makeSeriesSizeId);
            if(tList != null && tList.size() > 0){
                for (Tread t:tList) {
                    treadList.add(t.getTreadDesc());
                    treadArr.add(t);
                }
            }
        }
        return treadList;
    }

    /**
     * Returns the cached list itself, not a copy, so changes made by callers show up in the tree.
     * An unknown id gives null.
     */
    public List<Series> getSeriesByMakeForCustomMold(String makeId){
        return seriesMap.get(makeId);
    }

    /**
     * The argument must be a "make-series" path such as "1-2", because that is how sizeMap is
     * keyed.
     */
    public List<Size> getSizeByMakeSeriesForCustomMold(String makeId){
        return sizeMap.get(makeId);
    }

    /**
     * The argument must be a "make-series-size" path such as "1-2-3", because that is how treadMap
     * is keyed.
     */
    public List<Tread> getTreadByMakeSeriesSizeForCustomMold(String makeId){
        return treadMap.get(makeId);
    }

    /**
     * Records each size name-to-id and id-to-name in the static maps; a later size with the same
     * name or id overwrites the earlier one. It then returns the list as JSON. A null list throws.
     */
    public String getSizesForCustomMold(List<Size> size){
        for (Size i:size) {
            DownloadRefSyncResponseHelper.sizeNameIdMap.put(i.getSize(), i.getId());
            DownloadRefSyncResponseHelper.sizeIdNameMap.put(i.getId(), i.getSize());
        }

        return gson.toJson(size);
    }

    /**
     * Reads makeArr, so getCustomMoldRefData must have run first. Each make adds a
     * "make-description" entry to makeNameList; for example make "X" with description "Y" adds
     * "X-Y".
     */
    public String getMakesForCustomMold(){
        for(Make m: makeArr){
            DownloadRefSyncResponseHelper.makeNameList.add(m.getMake()+"-"+m.getDescription());
            DownloadRefSyncResponseHelper.makeNameIdMap.put(m.getMake(), m.getId());
            DownloadRefSyncResponseHelper.makeIdNameMap.put(m.getId(), m.getMake());
        }

        return gson.toJson(makeArr);
    }

    /**
     * Registers series names and ids both ways under the same overwrite rule as sizes, then
     * returns the list as JSON.
     */
    public String getSeriesForCustomMold(List<Series> series){
        for(Series m: series){
            DownloadRefSyncResponseHelper.seriesNameIdMap.put(m.getSeries(), m.getId());
            DownloadRefSyncResponseHelper.seriesIdNameMap.put(m.getId(), m.getSeries());
        }
        return gson.toJson(series);
    }
}
