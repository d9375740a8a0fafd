/*
 * Stores the plant reference list in BTMPlantRefData and answers lookups by plant name or city.
 * save replaces the whole table in one transaction. getPlantRefData loads every row into a fresh
 * list held in plantRefList, which getPlantCodeBasedonName then searches in memory. The other
 * lookups query SQLite directly with an equality filter and return the first matching value, or an
 * empty string or false when nothing matches. Names are trimmed when saved, so exact-match lookups
 * must pass the trimmed name.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.realm.master.PlantRefResponse;

import java.util.ArrayList;
import java.util.List;

public class PlantRefDao extends BTNDAO {

    /**
     * Replaced, not appended to, by each getPlantRefData call, and null until the first call.
     */
    List<PlantRefResponse> plantRefList;

    public PlantRefDao(Context context, boolean isWriteTxn) {
        super(context, isWriteTxn);
    }

    /**
     * Returns 1 after a commit and returnValue after a rollback; returnValue is 0 unless an insert
     * had already run. A null list, or an entry whose name is null, throws inside the try, so the
     * whole save is rolled back and the old rows stay.
     */
    public long save(List<PlantRefResponse> plantRefResponseList) {
        long returnValue = 0;

        try
        {
            // The delete runs inside the transaction, so a failed insert keeps the old rows.
            database.beginTransaction();
            database.execSQL("delete from BTMPlantRefData");
            for(PlantRefResponse plantRefResponse: plantRefResponseList)
            {
                // Null entries are logged and skipped without stopping the save.
                if( plantRefResponse != null )
                {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_id", plantRefResponse.getId());
                    contentValues.put("type", plantRefResponse.getType());
                    contentValues.put("dueDays", plantRefResponse.getDueDays());
                    contentValues.put("code", plantRefResponse.getCode());
                    // Trimmed so that the name lookups, which compare exactly, are not thrown off
                    // by padding in the source. For example " North " is stored as "North", and
                    // only "North" will find it.
                    contentValues.put("name", plantRefResponse.getName().trim());
                    contentValues.put("emailAddress", plantRefResponse.getEmailAddress());
                    contentValues.put("contactName", plantRefResponse.getContactName());
                    contentValues.put("phoneNumber", plantRefResponse.getPhoneNumber());
                    contentValues.put("countryCode", plantRefResponse.getCountryCode());
                    contentValues.put("postalCode", plantRefResponse.getPostalCode());
                    contentValues.put("state", plantRefResponse.getState());
                    contentValues.put("city", plantRefResponse.getCity());
                    contentValues.put("addressOne", plantRefResponse.getAddressOne());
                    contentValues.put("plantNumber", plantRefResponse.getPlantNumber());
                    // These booleans go in through ContentValues, and the readers below turn them
                    // back into booleans by comparing the stored text with "1".
                    contentValues.put("receiving", plantRefResponse.isReceiving());
                    contentValues.put("interfaceId1", plantRefResponse.getInterfaceID1());
                    contentValues.put("interfaceId2", plantRefResponse.getInterfaceID2());
                    contentValues.put("plantType", plantRefResponse.getPlantType());
                    contentValues.put("moldType", plantRefResponse.getMoldType());
                    contentValues.put("hasCustomMold", plantRefResponse.isHasCustomMold());
                    returnValue = database.insert("BTMPlantRefData", null, contentValues);
                }
                else
                {
                    Log.e("save plant ref", "data is null");
                }
            }
            database.setTransactionSuccessful();
        }
        catch (Exception ex) {
            Log.e("Save site ref", "Error Saving plant referential data", ex);
            return returnValue;
        } finally {
            database.endTransaction();
        }

        return 1L;
    }

    /**
     * Returns an empty list when the table is empty. A caller holding an earlier result keeps its
     * own list, because this call assigns a new one to the field.
     */
    public List<PlantRefResponse> getPlantRefData() {
        plantRefList = new ArrayList<PlantRefResponse>();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("BTMPlantRefData");

        // This projection order sets the indexes below, for example 14 is receiving and 19 is
        // hasCustomMold. It does not follow the insert order in save.
        Cursor plantRefCursor = qb.query(database, new String[]{"BTMPlantRefData._id",
                        "BTMPlantRefData.plantNumber",
                        "BTMPlantRefData.addressOne",
                        "BTMPlantRefData.city",
                        "BTMPlantRefData.code",
                        "BTMPlantRefData.contactName",
                        "BTMPlantRefData.countryCode",
                        "BTMPlantRefData.dueDays",
                        "BTMPlantRefData.emailAddress",
                        "BTMPlantRefData.interfaceId1",
                        "BTMPlantRefData.interfaceId2",
                        "BTMPlantRefData.name",
                        "BTMPlantRefData.phoneNumber",
                        "BTMPlantRefData.postalCode",
                        "BTMPlantRefData.receiving",
                        "BTMPlantRefData.state",
                        "BTMPlantRefData.type",
                        "BTMPlantRefData.plantType",
                        "BTMPlantRefData.moldType",
                        "BTMPlantRefData.hasCustomMold"
                },
                null, //WHERE
                null, //WHERE ARGS
                null, //GROUP BY
                null, //HAVING
                null // sort order
        );

        while (plantRefCursor.moveToNext()) {
            PlantRefResponse plantRefResponse = new PlantRefResponse();
            plantRefResponse.setId(plantRefCursor.getString(0));
            plantRefResponse.setPlantNumber(plantRefCursor.getString(1));
            plantRefResponse.setAddressOne(plantRefCursor.getString(2));
            plantRefResponse.setCity(plantRefCursor.getString(3));
            plantRefResponse.setCode(plantRefCursor.getString(4));
            plantRefResponse.setContactName(plantRefCursor.getString(5));
            plantRefResponse.setCountryCode(plantRefCursor.getString(6));
            plantRefResponse.setDueDays(plantRefCursor.getString(7));
            plantRefResponse.setEmailAddress(plantRefCursor.getString(8));
            plantRefResponse.setInterfaceID1(plantRefCursor.getString(9));
            plantRefResponse.setInterfaceID2(plantRefCursor.getString(10));
            plantRefResponse.setName(plantRefCursor.getString(11));
            plantRefResponse.setPhoneNumber(plantRefCursor.getString(12));
            plantRefResponse.setPostalCode(plantRefCursor.getString(13));
            // The text "1" becomes true. "0", any other text and null all become false, since
            // equalsIgnoreCase is called on the constant.
            plantRefResponse.setReceiving("1".equalsIgnoreCase(plantRefCursor.getString(14)));
            plantRefResponse.setState(plantRefCursor.getString(15));
            plantRefResponse.setType(plantRefCursor.getString(16));
            plantRefResponse.setPlantType(plantRefCursor.getString(17));
            plantRefResponse.setMoldType(plantRefCursor.getString(18));
            plantRefResponse.setHasCustomMold("1".equalsIgnoreCase(plantRefCursor.getString(19)));
            plantRefList.add(plantRefResponse);
        }

        if (plantRefCursor != null && !plantRefCursor.isClosed()) {
            plantRefCursor.close();
        }
        return plantRefList;
    }

    /**
     * Loads the full table through getPlantRefData and scans it in memory, unlike the SQL lookups
     * below. The stored name is trimmed again and compared exactly and case-sensitively with
     * plantName, which is not trimmed. Returns the first match's code, or "" when nothing matches.
     */
    public String getPlantCodeBasedonName(String plantName) {
        getPlantRefData();
        String plantCode = "";
        for (PlantRefResponse plantRefResponse : plantRefList
        ) {
            if (plantRefResponse.getName().trim().equals(plantName)) {
                plantCode = plantRefResponse.getCode();
                break;
            }
        }

        return plantCode;

    }

    /**
     * Filters in SQL on an exact name match and returns the first row's _id as text, or "" when no
     * row matches. With no sort order, which of several same-named plants is returned is not
     * defined.
     */
    public String getPlantIdBasedonName(String plantName) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("BTMPlantRefData");

        Cursor plantRefCursor = qb.query(database, new String[]{"BTMPlantRefData._id"
                },
                "BTMPlantRefData.name=?", //WHERE
                new String[]{plantName}, //WHERE ARGS
                null, //GROUP BY
                null, //HAVING
                null // sort order
        );

        if (plantRefCursor.moveToNext()) {
            return plantRefCursor.getString(0);
        }
        return "";

    }

    /**
     * Uses the same name filter as getPlantIdBasedonName but returns dueDays as text. The result
     * is null if the matching row has no value, and "" when no plant has that name.
     */
    public String getPlantDueDateBasedonName(String plantName) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("BTMPlantRefData");

        Cursor plantRefCursor = qb.query(database, new String[]{"BTMPlantRefData.dueDays"
                },
                "BTMPlantRefData.name=?", //WHERE
                new String[]{plantName}, //WHERE ARGS
                null, //GROUP BY
                null, //HAVING
                null // sort order
        );

        if (plantRefCursor.moveToNext()) {
            return plantRefCursor.getString(0);
        }
        return "";

    }

    /**
     * Matches on city rather than name. When several plants share a city, the email of whichever
     * row SQLite returns first is used, and "" means no plant is in that city.
     */
    public String getPlantEmailBasedonCity(String plantCity) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("BTMPlantRefData");

        Cursor plantRefCursor = qb.query(database, new String[]{"BTMPlantRefData.emailAddress"
                },
                "BTMPlantRefData.city=?", //WHERE
                new String[]{plantCity}, //WHERE ARGS
                null, //GROUP BY
                null, //HAVING
                null // sort order
        );

        if (plantRefCursor.moveToNext()) {
            return plantRefCursor.getString(0);
        }
        return "";

    }

    /**
     * Returns the plantType of the first plant named plantName, or "" when none matches.
     */
    public String getPlantTypeBasedonName(String plantName) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("BTMPlantRefData");

        Cursor plantRefCursor = qb.query(database, new String[]{"BTMPlantRefData.plantType"
                },
                "BTMPlantRefData.name=?", //WHERE
                new String[]{plantName}, //WHERE ARGS
                null, //GROUP BY
                null, //HAVING
                null // sort order
        );

        if (plantRefCursor.moveToNext()) {
            return plantRefCursor.getString(0);
        }
        return "";

    }

    /**
     * Returns the moldType of the first plant named plantName, or "" when none matches.
     */
    public String getMoldTypeBasedonName(String plantName) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("BTMPlantRefData");

        Cursor plantRefCursor = qb.query(database, new String[]{"BTMPlantRefData.moldType"
                },
                "BTMPlantRefData.name=?", //WHERE
                new String[]{plantName}, //WHERE ARGS
                null, //GROUP BY
                null, //HAVING
                null // sort order
        );

        if (plantRefCursor.moveToNext()) {
            return plantRefCursor.getString(0);
        }
        return "";

    }

    /**
     * A null or empty name returns false without querying. Otherwise the result is true only when
     * the matching row's hasCustomMold reads as "1". No match also gives false, so a missing plant
     * looks the same as one without a custom mold.
     */
    public boolean getHasCustomMoldBasedonName(String plantName) {
        boolean hasCustomMold = false;
        if (plantName != null && !plantName.equals("")) {
            SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
            qb.setTables("BTMPlantRefData");

            Cursor plantRefCursor = qb.query(database, new String[]{"BTMPlantRefData.hasCustomMold"
                    },
                    "BTMPlantRefData.name=?", //WHERE
                    new String[]{plantName}, //WHERE ARGS
                    null, //GROUP BY
                    null, //HAVING
                    null // sort order
            );

            if (plantRefCursor.moveToNext()) {
                hasCustomMold = "1".equalsIgnoreCase(plantRefCursor.getString(0));
            }
        }


        return hasCustomMold;

    }

}
