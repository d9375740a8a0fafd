/*
 * Tests printing a PDF on a paired label printer of the model chosen in a spinner. Pairing is set
 * up on Robolectric's Bluetooth shadows, and the outcome is read from the messages the app logs
 * under the tag that printerLog reads. The first test reaches the printer screen the way a user
 * does, from a stored work order's PDF viewer. The second test starts the screen directly on a
 * generated one-page PDF and walks through three cases: nothing paired, the wrong model paired,
 * and the right model paired. print() waits until each run has ended, so every log check sees all
 * messages of that run.
 */
package com.brasano.btnshipping.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.Spinner;

import com.brasano.btnshipping.AppDriver;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.PreferenceManager;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BrotherPrinterActivityTest {

    @Test
    public void pdfScreenPrintsEveryPageOnThePairedPrinterOfTheChosenModel() throws Exception {
        // Logs in and syncs reference data, then uses GenerateWOPdfTest to open stored work order
        // 40 and print it, which yields the PDF viewer's intent.
        MasterTabActivity tabs = AppDriver.loginAndSync("manager", "manager123");
        Intent viewerIntent = GenerateWOPdfTest.printWorkOrder(tabs, GenerateWOPdfTest.openStoredWorkOrder(tabs, 40));
        ShipmentPdfViewActivity viewer = Robolectric.buildActivity(ShipmentPdfViewActivity.class, viewerIntent).setup().get();
        AppDriver.withText(viewer.getWindow().getDecorView(), viewer.getString(R.string.print)).performClick();
        // The viewer's print button must start BrotherPrinterActivity with the same loadUrl path
        // the viewer was given.
        Intent printIntent = shadowOf(viewer).getNextStartedActivity();
        assertEquals(BrotherPrinterActivity.class.getName(), printIntent.getComponent().getClassName());
        String pdf = printIntent.getStringExtra("loadUrl");
        assertEquals(viewerIntent.getStringExtra("loadUrl"), pdf);

        // The paired name carries a suffix after an underscore, yet the expected log names the
        // device by the model entry chosen at position 1.
        pair("RJ-4030Ai_5678", "00:11:22:33:44:55");
        BrotherPrinterActivity printer = Robolectric.buildActivity(BrotherPrinterActivity.class, printIntent).setup().get();
        Spinner models = printer.findViewById(R.id.bro_spinner);
        assertEquals(2, models.getCount());
        assertEquals("PJ-763MFi", models.getItemAtPosition(0));
        assertEquals("RJ-4030Ai", models.getItemAtPosition(1));
        print(printer, 1);

        // The work order PDF is logged as two pages, each accepted once; the accepted lines spell
        // the model with an underscore in place of the dash.
        assertEquals("[paired RJ-4030Ai at 00:11:22:33:44:55, "
                + "accepted page 1 of " + pdf + " for RJ_4030Ai at 00:11:22:33:44:55, "
                + "accepted page 2 of " + pdf + " for RJ_4030Ai at 00:11:22:33:44:55]", printerLog().toString());
    }

    @Test
    public void nothingIsSentWithoutAPairedPrinterOfTheChosenModel() throws Exception {
        // the printer screen opened on its own, with a one-page PDF; login would bind the preferences
        CommonUtil.getPerferencesInstance(RuntimeEnvironment.getApplication());
        Intent printIntent = new Intent(RuntimeEnvironment.getApplication(), BrotherPrinterActivity.class);
        printIntent.putExtra("loadUrl", onePagePdf());
        BrotherPrinterActivity printer = Robolectric.buildActivity(BrotherPrinterActivity.class, printIntent).setup().get();

        // no paired device at all: the printer is not asked, and printing can be tapped again
        print(printer, 1);
        // With nothing paired the log stays empty; a miss is logged only once some device is
        // paired.
        assertEquals("[]", printerLog().toString());

        // only a printer of the other model is paired
        pair("PJ-763MFi_0001", "00:AA:BB:CC:DD:EE");
        print(printer, 1);
        assertEquals("[no paired RJ-4030Ai]", printerLog().toString());

        // choosing its model prints on it
        print(printer, 0);
        String pdf = printIntent.getStringExtra("loadUrl");
        assertEquals("[no paired RJ-4030Ai, paired PJ-763MFi at 00:AA:BB:CC:DD:EE, "
                + "accepted page 1 of " + pdf + " for PJ_763MFi at 00:AA:BB:CC:DD:EE]", printerLog().toString());
    }

    /** Pairs a Bluetooth device with this name and address, besides any paired before. */
    private static void pair(String name, String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        // The bonded set is copied before the new device is added, so earlier pairings stay;
        // setBondedDevices then replaces the whole set.
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(bonded);
    }

    /** Picks the model at this position, taps print and waits until the print run has ended and says so. */
    private static void print(BrotherPrinterActivity printer, int model) throws InterruptedException {
        ((Spinner) printer.findViewById(R.id.bro_spinner)).setSelection(model);
        // Idling lets the spinner deliver its selection before print is tapped.
        AppDriver.idle();
        printer.findViewById(R.id.btnPrint).performClick();
        // the print thread frees the print button and closes the progress dialog (through the main looper)
        AppDriver.waitFor(() -> "N".equals(PreferenceManager.getInstance().getValue("pause_printer", ""))
                && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** What the printer stand-in reported, without the page sizes. */
    private static List<String> printerLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BrotherPrinterStandIn")) {
            // The regex drops " (N bytes)" and "; not printed" from each message, so "accepted
            // page 1 of a.pdf for X (5321 bytes)" compares as "accepted page 1 of a.pdf for X"
            // whatever the page size.
            lines.add(item.msg.replaceAll(" \\(\\d+ bytes\\)|; not printed", ""));
        }
        return lines;
    }

    private static String onePagePdf() throws Exception {
        // The file sits in the app's cache folder and is opened by path through loadUrl; it holds
        // one paragraph, so it has one page.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "label.pdf");
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        document.add(new Paragraph("Reject label"));
        document.close();
        return file.getPath();
    }

}
