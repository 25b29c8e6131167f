/*
 * Static helpers that turn server date strings and epoch milliseconds into display text, day
 * counts and same-day checks. For alarm views, the offer and meetup wrappers hand their end string
 * and start/end calendars to setAlarmView. setAlarmView parses the end with parseDateServerFormat
 * (backed by ISO8601.toCalendar), measures whole-day gaps with daysBetween, picks a color and
 * label, and writes both into the icon and text views. Purchase helpers all go through
 * parsePurchaseDate, which reads a zone-less pattern in the device time zone;
 * getRawOffsetFromDateString and getStringDateWithOffset let a caller read the zone hours from the
 * string and shift by them. Chat and feedback labels compare against the current moment through
 * isToday and isYesterday.
 */
package ru.privitro.mega.utils.date;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import ru.privitro.mega.R;
import ru.privitro.mega.data.tables.Offer;
import ru.privitro.mega.ui.meetup.mapper.MeetUpUiMapper;
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel;
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel;
import ru.privitro.mega.utils.StringUtils;

public class DateUtils {

    private static final SimpleDateFormat birthDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private static final SimpleDateFormat birthDateVKFormat = new SimpleDateFormat("d.M.yyyy", Locale.US);
    private static final SimpleDateFormat birthDateFBFormat =  new SimpleDateFormat("MM/DD/yyyy", Locale.US);
    /**
     * Russian locale used by the archive, parking, sharing and push formats below.
     */
    private static Locale rusLocale = new Locale("ru", "RU");

    /**
     * Shows or hides the icon and label for a period ending at datesTo, and returns the label
     * written, or null when the views were hidden. Hiding uses INVISIBLE, so both views keep their
     * layout space.
     */
    public static String setAlarmView(final ImageView alarmIV, final TextView alarmTV,
                                      final String datesTo, final Calendar dateFrom, final Calendar dateTo) {
        final String alarmText;
        final Calendar calendarTo = parseDateServerFormat(datesTo);
        final Calendar instance = Calendar.getInstance();
        final Context context = alarmTV.getContext();
        // An unparseable datesTo counts as missing too, because parseDateServerFormat returns null
        // for it.
        if (dateFrom == null || calendarTo == null) {
            alarmIV.setVisibility(View.INVISIBLE);
            alarmTV.setVisibility(View.INVISIBLE);
            alarmText = null;
        } else {
            alarmIV.setVisibility(View.VISIBLE);
            alarmTV.setVisibility(View.VISIBLE);
            final Calendar calendarReal = parseDateServerFormat(datesTo);
            dateTo.setTimeInMillis(dateTo.getTimeInMillis());
            final long dateFromLong = dateFrom.getTimeInMillis();
            final long calendarToLong = calendarTo.getTimeInMillis();
            final long instanceLong = instance.getTimeInMillis();
            // Whole days from now to the end, truncated toward zero, so it turns negative once the
            // end has passed by a full day.
            final int daysCount = daysBetween(instanceLong, calendarToLong);
            final int color;
            // Color only escalates once the period has started. After the start, 3 days left gives
            // red, 10 gives yellow, and 14 or more, or a negative count, gives gray. Before the
            // start the color is always gray.
            if (dateFromLong <= instanceLong) {
                if (daysCount >= 0 && daysCount < 7) {
                    color = ContextCompat.getColor(context, R.color.alarm_red);
                } else if (daysCount >= 7 && daysCount < 14) {
                    color = ContextCompat.getColor(context, R.color.alarm_yellow);
                } else {
                    color = ContextCompat.getColor(context, R.color.alarm_gray);
                }
            } else {
                color = ContextCompat.getColor(context, R.color.alarm_gray);
            }
            // Picks the label. A start and end less than 24 hours apart give a single day-month. A
            // running period gives a plural days-left text: daysCount 5 is passed as both the
            // plural quantity and the format argument. Anything else gives the start–end range
            // from getDate.
            final int fromToCount = daysBetween(dateFromLong, calendarToLong);
            final String string;
            if (fromToCount == 0) {
                string = formatDayMonth((dateTo == null) ? calendarTo.getTime() : dateTo.getTime(), context);
            } else if (dateFromLong <= instanceLong && calendarToLong >= instanceLong){
                string = context.getResources().getQuantityString(R.plurals.days_count, daysCount, daysCount);
            } else {
                string = getDate(dateFrom, calendarReal, context);
            }
            alarmTV.setText(string);
            alarmTV.setTextColor(color);
            alarmIV.setColorFilter(color);
            alarmText = string;
        }
        return alarmText;
    }

