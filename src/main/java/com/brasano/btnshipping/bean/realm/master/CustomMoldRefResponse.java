/*
 * Maps a custom mold reference record that Gson reads from JSON. It holds an id; nested make,
 * size, series and tread description objects; zone and dealer compound and CTC numbers; a cushion
 * SKU; tread depth; minimum and maximum buff circumference; tread and CTC weights; mold width
 * text; and mix type. Every member is a plain getter or setter, with no derived values and no
 * checks.
 */
package com.brasano.btnshipping.bean.realm.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasano.btnshipping.bean.model.Make;
import com.brasano.btnshipping.bean.model.Series;
import com.brasano.btnshipping.bean.model.Size;
import com.brasano.btnshipping.bean.model.Tread;

public class CustomMoldRefResponse {

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * The four nested objects are null when their keys are absent, and nothing here guards them,
     * so callers must check before reading their members.
     */
    @SerializedName("make")
    @Expose
    private Make make;

    @SerializedName("size")
    @Expose
    private Size size;

    @SerializedName("series")
    @Expose
    private Series series;

    @SerializedName("treadDesc")
    @Expose
    private Tread treadDesc;

    /**
     * Compound, SKU and CTC numbers are kept as strings and never parsed, so their text comes back
     * exactly as read.
     */
    @SerializedName("zoneTreadCompoundNum")
    @Expose
    private String zoneTreadCompoundNum;

    /**
     * Tread depth is a boxed Integer, so an absent or null key leaves it null, and unboxing it
     * into an int would throw a NullPointerException.
     */
    @SerializedName("treadDepth")
    @Expose
    private Integer treadDepth;

    @SerializedName("dealerTreadCompoundNum")
    @Expose
    private String dealerTreadCompoundNum;

    @SerializedName("cushionSkuNum")
    @Expose
    private String cushionSkuNum;

    @SerializedName("zoneCtcNum")
    @Expose
    private String zoneCtcNum;

    @SerializedName("dealerCtcNum")
    @Expose
    private String dealerCtcNum;

    /**
     * The buff circumferences and both weights are boxed Doubles with the same null rule as
     * treadDepth. For example, comparing getMiniBuffCir() with a double when the key was missing
     * throws an exception instead of comparing against zero.
     */
    @SerializedName("miniBuffCir")
    @Expose
    private Double miniBuffCir;

    @SerializedName("maxiBuffCir")
    @Expose
    private Double maxiBuffCir;

    @SerializedName("treadTotalWeight")
    @Expose
    private Double treadTotalWeight;

    @SerializedName("ctcWeight")
    @Expose
    private Double ctcWeight;

    @SerializedName("moldWidthDesc")
    @Expose
    private String moldWidthDesc;

    @SerializedName("mixType")
    @Expose
    private String mixType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getZoneTreadCompoundNum() {
        return zoneTreadCompoundNum;
    }

    public void setZoneTreadCompoundNum(String zoneTreadCompoundNum) {
        this.zoneTreadCompoundNum = zoneTreadCompoundNum;
    }


    public Integer getTreadDepth() {
        return treadDepth;
    }

    public void setTreadDepth(Integer treadDepth) {
        this.treadDepth = treadDepth;
    }

    public String getCushionSkuNum() {
        return cushionSkuNum;
    }

    public void setCushionSkuNum(String cushionSkuNum) {
        this.cushionSkuNum = cushionSkuNum;
    }

    public String getMoldWidthDesc() {
        return moldWidthDesc;
    }

    public void setMoldWidthDesc(String moldWidthDesc) {
        this.moldWidthDesc = moldWidthDesc;
    }

    public Double getMiniBuffCir() {
        return miniBuffCir;
    }

    public void setMiniBuffCir(Double miniBuffCir) {
        this.miniBuffCir = miniBuffCir;
    }

    public Double getTreadTotalWeight() {
        return treadTotalWeight;
    }

    public void setTreadTotalWeight(Double treadTotalWeight) {
        this.treadTotalWeight = treadTotalWeight;
    }

    public Double getCtcWeight() {
        return ctcWeight;
    }

    public void setCtcWeight(Double ctcWeight) {
        this.ctcWeight = ctcWeight;
    }


    public String getDealerTreadCompoundNum() {
        return dealerTreadCompoundNum;
    }


    public void setDealerTreadCompoundNum(String dealerTreadCompoundNum) {
        this.dealerTreadCompoundNum = dealerTreadCompoundNum;
    }

    public String getDealerCtcNum() {
        return dealerCtcNum;
    }

    public void setDealerCtcNum(String dealerCtcNum) {
        this.dealerCtcNum = dealerCtcNum;
    }

    public String getZoneCtcNum() {
        return zoneCtcNum;
    }

    public void setZoneCtcNum(String zoneCtcNum) {
        this.zoneCtcNum = zoneCtcNum;
    }

    public String getMixType() {
        return mixType;
    }

    public void setMixType(String mixType) {
        this.mixType = mixType;
    }

    public Make getMake() {
        return make;
    }

    public void setMake(Make make) {
        this.make = make;
    }

    public Size getSize() {
        return size;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public Series getSeries() {
        return series;
    }

    public void setSeries(Series series) {
        this.series = series;
    }

    public Tread getTreadDesc() {
        return treadDesc;
    }

    public void setTreadDesc(Tread treadDesc) {
        this.treadDesc = treadDesc;
    }

    public Double getMaxiBuffCir() {
        return maxiBuffCir;
    }

    public void setMaxiBuffCir(Double maxiBuffCir) {
        this.maxiBuffCir = maxiBuffCir;
    }
}
