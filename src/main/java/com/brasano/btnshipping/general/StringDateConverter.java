package com.brasano.btnshipping.general;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts dates to and from the MM/dd/yyyy text the work-order tables store and the work-order
 * header's date pickers show. The text keeps only the day, so a round trip drops the time.
 */
public class StringDateConverter {

    private static final String DATE_FORMAT = "MM/dd/yyyy";

    /**
     * Returns null for a null date, so an unset date is stored as null.
     */
    public static String convertDateToString(Date date) {
        if (date == null) {
            return null;
        }
        // A new formatter per call, since a SimpleDateFormat is not safe to share between threads.
        return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(date);
    }

    /**
     * Returns null for null text or text that does not parse as MM/dd/yyyy.
     */
    public static Date convertStringToDate(String dateString) {
        if (dateString == null) {
            return null;
        }
        try {
            // Parsing is lenient and reads only a leading match. Month 13 rolls into the next year
            // and trailing text is ignored, neither of which fails.
            return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
