package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasano.btnshipping.bean.model.NewCasingObject;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;
import com.brasano.btnshipping.bean.realm.master.CustomerResponse;
import com.brasano.btnshipping.bean.realm.user.Location;
import com.brasano.btnshipping.bean.realm.wo.RequiredFields;
import com.brasano.btnshipping.bean.realm.wo.WorkOrderSettingsResponse;
import com.brasano.btnshipping.general.StringDateConverter;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderHeaderDao extends BTNDAO {

    Context workOrderContext;
    Gson gson = new Gson();

    public WorkOrderHeaderDao(Context context, boolean readOnly) {
        super(context, readOnly);
        workOrderContext = context;
    }

    /**
     * Inserts a new row of data into the WorkOrderHeader table, only if the work order header id is
     * not already present in the table.
     * @params WorkOrderHeaderObj
     * @return long - the value reached so far (normally 0) if saving failed; 1 otherwise
     */
    public long save(WorkOrderHeaderObj workOrderHeaderResponse) {
        long autoIncrementId = 0;
        try {
            // The existence check runs inside the transaction, so the check and the insert use the
            // same database state.
            database.beginTransaction();
            // A null object or an already stored uuid is skipped, but the transaction is still
            // marked successful and the method returns 1.
            if (workOrderHeaderResponse != null && !checkWorkOrderExist(workOrderHeaderResponse)) {//only insert new rows
                ContentValues values = new ContentValues();
                // The row key is the object's uuid, not the work order id, so several rows may
                // share one wo_id.
                values.put("_id", workOrderHeaderResponse.getUuid());
                values.put("newCasing", workOrderHeaderResponse.getNewCasingString());
                values.put("createDate", StringDateConverter.convertDateToString(workOrderHeaderResponse.getCreateDate()));
                values.put("crn", workOrderHeaderResponse.getCrn());
                values.put("customer", workOrderHeaderResponse.getCustomer());
                values.put("isSubmitted", workOrderHeaderResponse.getIsSubmitted());
                values.put("location", workOrderHeaderResponse.getLocationString());
                values.put("orderPdfPath", workOrderHeaderResponse.getOrderPdfPath());
                values.put("plant", workOrderHeaderResponse.getPlant());
                values.put("promDate", StringDateConverter.convertDateToString(workOrderHeaderResponse.getPromDate()));
                values.put("recDate", StringDateConverter.convertDateToString(workOrderHeaderResponse.getRecDate()));
                values.put("site", workOrderHeaderResponse.getSite());
                values.put("site_id", workOrderHeaderResponse.getSite_id());
                values.put("syncStatus", workOrderHeaderResponse.getSyncStatus());
                values.put("tagViewObject", workOrderHeaderResponse.getTagViewObjString());
                values.put("username", workOrderHeaderResponse.getUserName());
                values.put("wo_casing", workOrderHeaderResponse.getWo_casing());
                values.put("wo_id", workOrderHeaderResponse.getWo_id());
                values.put("customerResponse", workOrderHeaderResponse.getCustomerResponse());
                values.put("customerCode", workOrderHeaderResponse.getCustomerCode());
                autoIncrementId = database.insert("WorkOrderHeader", null, values);
                if (autoIncrementId == -1) {
                    return autoIncrementId;
                }
            } else {
                Log.e("save work order head", "data is null or work order header object already exists");
            }
            database.setTransactionSuccessful();
        } catch (Exception exception) {
            Log.e("Save work order head", "Error Saving work order head data", exception);
            // On an exception this returns the insert result reached so far, 0 if the insert never
            // ran.
            return autoIncrementId;
        } finally {
            database.endTransaction();
        }
        // Reached for both an inserted row and a skipped one, so callers cannot tell the two apart
        // from the result.
        return 1;
    }

    /**
     * Get a list of all work order headers
     * @return List<WorkOrderHeaderObj> - a list of all the work order header objects
     */
    public List<WorkOrderHeaderObj> getWorkOrderHeaderObjs() {
        List<WorkOrderHeaderObj> workOrderHeaderObjs = new ArrayList<>();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("WorkOrderHeader");

        // Loads every row in the table. The column order here fixes the indexes read below, so a
        // new column must be appended or every index must shift.
        Cursor c = queryBuilder.query(database,
                new String[] { "WorkOrderHeader._id", "WorkOrderHeader.wo_id",// 0 1
                        "WorkOrderHeader.wo_casing", "WorkOrderHeader.username",//2 3
                        "WorkOrderHeader.tagViewObject", "WorkOrderHeader.newCasing",//4 5
                        "WorkOrderHeader.createDate", "WorkOrderHeader.crn",//6 7
                        "WorkOrderHeader.customer", "WorkOrderHeader.isSubmitted",//8 9
                        "WorkOrderHeader.location", "WorkOrderHeader.orderPdfPath",//10 11
                        "WorkOrderHeader.plant", "WorkOrderHeader.promDate",//12 13
                        "WorkOrderHeader.recDate", "WorkOrderHeader.site", //14 15
                        "WorkOrderHeader.site_id", "WorkOrderHeader.syncStatus",//16 17
                        "WorkOrderHeader.customerResponse", "WorkOrderHeader.customerCode" //18 19
                }, null, null, null, null, null);

        while (c.moveToNext()) {
                WorkOrderHeaderObj obj = new WorkOrderHeaderObj();
                obj.setUuid(c.getString(0));
                obj.setWo_id(c.getString(1));
                obj.setWo_casing(c.getString(2));
                obj.setUserName(c.getString(3));

                // Dates are stored as strings and converted back with the same converter that save
                // uses.
                obj.setCreateDate( StringDateConverter.convertStringToDate(c.getString(6)));

                obj.setCrn(c.getString(7));
                obj.setCustomer(c.getString(8));
                // The flag counts as submitted only when the stored text is exactly "Y". Any other
                // value, or null, reads as false.
                obj.setSubmitted("Y".equals(c.getString(9)));
                //Convert location string to location object
                obj.setLocation(gson.fromJson(c.getString(10), new TypeToken<Location>() {}.getType()));
                obj.setOrderPdfPath(c.getString(11));
                obj.setPlant(c.getString(12));
                obj.setPromDate(StringDateConverter.convertStringToDate(c.getString(13)));
                obj.setRecDate( StringDateConverter.convertStringToDate(c.getString(14)));
                obj.setSite(c.getString(15));
                obj.setSite_id(c.getString(16));
                obj.setSyncStatus(c.getString(17));
                // customerResponse is stored as JSON text and read back as a CustomerResponse
                // object.
                obj.setCustomerResponse(gson.fromJson(c.getString(18),
                        new TypeToken<CustomerResponse>() {}.getType()));
                obj.setCustomerCode(c.getString(19));
                workOrderHeaderObjs.add(obj);
        }
        if (null != c && !c.isClosed()) {
            c.close();
        }
        return workOrderHeaderObjs;
    }

    /**
     * Checks whether the given work order exist in the table
     * @params WorkOrderHeaderObj
     * @return boolean - true if the work order is found in the table, false otherwise
     */
    public boolean checkWorkOrderExist(WorkOrderHeaderObj woObj) {
        // Reads and fully parses the whole table for one lookup, so the cost grows with the number
        // of stored work orders.
        List<WorkOrderHeaderObj> workOrderHeaderObjs = getWorkOrderHeaderObjs();
        for(WorkOrderHeaderObj obj : workOrderHeaderObjs) {
            // Matches on uuid. woObj must have a non-null uuid or this throws.
            if(woObj.getUuid().equals(obj.getUuid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Updates the sync status of a single row with the given work order header object's id
     * @params WorkOrderHeaderObj
     * @return int - 0 if the row is not updated; the number of affected rows otherwise
     */
    public int updateWorkOrderHeaderObjectSyncStatus(WorkOrderHeaderObj obj) {
        ContentValues values = new ContentValues();
        // obj is dereferenced here before the null check below, so a null obj fails on this line.
        values.put("syncStatus", obj.getSyncStatus());
        if(obj != null){

            // The largest work order id is tracked only after a successful sync.
            if(obj.getSyncStatus().equals("SUCCESS")) {

                PreferenceManager preferenceManager = CommonUtil.getPerferencesInstance(workOrderContext);
                /*check if auto generate workorder ID is enabled or not.*/
                WorkOrderSettingsDAO workOrderSettingsDAO = new WorkOrderSettingsDAO(workOrderContext,true);
                WorkOrderSettingsResponse workOrderSettingsResponse = workOrderSettingsDAO.getWorkOrderSettingsResponse();
                // Auto generation defaults to on when the settings have no "auto_generate_wo"
                // entry.
                Boolean isAutoGenerate = true;
                String reuiredFieldsStr = workOrderSettingsResponse.getRequiredFields();

                ArrayList<RequiredFields> requiredFields = gson.fromJson(reuiredFieldsStr, new TypeToken<ArrayList<RequiredFields>>() {
                }.getType());

                if (requiredFields != null) {
                    for (RequiredFields r : requiredFields) {
                        if (r.getField().equals("auto_generate_wo")) {

                            // If the entry appears more than once, the last one wins.
                            isAutoGenerate =  r.getValue().equals("Y");

                        }
                    }
                }



                // An empty preference means no largest id has been recorded yet, so the first
                // synced id is stored directly.
                if(!preferenceManager.getValue("workOrderLargestId","").equals("")){

                    Long mLargestId = Long.parseLong(preferenceManager.getValue("workOrderLargestId",""));

                    // wo_id must parse as a long, or this throws NumberFormatException. For
                    // example, with a stored value of 120, only a wo_id of 121 or more replaces
                    // it.
                    if(Long.valueOf(Long.parseLong(obj.getWo_id())) > mLargestId){

                        if(isAutoGenerate) {
                            preferenceManager.setValue("workOrderLargestId", obj.getWo_id());
                        }
                    }
                }else{
                    if(isAutoGenerate) {
                        preferenceManager.setValue("workOrderLargestId", obj.getWo_id());
                    }
                }
            }
        }
        // Only the sync status is written, matched on uuid. The preference update above runs even
        // if no row matches.
        return database.update("WorkOrderHeader", values, "_id = ?", new String[]{ obj.getUuid()});

    }

    /**
     * Updates the single row with the given work order header object's id to change the new casing string
     * @params WorkOrderHeaderObj
     * @return int - 0 if the row is not updated; the number of affected rows otherwise
     */
    public int updateWorkOrderHeaderObjWhenCasingChanged(WorkOrderHeaderObj obj) {
        ContentValues values = new ContentValues();
        NewCasingObjectDao newCasingObjectDao = new NewCasingObjectDao(workOrderContext, true);
        //get the updated list of new casing objects of the given work order
        values.put("newCasing",  new Gson().toJson(newCasingObjectDao.getNewCasingObjectsBasedonWorkOrderId(obj.getWo_id())));
        return database.update("WorkOrderHeader", values, "_id = ?", new String[]{ obj.getUuid()});
    }

    /**
     * Deletes a single row from the work order header, and related rows from the new casing table,
     * given the work order header object
     * @params WorkOrderHeaderObj
     */
    public void deleteWorkOrderObject(WorkOrderHeaderObj obj) {
        // Casings are deleted by wo_id, so other header rows sharing that wo_id lose their casings
        // too.
        database.delete("WorkOrderHeader", "_id = ?", new String[] { obj.getUuid() });
        NewCasingObjectDao newCasingObjectDao = new NewCasingObjectDao(workOrderContext,true);
        newCasingObjectDao.deleteNewCasingObjectBasedonWOId(obj.getWo_id());
    }

    /**
     * Gets the work order header object given the work order header ID
     * @params String
     * @returns WorkOrderHeaderObj
     */
    public WorkOrderHeaderObj getWorkOrderbasedonWorkOrderId(String woid) {
        List<WorkOrderHeaderObj> workOrderHeaderObjs = getWorkOrderHeaderObjs();
        for(WorkOrderHeaderObj obj : workOrderHeaderObjs) {
            if(obj.getWo_id().equals(woid)) {
                return obj;
            }
        }
        return null;
    }

    public void updateWorkOrderHeaderObjWhenDeleteCasing(String fullStr, String workOrderId) {
        ContentValues values = new ContentValues();
        values.put("newCasing", fullStr);
        // The second argument is matched against _id, the uuid, despite its name.
        database.update("WorkOrderHeader", values, "_id = ?", new String[]{workOrderId});
    }

    public int updateWorkOrderHeaderObjectHeaderSection(WorkOrderHeaderObj obj) {
        ContentValues values = new ContentValues();
        // wo_id can change here, and casing lookups that use wo_id then follow the new value.
        values.put("wo_id", obj.getWo_id());
        values.put("plant", obj.getPlant());
        values.put("site", obj.getSite());
        values.put("site_id", obj.getSite_id());
        values.put("crn", obj.getCrn());
        values.put("customer", obj.getCustomer());
        values.put("promDate", StringDateConverter.convertDateToString(obj.getPromDate()));
        values.put("recDate", StringDateConverter.convertDateToString(obj.getRecDate()));
        values.put("customerResponse", obj.getCustomerResponse());
        values.put("customerCode", obj.getCustomerCode());
        return database.update("WorkOrderHeader", values, "_id = ?",
                new String[]{obj.getUuid()});
    }


    /**
     * Sets the given customer ID and customer name on every new casing stored in the work order
     * header rows with the given work order ID
     * @param workOrderId String - the work order ID of the casings
     * @param customerId String - the customer ID to be set
     * @param customer String - the customer name to be set
     */
    public void findAndUpdateCasingObjectBasedOnWorkOrderIdAndName(String workOrderId, String customerId, String customer) {
        //nothing to update without a customer ID
        if(customerId!=null) {

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("WorkOrderHeader");

        Cursor c = queryBuilder.query(database,
                new String[]{"WorkOrderHeader._id", "WorkOrderHeader.wo_id",
                       "WorkOrderHeader.newCasing",}, "wo_id=?", new String[]{workOrderId}, null, null, null);

            while (c.moveToNext()) {
                // A null newCasing column parses to null, and the loop below then throws.
                List<NewCasingObject> ncvList = gson.fromJson(c.getString(2), new TypeToken<ArrayList<NewCasingObject>>() {}.getType());
                for (NewCasingObject obj : ncvList) {
                    if(customerId != null) {
                        obj.setCustomerId(customerId);
                    }
                    if(customer != null) {
                        obj.setCustomer_name(customer);
                    }
                }
                //write the updated casing list back to the work order header
                updateWorkOrderHeaderObjectNewCasingObject(workOrderId, new Gson().toJson(ncvList));
            }
            if (null != c && !c.isClosed()) {
                c.close();
            }
        }
    }

    /**
     * Updates the rows with the given work order id to change the new casing object
     * string
     * @param workOrderHeaderId String
     * @param newCasingObject String
     * @return int - 0 if the row is not updated; the number of affected rows otherwise
     */
    private int updateWorkOrderHeaderObjectNewCasingObject(String workOrderHeaderId, String newCasingObject) {
        ContentValues values = new ContentValues();
        values.put("newCasing", newCasingObject);
        return database.update("WorkOrderHeader", values, "wo_id = ?",
                new String[]{workOrderHeaderId});
    }

    /**
     * Gets a list of new casings for a single work order header
     * @param woId String
     * @return ArrayList<NewCasingObject>
     */
    public ArrayList<NewCasingObject> getNewCasingList(String woId) {
        ArrayList<NewCasingObject> newCasingObjects = new ArrayList<>();

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("WorkOrderHeader");

        Cursor c = queryBuilder.query(database,
                new String[]{"WorkOrderHeader.newCasing"}, "wo_id = ?", new String[]{woId}, null, null, null);

        while (c.moveToNext()) {
            // If several rows share the wo_id, the last row's list is kept. A null column yields
            // null rather than an empty list.
            newCasingObjects = gson.fromJson(c.getString(0), new TypeToken<ArrayList<NewCasingObject>>() {}.getType());
        }
        if(null != c && !c.isClosed()) {
            c.close();
        }
        return newCasingObjects;
    }
}
