/*
 * Callback that receives a series name together with its id.
 */
package com.brasano.btnshipping.general.handler;

public interface SeriesListnerInterface {
    void addListenertoSeriesController(String seriesName, String seriesId);
}
