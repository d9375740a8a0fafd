/*
 * Checks the work order PDF. The test stores a work order with 40 casings through the app's DAOs,
 * opens it from the Work Order tab, prints it and reads the file back with iText. printWorkOrder
 * returns the viewer screen's intent, whose loadUrl extra is the path of the written PDF, so the
 * same helper can print again after the zone logo changes. logoWidth tells the stored logo from
 * the placeholder by the width of the one image on page one.
 */
package com.brasano.btnshipping.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.AppDriver;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.dao.NewCasingObjectDao;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.dao.ZoneLogoDAO;
import com.brasano.btnshipping.bean.model.NewCasingObject;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;
import com.brasano.btnshipping.bean.model.ZoneLogo;
import com.brasano.btnshipping.fragment.WorkOrderFragment;
import com.brasano.btnshipping.fragment.WorkOrderHeaderFragment;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GenerateWOPdfTest {

    @Test
    public void headerPrintsTheWorkOrderPdfWithOneRowPerCasing() throws Exception {
        MasterTabActivity tabs = AppDriver.loginAndSync("manager", "manager123");
        // Forty casings fill two pages: row 1 is on page one and row 40 on page two.
        WorkOrderHeaderFragment header = openStoredWorkOrder(tabs, 40);

        Intent viewerIntent = printWorkOrder(tabs, header);
        // The viewer intent's loadUrl extra is opened by PdfReader as a file path.
        PdfReader pdf = new PdfReader(viewerIntent.getStringExtra("loadUrl"));
        assertEquals(2, pdf.getNumberOfPages());
        String first = PdfTextExtractor.getTextFromPage(pdf, 1);
        assertTrue(first, first.contains("Location: North Retread Plant"));
        assertTrue(first, first.contains("Contact: 864-555-0101"));
        assertTrue(first, first.contains("Customer ID: C1001"));
        assertTrue(first, first.contains("Customer Ref: PO-1"));
        assertTrue(first, first.contains("Work Order #: 1010000099"));
        assertTrue(first, first.contains("Total Tags: 40"));
        // A casing row reads: row number, casing id, process code, work type, make, size, tread,
        // mdot, pntr and pickup type, as set in openStoredWorkOrder; the application value Line
        // Haul is not printed.
        assertTrue(first, first.contains("1 3000000001 RR RR MICHELIN 11R22.5 XDA5 1219 2 Casing"));
        // each page repeats the header and the column titles
        String second = PdfTextExtractor.getTextFromPage(pdf, 2);
        assertTrue(second, second.contains("Work Order #: 1010000099"));
        assertTrue(second, second.contains("Tire Tag"));
        assertTrue(second, second.contains("40 3000000040 RR RR MICHELIN 11R22.5 XDA5 1219 2 Casing"));
        assertTrue(second, second.contains("Page 2"));
        // the zone logo stored at login (24 px wide)
        assertEquals(24, logoWidth(pdf));

        ShipmentPdfViewActivity viewer = Robolectric.buildActivity(ShipmentPdfViewActivity.class, viewerIntent).setup().get();
        // The viewer's title is WO_ followed by the work order number.
        assertEquals("WO_1010000099.pdf", viewer.pdfTitle.getText().toString());

        // a zone without a logo prints the placeholder (240 px wide)
        ZoneLogo noLogo = new ZoneLogo();
        noLogo.setZoneLogo("");
        // Saving through ZoneLogoDAO replaces the logo the print reads; BTNDBHelperTest checks
        // that the last save wins.
        new ZoneLogoDAO(tabs, true).save(noLogo);
        // Prints again from the header fragment that is still open.
        assertEquals(240, logoWidth(new PdfReader(printWorkOrder(tabs, header).getStringExtra("loadUrl"))));
    }

    /**
     * Stores work order 1010000099 with casings 3000000001, 3000000002, ... through the app's DAOs, and opens it
     * from the Work Order tab.
     */
    public static WorkOrderHeaderFragment openStoredWorkOrder(MasterTabActivity tabs, int casingCount) {
        // The header has customer Acme Freight and reference PO-1, which the page prints as
        // Customer Ref; it is saved below once its casings are attached.
        WorkOrderHeaderObj header = AppDriver.workOrder(tabs, "1010000099", "Acme Freight", "PO-1");
        List<NewCasingObject> casings = new ArrayList<>();
        for (int i = 1; i <= casingCount; i++) {
            NewCasingObject casing = new NewCasingObject();
            // The long literal is needed because 3000000000 is above the int range; for i = 40 the
            // id is 3000000040.
            casing.setC_casingId(String.valueOf(3000000000L + i));
            casing.setC_wo_id("1010000099");
            casing.setC_pickuptype("Casing");
            casing.setC_processCode("RR");
            casing.setC_workType("RR");
            casing.setC_make("MICHELIN");
            casing.setC_size("11R22.5");
            casing.setC_tread("XDA5");
            casing.setC_appl("Line Haul");
            casing.setC_mdot("1219");
            casing.setC_pntr("2");
            // Each casing is saved on its own and also collected for the header's list.
            new NewCasingObjectDao(tabs, true).save(casing);
            casings.add(casing);
        }
        header.setCasingsList(casings);
        new WorkOrderHeaderDao(tabs, true).save(header);

        RecyclerView list = AppDriver.openTab(tabs, "Work Order", WorkOrderFragment.class)
                .getView().findViewById(R.id.workorder_recycler);
        // Idling lets the tab load its list before the view holder at position 0, expected to be
        // the stored work order, is asked for.
        AppDriver.idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.workorder_surface_layout).performClick();
        AppDriver.idle();
        return AppDriver.shown(tabs, WorkOrderHeaderFragment.class);
    }

    /** Taps Print on the header and the sheet's print button; returns the intent of the PDF screen it starts. */
    static Intent printWorkOrder(MasterTabActivity tabs, WorkOrderHeaderFragment header) {
        // workorder_submit opens an action sheet; its print entry is tapped by its string.
        header.getView().findViewById(R.id.workorder_submit).performClick();
        AppDriver.tapActionSheet(tabs, tabs.getString(R.string.workorder_print_workorder_pdf));
        // getNextStartedActivity takes the launch off the queue, so each print finds its own
        // intent.
        Intent viewerIntent = shadowOf(tabs).getNextStartedActivity();
        assertEquals(ShipmentPdfViewActivity.class.getName(), viewerIntent.getComponent().getClassName());
        return viewerIntent;
    }

    /** Width of the one image on the first page: the logo in the header. */
    private static int logoWidth(PdfReader pdf) {
        // The page's XObject dictionary holds its images; checking it has exactly one entry makes
        // the single key read below unambiguous.
        PdfDictionary images = pdf.getPageResources(1).getAsDict(PdfName.XOBJECT);
        assertEquals(1, images.size());
        // The width comes from the image stream's dictionary, in pixels.
        return images.getAsStream(images.getKeys().iterator().next()).getAsNumber(PdfName.WIDTH).intValue();
    }
}
