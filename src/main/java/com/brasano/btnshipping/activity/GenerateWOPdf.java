/*
 * Builds iText PDFs for work orders: a landscape A4 table listing every casing of one work order,
 * and a 288 by 504 point label for a single casing. The table repeats a four-cell header and a
 * page-number footer on each page, drawn by the inner page event, and can end with a block of
 * signature cells. The label shows customer, address, a Code 128 barcode of the casing id, tire
 * details and reject or scrap lines. Both builders pick external or internal storage, write the
 * file and, in the cases checked below, open ShipmentPdfViewActivity with the path and context
 * extras. Instance fields carry the header, customer and print names from createWOPdf into the
 * page event and getSignatureCell, so they must be set before the document is opened.
 */
package com.brasano.btnshipping.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.RectangleReadOnly;
import com.itextpdf.text.pdf.Barcode128;
import com.itextpdf.text.pdf.BarcodePDF417;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.dao.CustomerDAO;
import com.brasano.btnshipping.bean.dao.NewCasingObjectDao;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.dao.ZoneLogoDAO;
import com.brasano.btnshipping.bean.model.NewCasingObject;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;
import com.brasano.btnshipping.bean.model.ZoneLogo;
import com.brasano.btnshipping.bean.realm.master.CustomerResponse;
import com.brasano.btnshipping.utils.PreferenceManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds the state of one generation call in fields. The page event and the signature helper read
 * those fields while iText writes pages, so one instance should not run two builds at once.
 */
public class GenerateWOPdf {

    /**
     * Replaced by each create call after its first check. Until then it is the constructor's
     * context, which the early error toasts use.
     */
    Context mContext;
    /**
     * Set only by createWOPdf. The page header cells and loadPDFFile read it, and both also
     * dereference it.
     */
    WorkOrderHeaderObj workOrderHeaderObj;
    /**
     * Holds the caller's list itself. getSignatureCell removes each name it uses, so the caller
     * sees the list shrink.
     */
    ArrayList<String> printNames;
    /**
     * Set from the work order's customer code. When createWOPdf gets no code, the field keeps
     * whatever an earlier call stored, and that value is both printed and passed to the viewer.
     */
    CustomerResponse customer;
    final String extdir = Environment.getExternalStorageDirectory()+"";
    final String intdir = Environment.getDataDirectory()+File.separator+"BTMFileList";
    /**
     * Passed to the viewer as an extra. createRejectLabel sets 1, and createWOPdf sets 0 before it
     * opens its viewer.
     */
    int rejectLabelSign = 0;
    /**
     * Chosen again on every call from the current storage state.
     */
    String dir;

    /**
     * The context given here is used only for toasts raised before a create call replaces it.
     */
    public GenerateWOPdf(Context context) {
        mContext = context;
    }