    /**
     * Offer variant: the end string and both calendars come from the offer itself.
     */
    public static String setOfferAlarmView(final ImageView alarmIV, final TextView alarmTV, final Offer offer) {
        return setAlarmView(alarmIV, alarmTV, offer.getTo(), offer.getCalendarFrom(), offer.getCalendarTo());
    }

    /**
     * Meetup variants take the end string from the model and the calendars from MeetUpUiMapper.
     */
    public static String setMeetUpAlarmView(final ImageView alarmIV, final TextView alarmTV, final MeetUpUiModel meetUp) {
        return setAlarmView(alarmIV, alarmTV, meetUp.getEndDate(), MeetUpUiMapper.getCalendarFrom(meetUp), MeetUpUiMapper.getCalendarTo(meetUp));
    }

    public static String setMeetUpAlarmView(final ImageView alarmIV, final TextView alarmTV, final MyMeetUpUiModel meetUp) {
        return setAlarmView(alarmIV, alarmTV, meetUp.getEndDate(), MeetUpUiMapper.getCalendarFrom(meetUp), MeetUpUiMapper.getCalendarTo(meetUp));
    }

    /**
     * Collapses to one value when both ends format the same. Because the format holds only day and
     * month, two moments on the same calendar day of different years also collapse.
     */
    private static String getDate(final Calendar calendarFrom, final Calendar calendarTo, final Context context)
    {
        final String dateFrom = formatDayMonth(calendarFrom.getTime(), context);
        final String dateTo = formatDayMonth(calendarTo.getTime(), context);


        if (!dateFrom.equals(dateTo)) {
            return String.format("%s - %s", dateFrom, dateTo);
        }
        return dateFrom;
    }

    public static int daysBetween(final Calendar calendarFrom, final Calendar calendarTo)
    {
        return daysBetween(calendarFrom.getTimeInMillis(), calendarTo.getTimeInMillis());
    }

    /**
     * Switches both argument calendars to UTC before reading YEAR, so the comparison is made in
     * UTC and the caller's calendars stay in UTC afterwards.
     */
    public static boolean sameYear(final Calendar calendarFrom, final Calendar calendarTo) {
        calendarFrom.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendarTo.setTimeZone(TimeZone.getTimeZone("UTC"));
        return calendarFrom.get(Calendar.YEAR) == calendarTo.get(Calendar.YEAR);
    }

    /**
     * Plain millisecond difference converted to days with truncation toward zero. For example, 36
     * hours gives 1 and minus 36 hours gives -1; a reversed order gives a negative result.
     */
    public static int daysBetween(final long timeInMillisFrom, final long timeInMillisTo)
    {
        final long days;
        days = timeInMillisTo - timeInMillisFrom;
        return (int) TimeUnit.MILLISECONDS.toDays(days);
    }

    public static String getCurrentTimeServerFormat() {
        return ISO8601.now();
    }

    /**
     * Null input and a ParseException both give null, which callers such as setAlarmView treat as
     * "no date".
     */
    public static Calendar parseDateServerFormat(final String formattedDate) {
        if (formattedDate == null) {
            return null;
        } else {
            try {
                return ISO8601.toCalendar(formattedDate);
            } catch (ParseException e) {
                return null;
            }
        }
    }

    /**
     * Formats as two-digit day and two-digit month joined by a dot. The symbols object supplies
     * month names from resources, while the pattern itself is numeric.
     */
    public static String formatDayMonth(final Date date, final Context context)
    {
        final DateFormatSymbols symbols = new DateFormatSymbols(){
            @Override
            public String[] getMonths() {
                return context.getResources().getStringArray(R.array.months);
            }
        };
        return new SimpleDateFormat("dd.MM", symbols).format(date);
    }

