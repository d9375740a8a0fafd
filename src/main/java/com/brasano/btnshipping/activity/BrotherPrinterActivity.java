/*
 * Shows a PDF whose local path arrives in the "loadUrl" intent extra, then prints it page by page
 * to a paired Brother printer over Bluetooth. A spinner filled from a string array records the
 * chosen model label in item. The print button checks the "pause_printer" preference, sets it to Y
 * and calls print, which runs the whole job on a new thread. That thread picks settings for one of
 * two models, finds the printer's MAC address among the bonded devices and sends pages until one
 * fails. Finally it sets the flag back to N and hides the progress dialog.
 */
package com.brasano.btnshipping.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.JsonObjectRequest;
import com.brother.ptouch.sdk.NetPrinter;
import com.brother.ptouch.sdk.Printer;
import com.brother.ptouch.sdk.PrinterInfo;
import com.github.barteksc.pdfviewer.PDFView;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.PreferenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

/**
 * Registers itself as the spinner's selection listener, so onItemSelected keeps item in step with
 * the dropdown.
 */
public class BrotherPrinterActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private Spinner mSpinnerEndPage;
    private CheckBox mChkAllPages;
    private Button mBtnPrint;
    Button backButton;
    String workorderUrl = "";
    String packlisturl="";
    String headerVal;
    /**
     * Display strings, one per bonded device, each the name and address on two lines; rebuilt on
     * each print call.
     */
    private ArrayList<String> mItems = null;
    /**
     * One entry per bonded device, in the same order as mItems; only modelName and macAddress are
     * read when matching the printer.
     */
    private NetPrinter[] mBluetoothPrinter;
    /**
     * Text of the last spinner selection; print compares it with "PJ-763MFi" to choose the model
     * branch, so it must be set before printing.
     */
    String item;
    private Spinner staticSpinner;
    /**
     * Copy of the pause_printer preference taken at each tap; true means a job is already running
     * and the tap is ignored.
     */
    public boolean pausePrinter = false;
    String uuid;
    Context mContext;

    PreferenceManager preferenceManager;
    final String dir =
            Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS) +
                    "/BTMFileList";
    JsonObjectRequest jsonObjReq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = BrotherPrinterActivity.this;
        preferenceManager = PreferenceManager.getInstance();
        setContentView(R.layout.activity_brother_printer);
        // Local file path of the PDF, used here for the preview; print reads the same extra again
        // for the page count and the pages.
        String loadURL = getIntent().getStringExtra("loadUrl");

        mBtnPrint  = (Button)findViewById(R.id.btnPrint);

        mBtnPrint.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The preference works as a busy flag shared with the print thread: it is Y from
                // the tap until the thread sets it back to N, so a second tap during a job does
                // nothing.
                if (preferenceManager.getValue("pause_printer", "").equals("Y"))
                    pausePrinter = true;
                else
                    pausePrinter = false;
                if(!pausePrinter) {
                    CommonUtil.ShowProcessDialog(BrotherPrinterActivity.this, true, R.string.PRINTER_REQUEST_DIALOG);
                    // Set before print starts the thread, so the flag is already Y if the user
                    // taps again at once.
                    preferenceManager.setValue("pause_printer","Y");
                    print();
                }

            }

        });

        loadPDFFile(loadURL);

        // Spinner element
         staticSpinner = (Spinner) findViewById(R.id.bro_spinner);

        // Spinner click listener
        staticSpinner.setOnItemSelectedListener(this);

        // Spinner Drop down elements
        ArrayAdapter<CharSequence> staticAdapter = ArrayAdapter.createFromResource(this, R.array.broprint_array, android.R.layout.simple_spinner_item);
        staticAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Selections from this adapter reach onItemSelected, which stores the chosen text in item.
        staticSpinner.setAdapter(staticAdapter);
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // An item was selected. You can retrieve the selected item using
        // parent.getItemAtPosition(pos)
        item = parent.getItemAtPosition(position).toString();
        // Showing selected spinner item
        Toast.makeText(parent.getContext(), "Selected: " + item, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Does all Bluetooth and printer work on a new thread and returns as soon as that thread
     * starts.
     */
    public void print() {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                String pathToRead = Environment.getExternalStorageDirectory().toString();
                Printer printerStatusView = new Printer();
                PrinterInfo printerInfo = new PrinterInfo();

                // The pattern has no special characters, so matches is true only for the exact
                // label PJ-763MFi; every other label, including an unknown one, takes the
                // RJ-4030Ai branch.
                if (item.matches("PJ-763MFi")) {
                    printerInfo.printerModel = PrinterInfo.Model.PJ_763MFi;
                    printerInfo.port = PrinterInfo.Port.BLUETOOTH;

                    // This model prints on letter paper, whereas the other branch loads a custom
                    // paper definition file.
                    printerInfo.paperSize = PrinterInfo.PaperSize.LETTER;

                    // get local bluetooth adapter.
                    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    printerStatusView.setBluetooth(mBluetoothAdapter);
                    if (mBluetoothAdapter == null) {
                        return;
                    }

                    // check bluetooth adapter is enabled.
                    if (!mBluetoothAdapter.isEnabled()) {
                        // The enable request is only launched; the code does not wait for the
                        // user's answer and goes on to read the bonded devices.
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        enableBtIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(enableBtIntent);
                    }


                    try {

                        // list the paired devices.
                        if (mItems != null) {
                            mItems.clear();
                        }

                        // The list is rebuilt from scratch on every call, so a device unpaired
                        // since the last job drops out.
                        mItems = new ArrayList<String>();
                        Set<BluetoothDevice> devices1 = mBluetoothAdapter.getBondedDevices();

                        // A null device set counts as zero, which sends the job to the else
                        // branch, where only a no-device message is added.
                        int count = (devices1 != null ? devices1.size() : 0);
                        if (count > 0) {
                            mBluetoothPrinter = new NetPrinter[devices1.size()];
                            int i = 0;
                            for (BluetoothDevice device : devices1) {

                                String name = device.getName();
                                String address = device.getAddress();

                                String	str = "";
                                str += name + "\n";
                                str += address;
                                mItems.add(str);

                                mBluetoothPrinter[i] = new NetPrinter();
                                mBluetoothPrinter[i].ipAddress = "";
                                mBluetoothPrinter[i].macAddress = address;
                                mBluetoothPrinter[i].modelName = name;
                                i++;

                            }
                            // Each device whose name contains the model text overwrites
                            // macAddress, so the last match in set order wins. Example: with A
                            // named "PJ-763MFi 1" and B named "PJ-763MFi 2" iterated A then B, B's
                            // address is used. With no match, macAddress keeps the value
                            // PrinterInfo started with.
                            for(int index=0;index<mBluetoothPrinter.length;index++) {

                                if (mBluetoothPrinter[index].modelName.contains("PJ-763MFi")) {
                                    printerInfo.macAddress = mBluetoothPrinter[index].macAddress;
                                }
                            }

                            Log.v(printerInfo.macAddress, "What is the Printer Info");
                            Log.v(printerInfo.customPaper, "What is the Paper size");
                            Log.v(printerInfo.printerModel.toString(), "what is the Model");
                            Log.v(printerInfo.toString(), "What is the printinfo");

                            printerStatusView.setPrinterInfo(printerInfo);
                            String loadurl = getIntent().getStringExtra("loadUrl");
                            Log.v(loadurl, "what is the stored file");
                            // The page count comes from the same file the preview shows. A count
                            // of zero skips the loop, so nothing is printed, though communication
                            // still opens and closes.
                            int page = printerStatusView.getPDFFilePages(loadurl);
                            printerStatusView.startCommunication();
                            // stop at the first page that fails to print
                            for (int pageNumber = 1; pageNumber <= page; pageNumber++) {
                                // Example: with five pages and page 3 failing, pages 1 and 2 print
                                // and pages 4 and 5 are never sent.
                                if (printerStatusView.printPdfFile(loadurl, pageNumber).errorCode != PrinterInfo.ErrorCode.ERROR_NONE) {
                                    break;
                                }
                            }
                            // Closed here only after the loop ends; if anything throws, the catch
                            // below closes it instead.
                            printerStatusView.endCommunication();
                        } else {
                            // No paired devices: nothing is printed, and the thread falls through
                            // to the shared cleanup after the branch.
                            mItems.add(getString(R.string.no_bluetooth_device));
                        }
                    } catch (Exception e) {
                        // Any exception during device listing or printing ends the session and
                        // clears the busy flag and the dialog here; the same cleanup then runs
                        // again after the branch.
                        printerStatusView.endCommunication();
                        preferenceManager.setValue("pause_printer","N");
                        CommonUtil.ShowProcessDialog(BrotherPrinterActivity.this,false,0);
                    }


                } else {


                    printerInfo.printerModel = PrinterInfo.Model.RJ_4030Ai;
                    printerInfo.port = PrinterInfo.Port.BLUETOOTH;
                    // The paper layout for this model comes from a binary definition file under
                    // the external storage root, not from a standard paper size.
                    printerInfo.customPaper = pathToRead + "/customPaperFileSet//RJ4030Ai_102mm152mm.bin";

                    /**Brother bluetooth Settings **/

                    // get local bluetooth adapter.
                    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (mBluetoothAdapter == null) {
                        return;
                    }

                    // check bluetooth adapter is enabled.
                    if (!mBluetoothAdapter.isEnabled()) {
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        enableBtIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(enableBtIntent);
                    }




                    printerStatusView.setBluetooth(mBluetoothAdapter);
                    try {
                        if (mItems != null) {
                            mItems.clear();
                        }

                        mItems = new ArrayList<String>();
                        Set<BluetoothDevice> devices1 = mBluetoothAdapter.getBondedDevices();

                        int count = (devices1 != null ? devices1.size() : 0);
                        if (count > 0) {
                            mBluetoothPrinter = new NetPrinter[devices1.size()];
                            int i = 0;
                            for (BluetoothDevice device : devices1) {

                                String name = device.getName();
                                String address = device.getAddress();

                                String str = "";
                                str += name + "\n";
                                str += address;
                                mItems.add(str);

                                mBluetoothPrinter[i] = new NetPrinter();
                                mBluetoothPrinter[i].ipAddress = "";
                                mBluetoothPrinter[i].macAddress = address;
                                mBluetoothPrinter[i].modelName = name;
                                i++;

                            }
                            for (int index = 0; index < mBluetoothPrinter.length; index++) {

                                // Same last-match rule as the PJ branch, this time matching
                                // RJ-4030Ai in the device name.
                                if (mBluetoothPrinter[index].modelName.contains("RJ-4030Ai")) {
                                    printerInfo.macAddress = mBluetoothPrinter[index].macAddress;
                                }
                            }

                            Log.v(printerInfo.macAddress, "What is the Printer Info");
                            Log.v(printerInfo.customPaper, "What is the Paper size");
                            Log.v(printerInfo.printerModel.toString(), "what is the Model");
                            Log.v(printerInfo.toString(), "What is the printinfo");
                            printerStatusView.setPrinterInfo(printerInfo);
                            String loadurl = getIntent().getStringExtra("loadUrl");
                            Log.v(loadurl, "what is the stored file");

                            // In this branch communication opens before the page count is read;
                            // the print loop and its stop-on-failure rule match the PJ branch.
                            printerStatusView.startCommunication();
                            int page = printerStatusView.getPDFFilePages(loadurl);
                            // stop at the first page that fails to print
                            for (int pageNumber = 1; pageNumber <= page; pageNumber++) {
                                if (printerStatusView.printPdfFile(loadurl, pageNumber).errorCode != PrinterInfo.ErrorCode.ERROR_NONE) {
                                    break;
                                }
                            }
                            printerStatusView.endCommunication();
                        } else {
                            mItems.add(getString(R.string.no_bluetooth_device));
                        }
                    } catch (Exception e) {
                        printerStatusView.endCommunication();
                        preferenceManager.setValue("pause_printer","N");
                        CommonUtil.ShowProcessDialog(BrotherPrinterActivity.this,false,0);
                    }
                }
                // Reached after either branch completes, including after its catch, so the next
                // tap can start a new job.
                preferenceManager.setValue("pause_printer","N");
                CommonUtil.ShowProcessDialog(BrotherPrinterActivity.this,false,0);

            }
        });

        thread.start();


    }

    /**
     * Shows the PDF file at the given path in the preview.
     *
     * @param url path of the PDF file
     */
    public void loadPDFFile(String url) {

        // The url must be a file system path, because it is wrapped in a File; the same string
        // later goes to the printer SDK for printing.
        Log.v(url, "What is the url");
        PDFView pdfView = (PDFView) findViewById(R.id.pdfViewDisplay);
        pdfView.fromFile(new File(url))
                .load();
    }




}
