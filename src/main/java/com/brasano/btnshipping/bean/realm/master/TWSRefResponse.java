package com.brasano.btnshipping.bean.realm.master;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasano.btnshipping.bean.model.Size;
import com.brasano.btnshipping.bean.model.Tread;
import com.brasano.btnshipping.bean.model.Width;
import com.brasano.btnshipping.utils.DownloadRefSyncResponseHelper;

/**
 * Holds the size, tread and width arrays of one Gson-read reference response and returns each as a
 * JSON string. Only getTreads also registers id/description pairs for treads in static maps on
 * DownloadRefSyncResponseHelper; sizes and widths are serialized with no other effect.
 */
public class TWSRefResponse {
    @Expose
    @SerializedName("Size")
    private Size[] sizes;

    @Expose
    @SerializedName("Tread")
    private Tread[] treads;

    @Expose
    @SerializedName("Width")
    private Width[] widths;

    public void setSizes(Size[] sizes) {
        this.sizes = sizes;
    }

    public void setTreads(Tread[] treads) {
        this.treads = treads;
    }

    public void setWidths(Width[] widths) {
        this.widths = widths;
    }

    /**
     * Gson turns a null array into the text "null" here instead of failing, unlike getTreads,
     * whose loop throws NullPointerException on a null array.
     */
    public String getSizes(){
        Gson gson = new Gson();
        return gson.toJson(sizes);
    }

    public String getWidths(){
        Gson gson = new Gson();
        return gson.toJson(widths);
    }

    public String getTreads(){
        Gson gson = new Gson();
        for (Tread tread: treads) {
            DownloadRefSyncResponseHelper.treadIdNameMap.put(tread.getId(),tread.getTreadDesc());
            DownloadRefSyncResponseHelper.treadNameIdMap.put(tread.getTreadDesc(),tread.getId());
        }

        return gson.toJson(treads);
    }

    /**
     * Returns the stored array itself rather than a copy, so changes to its elements show up in
     * later getTreads output.
     */
    public Tread[] getTreadsRaw(){
        return treads;
    }
}