    /**
     * Today gives the today label plus " HH:mm", yesterday gives the yesterday label plus the
     * time, and anything else gives "dd.MM.yy HH:mm", all in the device's default time zone.
     */
    public static String parseChatDate(final Context context, final long created) {
        final Calendar calendarNow = Calendar.getInstance();
        final Calendar calendarCreate = Calendar.getInstance();
        calendarCreate.setTimeInMillis(created);
        if (isToday(calendarNow,calendarCreate)) {
            return context.getString(R.string.feedback_today) + new SimpleDateFormat(" HH:mm", Locale.US).format(calendarCreate.getTime());
        } else if (isYesterday(calendarNow, calendarCreate)) {
            return context.getString(R.string.feedback_yesterday) + new SimpleDateFormat(" HH:mm", Locale.US).format(calendarCreate.getTime());
        } else {
            return new SimpleDateFormat("dd.MM.yy HH:mm", Locale.US).format(calendarCreate.getTime());
        }
    }

    /**
     * Like parseChatDate but without the time, for an ISO 8601 string. A string that fails to
     * parse gives an empty string.
     */
    public static String parseStringForFeedback(final Context context, final String created) {
        try{
            final Calendar instance = Calendar.getInstance();
            final Calendar calendarCreated = ISO8601.toCalendar(created);
            if (isToday(instance,calendarCreated)) {
                return context.getString(R.string.feedback_today);
            } else if (isYesterday(instance, calendarCreated)) {
                return context.getString(R.string.feedback_yesterday);
            } else {
                return new SimpleDateFormat("dd.MM.yy", Locale.US).format(calendarCreated.getTime());
            }
        } catch (ParseException ex) {
            return "";
        }
    }

    /**
     * Despite the name, this tests whether any two calendars fall on the same day by comparing
     * era, year and day-of-year, each read in its own calendar's time zone.
     */
    public static boolean isToday(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        boolean sameDay = cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        return sameDay;
    }

    /**
     * True when cal2 falls on the day before cal1.
     */
    public static boolean isYesterday(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Day before cal1, compared with cal2
        final Calendar dayBefore = (Calendar) cal1.clone();
        dayBefore.add(Calendar.DAY_OF_YEAR, -1);
        boolean sameDay = dayBefore.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                dayBefore.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                dayBefore.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        return sameDay;
    }

    /**
     * Empty or unparseable strings give false rather than throwing.
     */
    public static boolean isTodayPurchases(final String dateServer) {
        if (StringUtils.isEmpty(dateServer)) {
            return false;
        }

        final Date date = parsePurchaseDate(dateServer);
        if (date == null) {
            return false;
        }

        Calendar calendarIncoming = Calendar.getInstance();
        calendarIncoming.setTime(date);

        Calendar calendarNow = Calendar.getInstance();

        return isToday(calendarNow, calendarIncoming);
    }

