/*
 * Keeps the user's locations in the BTNLocation table. save removes the existing rows and inserts
 * one row per non-null Location, and getLocations reads every row back sorted by name.
 * findLocationCodeByName and findLocationTypeByCode each look up one column of the row whose code
 * matches the argument.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.realm.user.Location;

import java.util.ArrayList;
import java.util.List;

public class LocationDAO extends BTNDAO {
    public LocationDAO(Context context, boolean _readonly) {
        super(context, _readonly);
    }

    /**
     * Returns the last insert result, which is a row id or -1 for a rejected row, or 0 when the
     * list is empty or only holds nulls. After a caught exception it returns whatever was assigned
     * last, and the inserts are rolled back.
     */
    public long save(List<Location> locationList) {
        long returnVal = 0;

        try {
            database.execSQL("delete from BTNLocation");
            database.beginTransaction();
            for (Location location : locationList) {
                // Null entries are logged at debug level and skipped.
                if (location != null) {
                    ContentValues cv = new ContentValues();

                    cv.put("_id", location.getId());
                    cv.put("name", location.getName());
                    cv.put("code", location.getCode());
                    cv.put("type", location.getType());
                    cv.put("plantNumber", location.getPlantNumber());
                    cv.put("receiving", location.getReceiving());
                    cv.put("dueDays", location.getDueDays());
                    cv.put("addressOne", location.getAddressOne());
                    cv.put("city", location.getCity());
                    cv.put("state", location.getState());
                    cv.put("postalCode", location.getPostalCode());
                    cv.put("countryCode", location.getCountryCode());
                    cv.put("contactName", location.getContactName());
                    cv.put("phoneNumber", location.getPhoneNumber());
                    cv.put("parentid", location.getParentid());
                    cv.put("interfaceID1", location.getInterfaceID1());
                    cv.put("interfaceID2", location.getInterfaceID2());
                    cv.put("plantType", location.getPlantType());

                    // A row the database rejects yields -1 here without an exception, and the loop
                    // carries on.
                    returnVal = database.insert("BTNLocation", null, cv);
                } else {
                    Log.d("Save Location", "Location is Null!!!");
                }
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("Save Location", "Error Saving Location", e);
        } finally {
            database.endTransaction();
        }
        return returnVal;
    }

    /**
     * Returns an empty list when nothing is stored; rows are ordered by the name column.
     */
    public List<Location> getLocations() {
        List<Location> locations = new ArrayList<Location>();
        SQLiteQueryBuilder SQB = new SQLiteQueryBuilder();
        SQB.setTables("BTNLocation");
        Location location;

        // The projection order differs from the column order in save, and the getString indexes
        // below follow this list: for example, index 11 is countryCode and index 13 is postalCode.
        Cursor cursor = SQB.query(database, new String[]{
                "BTNLocation._id",
                "BTNLocation.name",
                "BTNLocation.code",
                "BTNLocation.type",
                "BTNLocation.plantNumber",
                "BTNLocation.receiving",
                "BTNLocation.dueDays",
                "BTNLocation.parentid",
                "BTNLocation.addressOne",
                "BTNLocation.city",
                "BTNLocation.state",
                "BTNLocation.countryCode",
                "BTNLocation.phoneNumber",
                "BTNLocation.postalCode",
                "BTNLocation.contactName",
                "BTNLocation.interfaceID1",
                "BTNLocation.interfaceID2",
                "BTNLocation.plantType",
                "BTNLocation._id"
        }, null, null, null, null, "BTNLocation.name");

        while (cursor.moveToNext()) {
            location = new Location();
            location.setId(cursor.getString(0));
            location.setName(cursor.getString(1));
            location.setCode(cursor.getString(2));
            location.setType(cursor.getString(3));
            location.setPlantNumber(cursor.getString(4));
            // Only a stored "1", in any case, becomes true; any other value, including null,
            // becomes false, since equalsIgnoreCase returns false for null.
            location.setReceiving("1".equalsIgnoreCase(cursor.getString(5)) ? true : false);
            location.setDueDays(cursor.getString(6));
            location.setParentid(cursor.getString(7));
            location.setAddressOne(cursor.getString(8));
            location.setCity(cursor.getString(9));
            location.setState(cursor.getString(10));
            location.setCountryCode(cursor.getString(11));
            location.setPhoneNumber(cursor.getString(12));
            location.setPostalCode(cursor.getString(13));
            location.setContactName(cursor.getString(14));
            location.setInterfaceID1(cursor.getString(15));
            location.setInterfaceID2(cursor.getString(16));
            location.setPlantType(cursor.getString(17));

            locations.add(location);

        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return locations;
    }

    /**
     * Matches the argument against BTNLocation.code and returns the name column of the first
     * match, or an empty string when nothing matches.
     */
    public String findLocationCodeByName(String locationName) {
        String locationNames = "";
        Cursor cursor = null;
        SQLiteQueryBuilder SQB = new SQLiteQueryBuilder();
        SQB.setTables("BTNLocation");

        cursor = SQB.query(database, new String[]{
                "BTNLocation.name"
        }, "BTNLocation.code=?", new String[]{locationName}, null, null, null);
        // Only the first row is read; with no sort given, which row comes first when several share
        // a code is up to SQLite.
        if (cursor.moveToNext()) {
            locationNames = cursor.getString(0);
        }
        return locationNames;
    }

    /**
     * Looks up the type column for the given code and returns the first match, or an empty string
     * when none is found.
     */
    public String findLocationTypeByCode(String locationCode) {
        String locationType = "";
        Cursor cursor = null;
        SQLiteQueryBuilder SQB = new SQLiteQueryBuilder();
        SQB.setTables("BTNLocation");

        cursor = SQB.query(database, new String[]{
                "BTNLocation.type"
        }, "BTNLocation.code=?", new String[]{locationCode}, null, null, null);
        if (cursor.moveToNext()) {
            locationType = cursor.getString(0);
        }
        return locationType;
    }
}
