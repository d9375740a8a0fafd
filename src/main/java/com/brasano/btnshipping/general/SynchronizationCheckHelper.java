package com.brasano.btnshipping.general;

import com.brasano.btnshipping.utils.PreferenceManager;

/**
 * This class is used to know whether synchronization is needed or not.
 */
public class SynchronizationCheckHelper {

    PreferenceManager preferenceManager;

    /**
     * Despite its name, this holds epoch seconds, taken once when the helper is created.
     */
    long currentMilliSecond = System.currentTimeMillis() / 1000L;

    /**
     * Calculates the start of the current day (UTC) by subtracting the seconds
     * already elapsed in the day (current epoch seconds % seconds in a day)
     * from the current epoch seconds.
     *
     * @return returns epoch time in seconds
     */
    public static Long getStartOfDayEpochSecond() {
        final long epochSecond = (System.currentTimeMillis() / 1000L);
        // Example: 100000 s gives 100000 - 100000 % 86400 = 86400, which is the start of that day
        // in UTC.
        return epochSecond - epochSecond % 86400L;
    }

    public boolean shouldSynchronize() {
        preferenceManager = PreferenceManager.getInstance();
        Long startOfTheDay = preferenceManager.getSynchronizationTimeValue(
                "last_synchronization_time", 0L);
        // 0 is the default value, meaning no synchronization has been stored yet, so a sync is
        // required.
        if (startOfTheDay == 0L) {
            return true;
        } else {
            boolean greaterThanADay = currentMilliSecond - startOfTheDay >= 86400L;
            boolean lessThanTwentyFourHours = currentMilliSecond - startOfTheDay < 86400L;
            if (greaterThanADay) {
                return true;
            } else return lessThanTwentyFourHours && (!preferenceManager.getSynchronizedValue(
                    "synchronization_flag", false));
        }
    }
}
