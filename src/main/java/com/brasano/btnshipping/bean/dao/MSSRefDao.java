/*
 * Keeps make, series and size reference lists as one row of BTMMSSRefData and answers lookups
 * against them. save replaces the whole table with a single row keyed "MSS". getMSSRefData reads
 * that row back, parsing each column as a JSON array with Gson, and also overwrites the series,
 * makes and sizes fields. Every lookup method first calls getMSSRefData and then searches those
 * fields linearly, so each lookup costs a full table read and sees whatever was last saved.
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
import com.brasano.btnshipping.bean.realm.master.MSSRefResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MSSRefDao extends BTNDAO {

    /**
     * These start as empty arrays, so a lookup made before any row exists finds nothing and
     * returns null. getMSSRefData replaces them for each row it reads.
     */
    Series[] series = new Series[0];
    Make[] makes = new Make[0];
    Size[] sizes = new Size[0];
    Gson gson;

    public MSSRefDao(Context context, boolean isWriteTxn) {
        super(context, isWriteTxn);
        gson = new Gson();
    }

    /**
     * Returns 1 after a commit, including when response is null and the table is only cleared. On
     * an exception the transaction rolls back and the result is returnValue, which is 0 unless the
     * insert had already run.
     */
    public long save(MSSRefResponse response) {
        long returnValue = 0;

        try {
            // The delete runs inside the transaction, so the old row is kept if the insert fails.
            database.beginTransaction();
            database.execSQL("delete from BTMMSSRefData");
            if (response != null) {
                ContentValues contentValues = new ContentValues();
                // A fixed key, together with the delete above, keeps the table at one row.
                contentValues.put("_id", "MSS");
                contentValues.put("size", response.getSizes());
                contentValues.put("make", response.getMakes());
                contentValues.put("series", response.getSeries());

                returnValue = database.insert("BTMMSSRefData", null, contentValues);
            } else {
                Log.e("save mss ref", "data is null");
            }
            database.setTransactionSuccessful();
        } catch (Exception ex) {
            Log.e("Save mss ref", "Error Saving mss referential data", ex);
            return returnValue;
        } finally {
            database.endTransaction();
        }

        return 1L;
    }

    public MSSRefResponse getMSSRefData() {
        MSSRefResponse mssRefResponse = new MSSRefResponse();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("BTMMSSRefData");

        Cursor mssRefCursor = qb.query(database, new String[]{"BTMMSSRefData._id",
                        "BTMMSSRefData.series",
                        "BTMMSSRefData.make",
                        "BTMMSSRefData.size"
                },
                null, //WHERE
                null, //WHERE ARGS
                null, //GROUP BY
                null, //HAVING
                null // sort order
        );

        // If several rows exist, the last row read sets all three fields and the response.
        while (mssRefCursor.moveToNext()) {
            series = gson.fromJson(mssRefCursor.getString(1), new TypeToken<Series[]>() {
            }.getType());
            mssRefResponse.setSeries(series);

            makes = gson.fromJson(mssRefCursor.getString(2), new TypeToken<Make[]>() {
            }.getType());
            mssRefResponse.setMake(makes);

            sizes = gson.fromJson(mssRefCursor.getString(3), new TypeToken<Size[]>() {
            }.getType());
            mssRefResponse.setSize(sizes);
        }

        if (mssRefCursor != null && !mssRefCursor.isClosed()) {
            mssRefCursor.close();
        }
        return mssRefResponse;
    }

    /**
     * id must not be null, because equals is called on it. Returns the series text of the first
     * entry whose id matches, or null when none does.
     */
    public String getSeriesNameBasedonId(String id) {
        getMSSRefData();
        List<Series> seriesList = new ArrayList<Series>(Arrays.asList(series));
        String seriesName = null;
        for (Series seriesObj : seriesList
        ) {
            if (id.equals(seriesObj.getId())) {
                seriesName = seriesObj.getSeries();
                break;
            }
        }

        return seriesName;
    }

    /**
     * Same scan as getSeriesNameBasedonId, over sizes. It returns the size text of the first entry
     * whose id matches, or null.
     */
    public String getSizeNameBasedonId(String id) {
        getMSSRefData();
        List<Size> sizeList = new ArrayList<Size>(Arrays.asList(sizes));
        String sizeName = null;
        for (Size size : sizeList
        ) {
            if (id.equals(size.getId())) {
                sizeName = size.getSize();
                break;
            }
        }

        return sizeName;
    }

    /**
     * makeName may be null, in which case nothing matches and null is returned. Matching is exact
     * and case-sensitive, and the first matching entry is returned.
     */
    public Make findMakeByMakeName(String makeName) {
        getMSSRefData();
        List<Make> makeList = new ArrayList<Make>(Arrays.asList(makes));
        Make constantMake = null;
        for (Make make : makeList
        ) {
            if (make.getMake().equals(makeName)) {
                constantMake = make;
                break;
            }
        }

        return constantMake;
    }

    /**
     * Exact, case-sensitive match on the size text. Returns the first matching Size, or null when
     * none matches.
     */
    public Size findSizeBySizeName(String sizeName) {
        getMSSRefData();
        List<Size> sizeList = new ArrayList<Size>(Arrays.asList(sizes));
        Size constantSize = null;
        for (Size size : sizeList
        ) {
            if (size.getSize().equals(sizeName)) {
                constantSize = size;
                break;
            }
        }

        return constantSize;
    }

    /**
     * Same pattern as findMakeByMakeName, over the series array refreshed just below.
     */
    public Series findSeriesBySeriesName(String SeriesName) {
        getMSSRefData();

        List<Series> seriesList = new ArrayList<Series>(Arrays.asList(series));
        Series constantSeries = null;
        for (Series series : seriesList
        ) {
            if (series.getSeries().equals(SeriesName)) {
                constantSeries = series;
                break;
            }
        }
        return constantSeries;
    }
}
