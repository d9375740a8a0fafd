/*
 * Holds five string-keyed lookup maps, four mapping a key to a set of values and one mapping a key
 * to a single string, and exposes each both as the live map and as JSON text. Each Str getter
 * builds a new Gson and serializes the map as it stands at call time. Until a setter runs its map
 * is null, and the matching Str getter returns the text "null".
 */
package com.brasano.btnshipping.bean.model;

import com.google.gson.Gson;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public class MakeSeriesSizeTreadMap {
    private ConcurrentHashMap<String, HashSet<String>> makeSeriesMap;
    private ConcurrentHashMap<String, HashSet<String>> seriesSizeMap;
    private ConcurrentHashMap<String, HashSet<String>> sizeTreadMap;
    private ConcurrentHashMap<String, HashSet<Tread>> plantTreadMap;
    private ConcurrentHashMap<String, String> treadMoldMap;

    /**
     * Example: a map holding key A with the set {x, y} serializes as {"A":["x","y"]}; array order
     * follows HashSet iteration, so it is not fixed.
     */
    public String getMakeSeriesMapStr() {
        Gson gson = new Gson();
        return gson.toJson(makeSeriesMap);
    }

    public String getSeriesSizeMapStr() {
        Gson gson = new Gson();
        return gson.toJson(seriesSizeMap);
    }

    public String getSizeTreadMapStr() {
        Gson gson = new Gson();
        return gson.toJson(sizeTreadMap);
    }
    /**
     * Tread elements are written by Gson's field reflection, so the output shape follows the
     * fields of the Tread class.
     */
    public String getPlantTreadMapStr() {
        Gson gson = new Gson();
        return gson.toJson(plantTreadMap);
    }

    public String getTreadMoldMapStr() {
        return new Gson().toJson(treadMoldMap);
    }

    /**
     * The map getters return the stored reference itself, so a caller that modifies it changes
     * this object's state.
     */
    public ConcurrentHashMap<String, HashSet<String>> getMakeSeriesMap() {
        return makeSeriesMap;
    }

    public ConcurrentHashMap<String, HashSet<String>> getSeriesSizeMap() {
        return seriesSizeMap;
    }

    public ConcurrentHashMap<String, HashSet<String>> getSizeTreadMap() {
        return sizeTreadMap;
    }

    public ConcurrentHashMap<String, HashSet<Tread>> getPlantTreadMap() {
        return plantTreadMap;
    }

    public ConcurrentHashMap<String, String> getTreadMoldMap() {
        return treadMoldMap;
    }

    public void setMakeSeriesMap(ConcurrentHashMap<String, HashSet<String>> makeSeriesMap) {
        this.makeSeriesMap = makeSeriesMap;
    }

    public void setSeriesSizeMap(ConcurrentHashMap<String, HashSet<String>> seriesSizeMap) {
        this.seriesSizeMap = seriesSizeMap;
    }

    public void setSizeTreadMap(ConcurrentHashMap<String, HashSet<String>> sizeTreadMap) {
        this.sizeTreadMap = sizeTreadMap;
    }

    public void setPlantTreadMap(ConcurrentHashMap<String, HashSet<Tread>> plantTreadMap) {
        this.plantTreadMap = plantTreadMap;
    }

    public void setTreadMoldMap(ConcurrentHashMap<String, String> treadMoldMap) {
        this.treadMoldMap = treadMoldMap;
    }
}
