/*
 * Checks three helpers: barcode zero padding, the sync-age rule of SynchronisationStatus, and
 * work-order date parsing.
 */
package com.brasano.btnshipping.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brasano.btnshipping.general.StringDateConverter;

import org.junit.Test;

public class CommonUtilTest {

    @Test
    public void barcodesArePaddedToTenDigitsAndLongerOnesKept() {
        // Five digits get five leading zeros, making ten.
        assertEquals("0000012345", CommonUtil.appendZero("12345"));
        // Eleven digits come back unchanged, not cut to ten.
        assertEquals("12345678901", CommonUtil.appendZero("12345678901"));
    }

    @Test
    public void aTableNeedsSyncingWhenNeverSyncedOrADayOld() {
        SynchronisationStatus status = new SynchronisationStatus();
        // A fresh status counts as never synced.
        assertTrue(status.checkWhetherNeedToSynchronise());
        status.setLastSynchronizedTimeMillsSecond(System.currentTimeMillis() - 60 * 60 * 1000L);
        assertFalse(status.checkWhetherNeedToSynchronise());
        // One hour old needs no sync but 25 hours does, so the limit lies between the two.
        status.setLastSynchronizedTimeMillsSecond(System.currentTimeMillis() - 25 * 60 * 60 * 1000L);
        assertTrue(status.checkWhetherNeedToSynchronise());
    }

    @Test
    public void workOrderDatesRoundTripAndBadTextGivesNoDate() {
        assertEquals("03/15/2026", StringDateConverter.convertDateToString(StringDateConverter.convertStringToDate("03/15/2026")));
        // Dots in place of slashes give null rather than an exception.
        assertNull(StringDateConverter.convertStringToDate("15.03.2026"));
    }
}
