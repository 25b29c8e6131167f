package ru.privitro.mega.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Utilities for converting between ISO 8601 strings and Date / Calendar.
 */
public class ISO8601 {
    private static String format;

    static {
        // "Z" writes the offset as +hhmm with no colon, e.g. +0300.
        format = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    }

    /**
     * Transform Date to ISO 8601 string.
     *
     * @param date Date to transform
     * @return ISO 8601 date string
     */
    public static String fromDate(final Date date) {
        final String formatted = new SimpleDateFormat(format, Locale.US).format(date);
        // Inserts a colon into the last four offset digits: "...000+0300" becomes "...000+03:00".
        return formatted.substring(0, formatted.length() - 2) + ":" + formatted.substring(formatted.length() - 2);
    }

    /**
     * Get current date and time formatted as ISO 8601 string.
     *
     * @return ISO8601 formatted current time string
     */
    public static String now() {
        return fromDate(GregorianCalendar.getInstance().getTime());
    }

    /**
     * Transform ISO 8601 string to Calendar.
     *
     * @param iso8601string ISO8601 formatted string
     * @return Calendar object parsed from string
     * @throws ParseException while parsing impossible
     */
    public static Calendar toCalendar(final String iso8601string)
            throws ParseException {
        // Strings containing "Z" or no offset are rewritten before parsing against the same
        // pattern. A result that still does not match throws ParseException, and a null string
        // throws NullPointerException.
        Calendar calendar = GregorianCalendar.getInstance();
        String s = iso8601string;
        if( s.contains("00:00Z")) {
            s = s.replace("00:00Z", "0:00.00+00:00");
        } else if( s.contains("Z")) {
            s = s.replace("Z", s.contains(".") ? "+00:00" : ".000+00:00");
        } else {
            s += ".000+00:000";
        }

        // A fresh formatter per call, because SimpleDateFormat instances are not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        calendar.setTime( sdf.parse(s));
        return calendar;
    }

    public ISO8601() {
        super();
    }
}
