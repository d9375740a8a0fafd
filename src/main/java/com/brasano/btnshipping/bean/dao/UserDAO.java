/*
 * Caches the logged-in user in the BTNUser table as a single flattened row, with the user's
 * Location spread over location_ columns. save clears the table and writes the user together with
 * an updated_on timestamp. getUser rebuilds a UserLoginResponse and its Location from the first
 * row, or returns null when none is stored.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.realm.user.Location;
import com.brasano.btnshipping.bean.realm.user.UserLoginResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserDAO extends BTNDAO {
    public UserDAO(Context context, boolean hasUpgraded) {
        super(context, hasUpgraded);
    }

    /**
     * Returns the row id from insert, which reports a failed insert as -1. Returns 0 when the
     * location is null or an exception is thrown; both cases leave the table empty, because the
     * delete has already run.
     */
    public long save(UserLoginResponse userLoginResponse) {
        long status = 0;
        try {
            database.execSQL("delete from BTNUser");
            database.beginTransaction();

            // A user without a location is not stored at all, since every location_ column is
            // filled from it.
            if (userLoginResponse.getLocation() != null) {
                Location location = userLoginResponse.getLocation();
                ContentValues contentValues = new ContentValues();
                contentValues.put("_id", userLoginResponse.getId());
                contentValues.put("hashedCredentials", userLoginResponse.getHashedCredentials());
                contentValues.put("login", userLoginResponse.getLogin());
                contentValues.put("name", userLoginResponse.getName());
                // ContentValues stores these booleans as 1 or 0, and getUser turns them back into
                // true only when the text reads "1".
                contentValues.put("can_ship", userLoginResponse.isCanShip());
                contentValues.put("can_wo", userLoginResponse.isCanWo());

                //store the current time to detect the password expiry date
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The pattern gives local 24-hour time with the year first and no zone. This value
                // is written here but getUser does not read it back.
                Date date = new Date();
                contentValues.put("updated_on",dateFormat.format(date));

                contentValues.put("can_recieve", userLoginResponse.isCanReceive());
                contentValues.put("barcode_allow_alpha", userLoginResponse.getBarcode_allow_alpha());
                contentValues.put("location_id", location.getId());
                contentValues.put("location_code", location.getCode());
                contentValues.put("location_name", location.getName());
                contentValues.put("location_type", location.getType());
                contentValues.put("location_plantNumber", location.getPlantNumber());
                contentValues.put("location_receiving", location.getReceiving());
                contentValues.put("location_dueDays", location.getDueDays());
                contentValues.put("location_addressOne", location.getAddressOne());
                contentValues.put("location_city", location.getCity());
                contentValues.put("location_state", location.getState());
                contentValues.put("location_postalCode", location.getPostalCode());
                contentValues.put("location_countryCode", location.getCountryCode());
                contentValues.put("location_contactName", location.getContactName());
                contentValues.put("location_phoneNumber", location.getPhoneNumber());
                contentValues.put("location_parentid", location.getParentid());
                contentValues.put("location_interfaceID1", location.getInterfaceID1());
                contentValues.put("location_interfaceID2", location.getInterfaceID2());
                contentValues.put("plant_type", location.getPlantType());
                status = database.insert("BTNUser", null, contentValues);

            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("save user data", "save user data exception", e);
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        return status;

    }

    /**
     * Reads every row but returns only the first, which after save is the one stored user. Returns
     * null for an empty table.
     */
    public UserLoginResponse getUser() {
        List<UserLoginResponse> loginResponseList = new ArrayList<>();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("BTNUser");

        // Cursor index i is the i-th name here. The location columns come in a different order
        // from save (parentid at 15, postal code at 21), and the trailing repeat of _id at 26 is
        // never read.
        Cursor cursor = builder.query(database, new String[]{"BTNUser._id", "hashedCredentials", "login", "BTNUser.name",
                        "can_ship", "can_recieve", "can_wo", "barcode_allow_alpha",
                        "location_id", "BTNUser.location_code", "BTNUser.location_name",
                        "BTNUser.location_type", "BTNUser.location_plantNumber", "BTNUser.location_receiving",
                        "BTNUser.location_dueDays", "BTNUser.location_parentid", "BTNUser.location_addressOne",
                        "BTNUser.location_city",
                        "BTNUser.location_state", "BTNUser.location_countryCode", "BTNUser.location_phoneNumber",
                        "BTNUser.location_postalCode", "BTNUser.location_contactName", "BTNUser.location_interfaceID1",
                        "BTNUser.location_interfaceID2", "BTNUser.plant_type","BTNUser._id"},
                null,
                null,
                null,
                null,
                null);

        while (cursor.moveToNext()) {
            UserLoginResponse userLoginResponse = new UserLoginResponse();
            userLoginResponse.setId(cursor.getString(0));
            userLoginResponse.setHashedCredentials(cursor.getString(1));
            userLoginResponse.setLogin(cursor.getString(2));
            userLoginResponse.setName(cursor.getString(3));
            // Each flag is true only for the stored text "1"; null or any other value gives false.
            userLoginResponse.setCanShip("1".equalsIgnoreCase(cursor.getString(4)));
            userLoginResponse.setCanReceive("1".equalsIgnoreCase(cursor.getString(5)));
            userLoginResponse.setCanWo("1".equalsIgnoreCase(cursor.getString(6)));
            userLoginResponse.setBarcodeAllowAlpha(cursor.getString(7));
            Location location = new Location();
            location.setId(cursor.getString(8));
            location.setCode(cursor.getString(9));
            location.setName(cursor.getString(10));
            location.setType(cursor.getString(11));
            location.setPlantNumber(cursor.getString(12));
            // location_receiving is read with the same "1" rule as the user flags.
            location.setReceiving("1".equalsIgnoreCase(cursor.getString(13)));
            location.setDueDays(cursor.getString(14));
            location.setParentid(cursor.getString(15));
            location.setAddressOne(cursor.getString(16));
            location.setCity(cursor.getString(17));
            location.setState(cursor.getString(18));
            location.setCountryCode(cursor.getString(19));
            location.setPhoneNumber(cursor.getString(20));
            location.setPostalCode(cursor.getString(21));
            location.setContactName(cursor.getString(22));
            location.setInterfaceID1(cursor.getString(23));
            location.setInterfaceID2(cursor.getString(24));
            location.setPlantType(cursor.getString(25));
            userLoginResponse.setLocation(location);
            loginResponseList.add(userLoginResponse);

        }

        if (cursor !=null && !cursor.isClosed()){
            cursor.close();
        }

        // Only the first row becomes the result; any later rows are built but dropped.
        if (loginResponseList.size()>0){
            return loginResponseList.get(0);
        }else return null;
    }
}
