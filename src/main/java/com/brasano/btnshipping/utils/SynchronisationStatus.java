package com.brasano.btnshipping.utils;

/**
 * State of one referential table's download: task status, result and the time of the last run,
 * both as text (yyyy-MM-dd HH:mm:ss) and in milliseconds. Kept in memory by
 * DownloadRefSyncResponseHelper, stored as JSON in the preferences and by SynchronisationStatusDAO.
 */
public class SynchronisationStatus {

    /**
     * A table counts as due for a new download once its last run is this old.
     */
    private static final long SYNCHRONISATION_INTERVAL = 24 * 60 * 60 * 1000L;

    public enum SynchronisationTaskStatus {
        notstarted, started, finished
    }

    public enum SynchronisationResult {
        success, error
    }

    /**
     * Null after the no-argument constructor until the status is set or read back.
     */
    private SynchronisationTaskStatus status;
    private SynchronisationResult result;
    private String lastSynchronizedTime;
    /**
     * Stays 0 until a run is recorded, and checkWhetherNeedToSynchronise reads 0 as never.
     */
    private long lastSynchronizedTimeMillsSecond;

    public SynchronisationStatus() {
    }

    public SynchronisationStatus(SynchronisationTaskStatus status) {
        this.status = status;
    }

    public SynchronisationTaskStatus getStatus() {
        return status;
    }

    public void setStatus(SynchronisationTaskStatus status) {
        this.status = status;
    }

    /**
     * Same as setStatus; used when the status is read back from the database.
     */
    public void setSynchronisationTaskStatus(SynchronisationTaskStatus status) {
        this.status = status;
    }

    public SynchronisationResult getResult() {
        return result;
    }

    public void setResult(SynchronisationResult result) {
        this.result = result;
    }

    public String getLastSynchronizedTime() {
        return lastSynchronizedTime;
    }

    public void setLastSynchronizedTime(String lastSynchronizedTime) {
        this.lastSynchronizedTime = lastSynchronizedTime;
    }

    public long getLastSynchronizedMillSeconds() {
        return lastSynchronizedTimeMillsSecond;
    }

    public void setLastSynchronizedTimeMillsSecond(long lastSynchronizedTimeMillsSecond) {
        this.lastSynchronizedTimeMillsSecond = lastSynchronizedTimeMillsSecond;
    }

    /**
     * True when the table was never downloaded or the last run is 24 hours old or more.
     */
    public boolean checkWhetherNeedToSynchronise() {
        // A value of 0 means never downloaded. SYNCHRONISATION_INTERVAL is 24 * 60 * 60 * 1000 =
        // 86,400,000 ms, so a run exactly that long ago is due. If the clock is set back before
        // the last run, the difference is negative and the table is not due.
        return lastSynchronizedTimeMillsSecond == 0
                || System.currentTimeMillis() - lastSynchronizedTimeMillsSecond >= SYNCHRONISATION_INTERVAL;
    }
}