    /**
     * Returns the PDF path, or null when the header, its id or its casing list is missing or
     * empty. DocumentException and FileNotFoundException are only printed, so a path is returned
     * even when writing failed.
     */
    public String createWOPdf(final Context context, final WorkOrderHeaderObj workOrderHeaderObj, List<Image> imageList, final ArrayList<String> printNames) {
        ArrayList<NewCasingObject> newCasingObjectArrayList = new ArrayList<>();
        // The list is fetched only when workOrderHeaderObj is present. A null header is rejected
        // by the check below.
        if (workOrderHeaderObj != null) {
            newCasingObjectArrayList = new WorkOrderHeaderDao(context, false).getNewCasingList(workOrderHeaderObj.getWo_id());
        }

        if (workOrderHeaderObj==null||workOrderHeaderObj.getWo_id() ==null||newCasingObjectArrayList==null||newCasingObjectArrayList.size()<=0) {
            // Uses the older mContext, because the context parameter is not stored until after
            // this check.
            Toast.makeText(mContext, mContext.getString(R.string.wo_pdf_err_wonull), Toast.LENGTH_LONG).show();
            return null;
        }

        // Stored only after validation, because the page event and the signature cells read these
        // fields while the document is written.
        mContext = context;
        this.workOrderHeaderObj = workOrderHeaderObj;
        this.printNames =  printNames;
        if (workOrderHeaderObj.getCustomerCode()!=null)
        {
            customer = new CustomerDAO(mContext, false).getCustomerbyCode(workOrderHeaderObj.getCustomerCode());
        }

        // External storage is used when it is mounted; otherwise the fixed BTMFileList folder
        // under the data directory.
        if( Environment.MEDIA_MOUNTED.equals( Environment.getExternalStorageState() ) ) {

            dir =  extdir;

        } else {

            dir = intdir ;
        }


        File localDir = new File( dir );
        if( !localDir.exists() ) {


            localDir.getParentFile().mkdirs();
        }

        SimpleDateFormat timeFormat = new SimpleDateFormat( "MMDDyyHHmm" );
        // The name depends only on the work order id, so the same id always gives the same path.
        // For example, id 12345 gives dir/<WO string>_12345.pdf, and each new run overwrites the
        // earlier file.
        String fileLocation = dir + File.separator + mContext.getString(R.string.WO) + "_" + workOrderHeaderObj.getWo_id() + ".pdf";
        File file = new File(fileLocation);
        Log.d("path", fileLocation);
        // A failure here is only printed. The FileOutputStream below then raises
        // FileNotFoundException, which is caught at the end.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            PDFGenerator pdfGenerator = new PDFGenerator();
            // Landscape A4 is 842 by 595 points. The 120 point top margin leaves room for the
            // header table that the page event draws on every page.
            Document document = new Document(PageSize.A4.rotate(),24,24,120,36);
            PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(fileLocation));
            // Registered before open so that onEndPage runs for every page, the first and last
            // included.
            pdfWriter.setPageEvent(pdfGenerator);
            document.open();


            // Sixteen relative widths that sum to 113, so, for example, the make column gets
            // 12/113, about 10.6 percent of the width. There must be exactly 16 header cells and
            // 16 cells per casing, or the cells shift into the wrong columns.
            float [] pointColumnWidths = new float[] {3,7,3,5,12,9,9,6,8,4,8,8,8,8,9,6};
            PdfPTable table = new PdfPTable(pointColumnWidths);
            table.setWidthPercentage(100);
            // Marks the first row as a header, so iText repeats the column titles at the top of
            // every page the table spans.
            table.setHeaderRows(1);
            table.addCell(formatPhraseh3(mContext.getString(R.string.wo_pdf_col_tire)));
            table.addCell(formatPhraseh3(mContext.getString(R.string.wo_pdf_col_tag)));
            table.addCell(formatPhraseh3(mContext.getString(R.string.wo_pdf_col_type)));
            table.addCell(formatPhraseh3(mContext.getString(R.string.wo_pdf_col_prwt)));
            table.addCell(formatPhraseh3(mContext.getString(R.string.wo_pdf_col_make)));
            table.addCell(formatPhraseh3(mContext.getString(R.string.wo_pdf_col_series)));
            table.addCell(formatPhraseh3(mContext.getString(R.string.wo_pdf_col_size)));
            table.addCell(formatPhraseh3(mContext.getString(R.string.wo_pdf_col_tread)));
            table.addCell(formatPhraseh3(mContext.getString(R.string.wo_pdf_col_dot)));
            table.addCell(formatPhraseh3(mContext.getString(R.string.wo_pdf_col_ntr)));
            table.addCell(formatPhraseh3(mContext.getString(R.string.wo_pdf_col_rtd)));
            table.addCell(formatPhraseh3(mContext.getString(R.string.wo_pdf_col_whty)));
            table.addCell(formatPhraseh3(mContext.getString(R.string.wo_pdf_col_whclr)));
            table.addCell(formatPhraseh3(mContext.getString(R.string.wo_pdf_col_reject)));
            table.addCell(formatPhraseh3(mContext.getString(R.string.wo_pdf_col_brand)));
            table.addCell(formatPhraseh3(mContext.getString(R.string.wo_pdf_col_pickup)));


