/*
 * Holds the make, series and size arrays of one Gson-read reference response and turns each back
 * into a JSON string. Besides serializing, each getter walks its array and registers name-to-id
 * and id-to-name pairs in static collections on DownloadRefSyncResponseHelper. Those collections
 * therefore get entries only after the matching getter has run, and every further call repeats the
 * registration. A missing JSON key leaves its array null, and the getter's loop then throws
 * NullPointerException.
 */
package com.brasano.btnshipping.bean.realm.master;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasano.btnshipping.bean.model.Make;
import com.brasano.btnshipping.bean.model.Series;
import com.brasano.btnshipping.bean.model.Size;
import com.brasano.btnshipping.utils.DownloadRefSyncResponseHelper;

public class MSSRefResponse {
    @Expose
    @SerializedName("Make")
    private Make[] makes;

    @Expose
    @SerializedName("Series")
    private Series[] series;

    @Expose
    @SerializedName("Size")
    private Size[] sizes;

    public void setSize(Size[] sizes) {
        this.sizes = sizes;
    }

    public void setSeries(Series[] series) {
        this.series = series;
    }

    public void setMake(Make[] makes) {
        this.makes = makes;
    }

    public String getSizes(){
        Gson gson = new Gson();
        for (Size size: sizes) {
            // Both directions are registered for each size, so a lookup works from either the size
            // text or its id.
            DownloadRefSyncResponseHelper.sizeNameIdMap.put(size.getSize(),size.getId());
            DownloadRefSyncResponseHelper.sizeIdNameMap.put(size.getId(),size.getSize());
        }
        return gson.toJson(sizes);
    }

    public String getMakes(){
        Gson gson = new Gson();
        for (Make make: makes) {
            // Registers a display string that joins make and description with a hyphen: make "AB"
            // with description "Road" gives "AB-Road", and a null description yields "AB-null"
            // through string concatenation.
            DownloadRefSyncResponseHelper.makeNameList.add(make.getMake()+"-"+make.getDescription());
            DownloadRefSyncResponseHelper.makeNameIdMap.put(make.getMake(),make.getId());
            DownloadRefSyncResponseHelper.makeIdNameMap.put(make.getId(),make.getMake());
        }
        return gson.toJson(makes);
    }

    public String getSeries(){
        Gson gson = new Gson();
        // Inside the loop the loop variable shadows the series field; once the loop ends, series
        // again means the whole array, and that array is what toJson receives.
        for (Series series: series) {
            DownloadRefSyncResponseHelper.seriesNameIdMap.put(series.getSeries(),series.getId());
            DownloadRefSyncResponseHelper.seriesIdNameMap.put(series.getId(),series.getSeries());
        }

        return gson.toJson(series);
    }
}
