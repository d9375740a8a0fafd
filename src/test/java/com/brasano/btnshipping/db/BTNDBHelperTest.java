/*
 * Saves two zone logos through ZoneLogoDAO on the Robolectric application context and checks that
 * getLogoImage returns the second, so the table takes what the DAO saves and a later save replaces
 * the earlier one.
 */
package com.brasano.btnshipping.db;

import static org.junit.Assert.assertEquals;

import com.brasano.btnshipping.bean.dao.ZoneLogoDAO;
import com.brasano.btnshipping.bean.model.ZoneLogo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BTNDBHelperTest {

    @Test
    public void schemaHoldsWhatADaoSavesAndTheLastSaveWins() {
        ZoneLogoDAO dao = new ZoneLogoDAO(RuntimeEnvironment.getApplication(), true);
        ZoneLogo first = new ZoneLogo();
        first.setZoneLogo("aGVsbG8=");
        dao.save(first);
        ZoneLogo second = new ZoneLogo();
        second.setZoneLogo("d29ybGQ=");
        dao.save(second);
        assertEquals("d29ybGQ=", dao.getLogoImage().getZoneLogo());
    }
}