            // Row counter shown in the first column, starting at 1.
            int i=1;
            for (NewCasingObject newCasingObject:newCasingObjectArrayList){

                table.addCell(formatPhrase(String.valueOf(i)));

                table.addCell(formatPhrase(newCasingObject.getC_casingId()));
                table.addCell(formatPhrase(newCasingObject.getC_workType()));
                table.addCell(formatPhrase(newCasingObject.getC_processCode()));
                table.addCell(formatPhrase(newCasingObject.getC_make()));
                table.addCell(formatPhrase(newCasingObject.getC_series()));
                table.addCell(formatPhrase(newCasingObject.getC_size()));
                table.addCell(formatPhrase(newCasingObject.getC_tread()));
                table.addCell(formatPhrase(newCasingObject.getC_mdot()));
                table.addCell(formatPhrase(newCasingObject.getC_pntr()));
                table.addCell(formatPhrase(newCasingObject.getC_rtd()));
                table.addCell(formatPhrase(newCasingObject.getC_wheel()));
                table.addCell(formatPhrase(newCasingObject.getC_color()));
                // A non-empty reject description is shown in place of the raw reject type.
                if(newCasingObject.getC_rejectDescription().equals("")) {
                    table.addCell(formatPhrase(newCasingObject.getC_rejectType()));
                }else{
                    table.addCell(formatPhrase(newCasingObject.getC_rejectDescription()));
                }
                table.addCell(formatPhrase(newCasingObject.getC_brand()));
                table.addCell(formatPhrase(newCasingObject.getC_pickuptype()));
                i++;
            }

            document.add(table);


            // Signatures are only placed when images are given. Cells fill two per row, and at
            // index 2 and above they get no role label.
            if(imageList!=null) {
                PdfPTable signatureTable = new PdfPTable(2);
                // 765 points fits inside the 794 point text width of landscape A4 less its two 24
                // point margins. The width is locked so the table keeps this size.
                signatureTable.setTotalWidth(765);
                signatureTable.setWidthPercentage(100);
                signatureTable.setLockedWidth(true);
                for (int k=0;k<imageList.size();k++) {
                    PdfPCell cell = getSignatureCell(imageList.get(k),k);
                    signatureTable.addCell(cell);
                }
                signatureTable.setSpacingBefore(50);
                document.add(signatureTable);
            }