    /**
     * Null input gives false. Era is compared so that years of different eras do not match.
     */
    public static boolean isCurrentYear(final Calendar calendarIncoming) {
        Calendar calendarNow = Calendar.getInstance();

        return calendarIncoming != null && calendarIncoming.get(Calendar.ERA) == calendarNow.get(Calendar.ERA) &&
                calendarIncoming.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR);
    }

    /**
     * Reads a local date-time with no zone in the device time zone. DateFormat.parse(String) stops
     * after the pattern, so a trailing fraction or offset is ignored rather than rejected. Returns
     * null for empty or unparseable input.
     */
    public static Date parsePurchaseDate(final String dateServer) {
        if (StringUtils.isEmpty(dateServer)) {
            return null;
        }

        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        try {
            return format.parse(dateServer);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Extracts the whole-hour part of a trailing zone offset, so "…+03:00" gives 3 and "…-05:00"
     * gives -5. Minutes of the offset are not read. Any failure, such as a string too short for
     * two digits after the sign or non-digits there, gives null.
     */
    public static Integer getRawOffsetFromDateString(final String dateServer) {
        if (StringUtils.isEmpty(dateServer)) {
            return null;
        }
        final int startPosPlus = dateServer.indexOf('+');
        try {
            if (startPosPlus != -1) {
                final String rawOffsetString = dateServer.substring(startPosPlus + 1, startPosPlus + 3);
                return Integer.parseInt(rawOffsetString);
            } else {
                // With no '+', the last '-' is taken as the offset sign, because the earlier
                // hyphens belong to the date part.
                final int startPosMinus = dateServer.lastIndexOf('-');
                final String rawOffsetString = dateServer.substring(startPosMinus + 1, startPosMinus + 3);
                return -Integer.parseInt(rawOffsetString);
            }
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * A null offset returns the input unchanged, even when the input is empty or null.
     */
    public static String getStringDateWithOffset(final String dateServer, final Integer rawOffset) {
        if (rawOffset == null) {
            return dateServer;
        }

        if (StringUtils.isEmpty(dateServer)) {
            return null;
        }

        final Date dateIncoming = parsePurchaseDate(dateServer);
        // Shifts by whole hours: an offset of 3 adds 10,800,000 ms to the parsed local time. The
        // result is written back in the same zone-less pattern.
        dateIncoming.setTime(dateIncoming.getTime() + rawOffset * 3_600_000L);

        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        return format.format(dateIncoming.getTime());
    }

    /**
     * Gives "HH:mm / dd.MM.yy", or an empty string for null.
     */
    public static String formatPurchaseDate(final Date date) {
        if (date == null) {
            return "";
        }

        final SimpleDateFormat format = new SimpleDateFormat("HH:mm / dd.MM.yy", Locale.US);
        return format.format(date.getTime());
    }

    /**
     * Epoch milliseconds of the parsed local time, or null when parsing fails.
     */
    public static Long getLongPurchaseDate(final String dateServer) {
        final Date date = parsePurchaseDate(dateServer);
        return date == null ? null : date.getTime();
    }

    public static String getFormattedPurchaseDate(final String dateServer) {
        return formatPurchaseDate(parsePurchaseDate(dateServer));
    }

    /**
     * Time of day only, or an empty string when parsing fails.
     */
    public static String getFormattedPurchaseTime(final String dateServer) {
        final Date date = parsePurchaseDate(dateServer);
        if (date == null) {
            return "";
        }

        final SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
        return format.format(date.getTime());
    }

    /**
     * Uses a Russian day-and-month-name format, and adds the year only when the date is not in the
     * current year.
     */
    public static String formatArchivePurchaseDate(final String dateServer) {
        final Date date = parsePurchaseDate(dateServer);
        if (date == null) {
            return "";
        }

        final Calendar calendarIncoming = Calendar.getInstance();
        calendarIncoming.setTime(date);
        if (isCurrentYear(calendarIncoming)) {
            final SimpleDateFormat format = new SimpleDateFormat("d MMMM", rusLocale);
            return format.format(date.getTime());
        } else {
            final SimpleDateFormat format = new SimpleDateFormat("d MMMM yyyy", rusLocale);
            return format.format(date.getTime());
        }
    }

    public static String getDateForParking(final Long incomingTime) {
        // -1 is the marker for "use the current moment". A null argument is not handled here and
        // fails on the equals call.
        if (incomingTime.equals(-1L)) {
            Calendar calendar = Calendar.getInstance();
            return new SimpleDateFormat("dd.MM.yyyy", rusLocale).format(calendar.getTime());
        } else {
            return new SimpleDateFormat("dd.MM.yyyy", rusLocale).format(new Date(incomingTime));
        }
    }

    public static String parseStringDateForSharing(final String dateIncoming) {
        if (StringUtils.isEmpty(dateIncoming)) {
            return null;
        }
        SimpleDateFormat sdfIncoming = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            // When parsing fails, the calendar keeps its current time, so the result is today's
            // date rather than null.
            calendar.setTime(sdfIncoming.parse(dateIncoming));
        } catch (Exception ignored) {}
        return new SimpleDateFormat("dd.MM.yyyy", rusLocale).format(calendar.getTime());
    }

    /**
     * Same -1 convention as getDateForParking. The hour has no leading zero, so the output looks
     * like "9:05".
     */
    public static String getTimeToRichPush(final Long incomingTime) {
        if (incomingTime.equals(-1L)) {
            Calendar calendar = Calendar.getInstance();
            return new SimpleDateFormat("H:mm", rusLocale).format(calendar.getTime());
        } else {
            return new SimpleDateFormat("H:mm", rusLocale).format(new Date(incomingTime));
        }
    }
}
