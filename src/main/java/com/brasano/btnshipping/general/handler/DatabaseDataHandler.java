/*
 * Loads reference data from local DAOs on a background thread into static fields, which the static
 * getters then read for any caller. doInBackground fetches the work order headers and the axle and
 * application reference lists. It also fetches the tread name for camDetailRefResponse's tread id,
 * but only when that field was set beforehand. The lookups scan these lists by id, so they give
 * answers only after the task has run; until then the lists are null.
 */
package com.brasano.btnshipping.general.handler;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.brasano.btnshipping.bean.dao.ApplicationRefDao;
import com.brasano.btnshipping.bean.dao.AxleRefDao;
import com.brasano.btnshipping.bean.dao.FinishedTreadAssignmentRefDao;
import com.brasano.btnshipping.bean.dao.MSSRefDao;
import com.brasano.btnshipping.bean.dao.TWSRefDao;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.model.CasingSummaryObject;
import com.brasano.btnshipping.bean.model.Make;
import com.brasano.btnshipping.bean.model.Size;
import com.brasano.btnshipping.bean.model.Tread;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;
import com.brasano.btnshipping.bean.realm.master.ApplicationRefResponse;
import com.brasano.btnshipping.bean.realm.master.AxleRefResponse;
import com.brasano.btnshipping.bean.realm.master.CAMDetailRefResponse;
import com.brasano.btnshipping.bean.realm.master.CustomerResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs as an AsyncTask whose constructor needs a Context, from which every DAO in doInBackground
 * and retrieveTreadNameList is built.
 */
public class DatabaseDataHandler extends AsyncTask {

    private Context mContext;
    /**
     * Static, so every instance and the static getter share it; doInBackground replaces it with
     * the DAO's list rather than filling it.
     */
    static List<WorkOrderHeaderObj> workOrderHeaderObjList = new ArrayList<>();

    public static WorkOrderHeaderDao workOrderHeaderDao;
    MSSRefDao mssRefDao;

    ArrayList<String> seriesId = null;
    ArrayList<String> seriesNameList;
    ArrayList<String> makeNameList = null;
    ArrayList<Make> mssRefMakeResponse;
    Gson gson = new Gson();

    public static ConcurrentHashMap<String,List<String>> makeSeriesListMap = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String,List<String>> seriesSizeListMap = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String,List<String>> sizeTreadListMap = new ConcurrentHashMap<>();
    public static String treadName;
    /**
     * Must be assigned before the task executes for doInBackground to refresh treadName; while it
     * is null the previous treadName is kept.
     */
    public static CAMDetailRefResponse camDetailRefResponse=null;
    public static List<Tread> treadList = null;
    public static List<AxleRefResponse> axleRefResponseList = null;
    public static List<ApplicationRefResponse> applicationRefResponseList = null;
    public static CustomerResponse customerResponse = null;

    public static CasingSummaryObject casingSummaryObject =null;

    public DatabaseDataHandler(Context context){
        this.mContext = context;
        mssRefDao = new MSSRefDao(context, true);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // Empties the list a caller may already hold from getWorkOrderHeaderObjList; the field is
        // then pointed at the freshly loaded list.
        workOrderHeaderObjList.clear();
        workOrderHeaderDao = new WorkOrderHeaderDao(mContext, true);
        workOrderHeaderObjList = workOrderHeaderDao.getWorkOrderHeaderObjs();

        AxleRefDao axleRefDao = new AxleRefDao(mContext, true);
        axleRefResponseList = axleRefDao.getAxleRefData();

        ApplicationRefDao applicationRefDao = new ApplicationRefDao(mContext, true);
        applicationRefResponseList = applicationRefDao.getApplicationRefData();

        TWSRefDao twsRefDao = new TWSRefDao(mContext, true);
        if (camDetailRefResponse!=null) {
            treadName = twsRefDao.getTreadNameBasedonTreadId(camDetailRefResponse.getNtrTread());
        }
        return null;
    }

    public static List<WorkOrderHeaderObj> getWorkOrderHeaderObjList() {
        return workOrderHeaderObjList;
    }

    /**
     * Returns the label of the first axle whose id equals axleId, or an empty string when none
     * match; for example, ids 1 and 2 with axleId 3 give "". Iterating throws NullPointerException
     * if the task has not yet loaded axleRefResponseList.
     */
    public static String getAxleNameBasedonId(String axleId) {
        for (AxleRefResponse axleRef :
                axleRefResponseList) {
            if (axleRef.getId().equals(axleId)) {
                return axleRef.getLabel();
            }
        }
        return "";
    }

    /**
     * Same first-match search over the application list, also falling back to an empty string and
     * also needing the task to have run.
     */
    public static String getApplicationNameBasedonId(String applicationId) {

        for (ApplicationRefResponse applicationRef :
                applicationRefResponseList) {
            if (applicationRef.getId().equals(applicationId)) {
                return applicationRef.getLabel();
            }
        }
        return "";
    }

    /**
     * Returns the static treadName loaded for camDetailRefResponse's tread; the treadId argument
     * does not affect the result.
     */
    public static String getTreadNameBasedonId(String treadId) {

        return treadName;
    }

    /**
     * Resolves the size name to its Size, copies the tread names for that size id into a new list,
     * sorts it and puts "Select" at index 0.
     */
    private List<String> retrieveTreadNameList(String selctedSizeName){
        Size sizeFromSizeNameName = new MSSRefDao(mContext, true).findSizeBySizeName(selctedSizeName);
        FinishedTreadAssignmentRefDao finishedTreadAssignmentRefDao = new FinishedTreadAssignmentRefDao(mContext,true);
        List<String> treadName = new ArrayList<String> (finishedTreadAssignmentRefDao.getTreadNameListBasedonsizeId(sizeFromSizeNameName.getId(), mContext));

        // Sorting before the insert keeps "Select" first; for example, B, A becomes Select, A, B.
        Collections.sort(treadName);
        treadName.add(0, "Select");
        return treadName;
    }

}