            // Closing flushes the file and fires onEndPage for the last page.
            document.close();


        } catch (DocumentException de) {
            de.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The viewer opens only when no signature images were passed. The flag is reset because an
        // earlier reject label may have left it at 1.
        if(imageList == null) {
            rejectLabelSign = 0;
           loadPDFFile(fileLocation);
        }

        return fileLocation;
    }

    /**
     * Returns null when the casing is null, an empty string when its work order has no customer
     * code, or else the label path. count and totalCount are printed as count/totalCount, for
     * example 3/10.
     */
    public String createRejectLabel(Context mContext,NewCasingObject newCasingObject,int count,int totalCount)
    {
        if (newCasingObject==null) {
            // Uses the stored context, because the parameter, which shadows the field, has not
            // been assigned yet.
            Toast.makeText(this.mContext, this.mContext.getString(R.string.wo_pdf_err_wonull), Toast.LENGTH_LONG).show();
            return null;
        }

        this.mContext = mContext;
        String workid = newCasingObject.getC_wo_id();
        // The work order header is looked up from the casing's own work order id; the caller does
        // not pass it.
        WorkOrderHeaderObj workOrderHeaderObj1 = new WorkOrderHeaderDao(mContext, true).getWorkOrderbasedonWorkOrderId(workid);
        String customerCode = workOrderHeaderObj1.getCustomerCode() == null ? "" : workOrderHeaderObj1.getCustomerCode();
        if(customerCode.equals("")){ return "";}
        // Kept in the field because loadRejectPDFFile sends it to the viewer.
        customer = new CustomerDAO(this.mContext, false).getCustomerbyCode(customerCode);
        String crn = workOrderHeaderObj1.getCrn();
        String customerName = customer.getName();
        String address1 = customer.getAddress1();
        String city = customer.getCity();
        String stateProv = customer.getStateProv();
        String zip = customer.getZip();
        String plant = workOrderHeaderObj1.getPlant();
        String tireSize = newCasingObject.getC_size();
        String tireMake = newCasingObject.getC_make();
        String tireTread = newCasingObject.getC_tread();
        String brand = newCasingObject.getC_brand();
        Date d1=new Date();
        // Time of printing, shown near the bottom of the label.
        SimpleDateFormat sdf1= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateTime=sdf1.format(d1);


        if(Environment.MEDIA_MOUNTED.equals( Environment.getExternalStorageState() ) ) {

            dir =  extdir;

        } else {

            dir = intdir ;
        }

        File localDir = new File(dir);
        if(!localDir.exists()) {

            localDir.getParentFile().mkdirs();
        }

        // Named by casing id alone, so printing the same casing again overwrites its earlier
        // label.
        String fileLocation =dir+File.separator+newCasingObject.getC_casingId()+".pdf";
        File file = new File(fileLocation);
        Log.d("path",fileLocation);
        if(!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {

            // At 72 points to the inch, this page is 4 by 7 inches. The document margins are 10
            // left, 10 right, 20 top and 10 bottom.
            RectangleReadOnly rec = new RectangleReadOnly(288f,504f);

            Document document = new Document(rec,10,10,20,10);
            PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(fileLocation));
            document.open();
            Paragraph p1 = new Paragraph(customerCode+"          CRN:"+crn);
            p1.setSpacingBefore(70);
            Paragraph p2 = new Paragraph(customerName);
            p2.setSpacingBefore(5);
            Paragraph p3 = new Paragraph(address1);
            p3.setSpacingBefore(5);
            Paragraph p4 = new Paragraph(city+"   "+stateProv+"   "+zip);
            p4.setSpacingBefore(5);
            CustomDashedLineSeparator customDashedLineSeparator = new CustomDashedLineSeparator();
            customDashedLineSeparator.setDash(10);
            customDashedLineSeparator.setGap(7);
            customDashedLineSeparator.setLineWidth(3);
            // One dashed separator chunk is added twice, to split the address block from the
            // casing block and the casing block from the tire lines.
            Chunk linebreak = new Chunk(customDashedLineSeparator);
            Paragraph p5 = new Paragraph(plant);
            p5.setSpacingBefore(5);
            Paragraph p6 = new Paragraph(mContext.getString(R.string.new_casing)+": "+newCasingObject.getC_casingId());
            p6.setSpacingBefore(5);
            PdfContentByte pdfContentByte = pdfWriter.getDirectContent();
            Barcode128 barcode128 = new Barcode128();
            Barcode128 code128 = new Barcode128();
            // A null font stops the human-readable text from being drawn under the bars, so only
            // the bars are shown.
            code128.setFont(null);
            code128.setCode(newCasingObject.getC_casingId());
            code128.setCodeType(Barcode128.CODE128);
            Image code128Image = code128.createImageWithBarcode(pdfContentByte, null, null);
            // Scales the barcode image to 250 percent, making it two and a half times its natural
            // size.
            code128Image.scalePercent(250);
            Paragraph p7 = new Paragraph(mContext.getString(R.string.WO_WO_NUM)+workid+"      "+count+"/"+totalCount);
            p7.setSpacingBefore(5);
            Paragraph p8 = new Paragraph();
            p8.add("FP#");
            p8.setSpacingBefore(5);
            // Keeps only the text before the first hyphen of the make, trimmed. For example, a
            // make of "ABC - 100" prints as "ABC".
            Paragraph p10 = new Paragraph(tireSize+"     |"+(tireMake.split("-"))[0].trim()+"     |"+tireTread);
            p10.setSpacingBefore(5);
            Paragraph p9 = new Paragraph(mContext.getString(R.string.Brand)+" = "+brand);
            p9.setSpacingBefore(5);
            Paragraph p12 = new Paragraph("***RAR***");
            p12.setSpacingBefore(5);
            Paragraph p11 = new Paragraph(dateTime);
            p11.setSpacingBefore(5);
            Paragraph p14 = new Paragraph("***RETURN***");
            p14.setSpacingBefore(5);
            String reason ="";
            Paragraph p13 = new Paragraph("");

            // The order of these add calls is the order of the lines on the label, top to bottom.
            document.add(p1);
            document.add(p2);
            document.add(p3);
            document.add(p4);
            document.add(linebreak);
            document.add(p5);
            document.add(p6);
            document.add(code128Image);
            document.add(p7);

            document.add(linebreak);

            document.add(p10);
            document.add(p9);

            // A reject description takes precedence and prints with the reject code. Failing that,
            // the reject type is split into scrap code and reason. When both are empty, no reject
            // lines are printed.
            if(!newCasingObject.getC_rejectDescription().equals("")){
                Paragraph p15 = new Paragraph(formatPhraseh4(mContext.getString(R.string.reject_code)+" : "+newCasingObject.getCasing_rejectCode()));
                p15.setSpacingBefore(5);
                document.add(p15);
                Paragraph p16 = new Paragraph(mContext.getString(R.string.reject_reason)+" : "+newCasingObject.getC_rejectDescription());
                p16.setSpacingBefore(5);
                document.add(p16);
            }else if(!newCasingObject.getC_rejectType().equals("")){
                // reject type is "reason-...-code": last part is the code, the rest the reason
                String[] rejectArray = newCasingObject.getC_rejectType().split("-");
                // Example: "Cut-Side-07" splits into three parts, so the reason is "Cut-Side" and
                // the code is "07". A type with no hyphen gives the same text as both reason and
                // code.
                if(rejectArray.length>=1){
                    reason = rejectArray[0];
                    for(int i=1;i<rejectArray.length-1;i++){
                        reason += "-"+rejectArray[i];
                    }

                }
                // The scrap code is drawn in the 30 point bold style so it stands out on the
                // label.
                Paragraph p15 = new Paragraph(formatPhraseh4("Scrap Code: "+rejectArray[rejectArray.length-1]));
                p15.setSpacingBefore(5);
                document.add(p15);
                Paragraph p16 = new Paragraph("Scrap Reason: "+reason);
                p16.setSpacingBefore(5);
                document.add(p16);

            }

            document.add(p11);
            document.add(p13);
            document.close();


        } catch (DocumentException de) {
            de.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Marks the viewer launch as a reject label.
        rejectLabelSign = 1;
        if((FragmentActivity)mContext!=null) {
            // Request code 801 sends the viewer's result back to this activity.
            loadRejectPDFFile(fileLocation, (FragmentActivity)mContext,workOrderHeaderObj1);
        }


        return fileLocation;
    }

    /**
     * Builds the intent from mContext but starts it from the given activity, so the result comes
     * back to that activity. Any exception while starting is shown as a toast.
     */
    public void loadRejectPDFFile(String path, FragmentActivity context,WorkOrderHeaderObj workOrderHeaderObj) {

        try {

            Gson gson = new Gson();
            Intent i = new Intent(mContext, ShipmentPdfViewActivity.class);
            i.putExtra("loadUrl", path);
            i.putExtra("shipUUID", "0");
            // The header goes as a Gson JSON string; the viewer has to parse it back.
            i.putExtra("workorderheaderobj", gson.toJson(workOrderHeaderObj));
            i.putExtra("customer", customer);
            i.putExtra("rejectLabelSign", rejectLabelSign);
            context.startActivityForResult(i, 801);

        }catch (Exception ex){
            Toast.makeText(mContext, mContext.getString(R.string.wo_pdf_err_nopdfapp), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Opens the work-order PDF with the header stored in the field. It starts the viewer with
     * startActivity, so no result is returned.
     */
    public void loadPDFFile(String path) {

        try {

            Gson gson = new Gson();
            Intent i = new Intent(mContext, ShipmentPdfViewActivity.class);
            i.putExtra("loadUrl", path);
            i.putExtra("shipUUID", "0");
            i.putExtra("workorderheaderobj", gson.toJson(workOrderHeaderObj));
            i.putExtra("customer", customer);
            i.putExtra("rejectLabelSign", rejectLabelSign);
            mContext.startActivity(i);

        }catch (Exception ex){
            Toast.makeText(mContext, mContext.getString(R.string.wo_pdf_err_nopdfapp), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Regular 8 point Helvetica for table body cells. Null text becomes a single space, so the
     * cell still gets a phrase and keeps its row height.
     */
    public Phrase formatPhrase(String nextText){
        Phrase nextPhrase;
        float size = 8f;
        String fontType = "Helvetica";
        if(nextText==null){
            nextPhrase = new Phrase(" ",FontFactory.getFont(fontType,size));
        } else {
            nextPhrase = new Phrase(nextText,FontFactory.getFont(fontType,size));
        }

        return nextPhrase;
    }

    /**
     * Bold styles by size: 12 point here, 10 point for header lines, 8 point for column titles and
     * 30 point for label reject codes. Each one turns null into a single space, as formatPhrase
     * does.
     */
    public Phrase formatPhraseh1(String nextText){
        Phrase nextPhrase;
        float size = 12f;
        String fontType = "Helvetica";
        if(nextText==null){
            nextPhrase = new Phrase(" ",FontFactory.getFont(fontType,size, Font.BOLD));
        } else {
            nextPhrase = new Phrase(nextText,FontFactory.getFont(fontType,size, Font.BOLD));
        }

        return nextPhrase;
    }

    public Phrase formatPhraseh2(String nextText){
        Phrase nextPhrase;
        float size = 10f;
        String fontType = "Helvetica";
        if(nextText==null){
            nextPhrase = new Phrase(" ",FontFactory.getFont(fontType,size, Font.BOLD));
        } else {
            nextPhrase = new Phrase(nextText,FontFactory.getFont(fontType,size, Font.BOLD));
        }

        return nextPhrase;
    }

    public Phrase formatPhraseh3(String nextText){
        Phrase nextPhrase;
        float size = 8f;
        String fontType = "Helvetica";
        if(nextText==null){
            nextPhrase = new Phrase(" ",FontFactory.getFont(fontType,size, Font.BOLD));
        } else {
            nextPhrase = new Phrase(nextText,FontFactory.getFont(fontType,size, Font.BOLD));
        }

        return nextPhrase;
    }

    public Phrase formatPhraseh4(String nextText){
        Phrase nextPhrase;
        float size = 30f;
        String fontType = "Helvetica";
        if(nextText==null){
            nextPhrase = new Phrase(" ",FontFactory.getFont(fontType,size, Font.BOLD));
        } else {
            nextPhrase = new Phrase(nextText,FontFactory.getFont(fontType,size, Font.BOLD));
        }

        return nextPhrase;
    }

    /**
     * Page event that draws the four-cell header into the top margin and a page number into the
     * bottom margin each time a page ends.
     */
    public class PDFGenerator extends PdfPageEventHelper {
        /**
         * Rebuilt by header() on every page, so each page shows a fresh date and casing count.
         */
        protected PdfPTable table;
        protected float tableHeight;

        public PdfPTable header() {

            // Four columns: logo, location and contact, title and customer address, and work order
            // details. The 765 point width matches the signature table.
            table = new PdfPTable(4);
            table.setTotalWidth(765);
            table.setWidthPercentage(100);
            table.setLockedWidth(true);

            table.addCell(header0());
            table.addCell(header1());
            table.addCell(header2());
            table.addCell(header3());

            // The total height can be read right away because the width is locked. onEndPage uses
            // it to place the table.
            tableHeight = table.getTotalHeight();

            return table;

        }

        /**
         * Adds the blank borderless cell to the current header table and also returns it. header()
         * must have created the table first.
         */
        public PdfPCell emptyCell() {
            PdfPCell emptyCell = new PdfPCell(new Phrase(" "));
            emptyCell.setBorder(Rectangle.NO_BORDER);
            table.addCell(emptyCell);
            return emptyCell;
        }

        /**
         * The logo comes from the stored zone logo when it holds Base64 text; otherwise it is a
         * bundled drawable. Either way it is re-encoded as JPEG at quality 80 for iText.
         */
        public PdfPCell header0() {
            Image image1 = null;
            Paragraph title = new Paragraph();
            Bitmap bm=null;
            if(workOrderHeaderObj!=null&&workOrderHeaderObj.getPlant()!= null) {
                ZoneLogo zoneLogo = new ZoneLogoDAO(mContext, true).getLogoImage();
                if(zoneLogo!=null)
                {
                    if(!"".equals(zoneLogo.getZoneLogo()) && zoneLogo.getZoneLogo()!=null)
                    {
                        byte[] decodedString = Base64.decode(zoneLogo.getZoneLogo(), Base64.DEFAULT);
                        bm = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    }
                    else
                    {
                        bm = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.michelin_logo_pdf);
                    }
                }
                else
                {
                    bm = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.michelin_logo_pdf);
                }
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // bm stays null when workOrderHeaderObj or its plant is null, since no branch above
            // assigns it. In that case nothing is compressed and no logo is added.
            if (bm != null) {
                bm.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            }

            try {
                // An empty stream makes getInstance throw. The error is only logged, and image1
                // stays null when it reaches the cell below.
                image1 = Image.getInstance(stream.toByteArray());
                // Lets the image scale to fit the height of its cell, so a large logo does not
                // push the header row taller.
                image1.setScaleToFitHeight(true);

                title.add(image1);
                title.setAlignment(Element.ALIGN_LEFT);
            } catch (Exception e) {
                Log.e("new image", "convert error");
            }

            PdfPCell headerCell = new PdfPCell();
            // Right padding keeps the logo away from the location column.
            headerCell.setPaddingRight(40);
            headerCell.addElement(image1);
            headerCell.setBorder(Rectangle.NO_BORDER);

            return headerCell;
        }

        public PdfPCell header1() {

            Paragraph title = new Paragraph();
            String location_name = "",
                    location_contact = "";
            // Location details come from stored preferences, with an empty string when none is
            // saved.
            location_name = PreferenceManager.getInstance().getValue("location_name", "");
            location_contact = PreferenceManager.getInstance().getValue("location_contact", "");
            title.add(formatPhraseh2(mContext.getString(R.string.wo_pdf_head_location) + " " + location_name));
            title.add(formatPhraseh2("\n" + mContext.getString(R.string.wo_pdf_head_contact) + " " + location_contact));
            title.add(formatPhraseh2("\n" + mContext.getString(R.string.wo_pdf_head_customer_id) + " " + workOrderHeaderObj.getCustomerCode()));
            title.add(formatPhraseh2("\n" + mContext.getString(R.string.wo_pdf_head_custref) + " " + workOrderHeaderObj.getCrn()));
            title.setAlignment(Element.ALIGN_LEFT);

            PdfPCell headerCell = new PdfPCell();
            headerCell.addElement(title);
            headerCell.setBorder(Rectangle.NO_BORDER);

            return headerCell;
        }

        public PdfPCell header2() {

            Paragraph title = new Paragraph();
            title.add(formatPhraseh1(mContext.getString(R.string.wo_pdf_head_retreadwo)));
            title.add(formatPhraseh2("\n" + mContext.getString(R.string.wo_pdf_head_retreadpride)));
            title.add(formatPhraseh2("\n "));
            String location_name = null, location_address = null;
            if(customer!=null){
                location_name = customer.getName();
                // Each address part is trimmed, and a missing part becomes empty. The parts are
                // still joined with single spaces, so a gap leaves two spaces in the line.
                location_address = (customer.getAddress1()!=null? customer.getAddress1().trim():"")
                        +" "+(customer.getAddress2()!=null? customer.getAddress2().trim():"")
                        +" "+(customer.getCity()!=null? customer.getCity().trim():"")
                        +" "+(customer.getStateProv()!=null? customer.getStateProv().trim():"")
                        +" "+(customer.getZip()!=null? customer.getZip().trim():"");
            }

            title.add(formatPhraseh2(location_name));
            title.add(formatPhraseh3("\n" + location_address));
            title.setAlignment(Element.ALIGN_CENTER);

            PdfPCell headerCell = new PdfPCell();
            headerCell.addElement(title);
            headerCell.setBorder(Rectangle.NO_BORDER);

            return headerCell;

        }

        /**
         * The total is the number of casings the DAO returns for the work order id. It stays 0
         * when the id or the query result is null. The query runs once for the check and again for
         * the list.
         */
        public PdfPCell header3() {
            NewCasingObjectDao newCasingObjectDao = new NewCasingObjectDao(mContext, false);
            int tagsOS = 0;

            if (workOrderHeaderObj.getWo_id() != null && newCasingObjectDao.getNewCasingObjectsBasedonWorkOrderId(workOrderHeaderObj.getWo_id()) != null) {
                List<NewCasingObject> casingDaoList = newCasingObjectDao.getNewCasingObjectsBasedonWorkOrderId(workOrderHeaderObj.getWo_id());
                tagsOS = casingDaoList.size();
            }

            String userId = PreferenceManager.getInstance().getValue("user_id", "");
            String userName =PreferenceManager.getInstance().getValue("username", "");

            Paragraph title = new Paragraph();
            title.add(formatPhraseh2(mContext.getString(R.string.wo_pdf_head_wonum) + " " + workOrderHeaderObj.getWo_id()));
            title.add(formatPhraseh2("\n" + mContext.getString(R.string.wo_pdf_head_totaltag) + " " + tagsOS));
            // The date uses Date.toString, the default Java format, unlike the MM/dd/yyyy format
            // in the signature cells.
            title.add(formatPhraseh2("\n" + mContext.getString(R.string.wo_pdf_head_date) + new Date().toString()));
            title.add(formatPhraseh2("\n" + mContext.getString(R.string.wo_pdf_head_user_id) + userId));
            title.add(formatPhraseh2("\n" + mContext.getString(R.string.wo_pdf_head_user_name) + userName));
            title.setAlignment(Element.ALIGN_RIGHT);

            PdfPCell headerCell = new PdfPCell();
            headerCell.addElement(title);
            headerCell.setBorder(Rectangle.NO_BORDER);

            return headerCell;

        }

        /**
         * Returns the height from the most recent header() call, or 0 before the first page ends.
         */
        public float getTableHeight() {

            return tableHeight;

        }

        @Override
        public void onEndPage(PdfWriter writer, Document document) {

            PdfContentByte cb = writer.getDirectContent();
            table = header();

            // The y value is the top edge of the table. Example: landscape A4 has document.top() =
            // 595 - 120 = 475. With a 80 point table this gives 475 + 1 + (120 + 80) / 2 = 576, so
            // the table hangs 19 points below the page edge, inside the top margin.
            table.writeSelectedRows(0, -1, document.left(), document.top()+1 + ((document.topMargin() + tableHeight) / 2), writer.getDirectContent());

            Phrase footer = formatPhrase(mContext.getString(R.string.wo_pdf_footer_page) + " " + writer.getCurrentPageNumber());
            // x works out to (818 - 24) / 2 + 24 = 421, the middle of the 842 point page. y is 36
            // - 10 = 26, inside the bottom margin.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    footer,
                    ((document.right() - document.left()) / 2) + document.leftMargin(),
                    document.bottom() - 10, 0);
            super.onEndPage(writer, document);
        }

    }

    /**
     * Every cell takes the first remaining print name and then removes it from the list, so
     * successive cells use names in order. For example, ["A","B"] gives "A" at index 0 and "B" at
     * index 1. Index 0 gets the customer label and index 1 the dealer representative label.
     */
    public PdfPCell getSignatureCell(Image image, int index){

        PdfPCell cell = new PdfPCell();
        cell.setPaddingRight(40);
        cell.setPaddingLeft(40);
        cell.addElement(image);
        cell.setBorder(Rectangle.NO_BORDER);

        Paragraph paragraph1 = new Paragraph();
        String printName ="";
        if(printNames!=null && printNames.size()>0 && printNames.get(0)!=null) {
            printName = printNames.get(0);
        }
        if(index == 0) {
            paragraph1.add(mContext.getString(R.string.customer_signature) + printName);
        }else if(index == 1) {
            paragraph1.add(mContext.getString(R.string.dealer_representative_signature) + printName);
        }
        paragraph1.add("Print Name: " + printName);
        if (printNames != null) {
            // remove(Object) deletes only the first equal entry. An empty name that is not in the
            // list removes nothing.
            printNames.remove(printName);
        }

        Paragraph paragraph = new Paragraph();
        paragraph.setSpacingBefore(10);
        Date dNow = new Date();
        SimpleDateFormat ft = new SimpleDateFormat("MM/dd/yyyy");
        paragraph.add("Date: " + ft.format(dNow));

        cell.addElement(paragraph1);
        cell.addElement(paragraph);

        return cell;
    }

    /**
     * The template is sized as the PDF417 module counts multiplied by the same two factors passed
     * to placeBarcode, so the drawing fills it. For example, 10 by 5 modules with fontHeight 3 and
     * fontsize 2 give a template 30 wide and 10 high.
     */
    public Image createBarcode(PdfContentByte cb, String barcode, float fontsize, float fontHeight) throws BadElementException {

        BarcodePDF417 barcode417 = new BarcodePDF417();
        barcode417.setText(barcode);
        Rectangle rect = barcode417.getBarcodeSize();
        float w = rect.getWidth() * fontHeight;
        float h = rect.getHeight() * fontsize;


        PdfTemplate bcg = cb.createTemplate(w, h);

        barcode417.placeBarcode(bcg, BaseColor.BLACK, fontsize, fontHeight);

        Image img = Image.getInstance(bcg);

        return img;

    }

}
