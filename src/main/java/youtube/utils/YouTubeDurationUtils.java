/*
 * Turns a duration such as PT1H2M3S into clock text such as 01:02:03 by parsing it as a time of
 * day and reading the calendar fields back.
 */
package youtube.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class YouTubeDurationUtils {

    public static String formatDuration(String duration) {

        String durationResult = "";
        SimpleDateFormat dateFormat;
        GregorianCalendar calendar = new GregorianCalendar();

        // Patterns are tried from longest to shortest: PT4M5S fails the first because H is missing
        // and gives 04:05 from the second, while PT7S gives 00:07. Any other shape, e.g. PT1H5S,
        // matches none and returns an empty string.
        try {
            dateFormat = new SimpleDateFormat("'PT'HH'H'mm'M'ss'S'");
            calendar.setTime(dateFormat.parse(duration));
        } catch (ParseException e) {
            try {
                dateFormat = new SimpleDateFormat("'PT'mm'M'ss'S'");
                calendar.setTime(dateFormat.parse(duration));
            } catch (ParseException ee) {
                try {
                    dateFormat = new SimpleDateFormat("'PT'ss'S'");
                    calendar.setTime(dateFormat.parse(duration));
                } catch (ParseException eee) {
                    return "";
                }
            }
        }

        calendar.setTimeZone(TimeZone.getDefault());
        // Hours past 23 roll into the next day, so the day count is added back: PT25H0M0S parses
        // leniently as day 2, 01:00, giving (2-1)*24+1 = 25.
        int hours = (calendar.get(Calendar.DAY_OF_YEAR) - 1) * 24 + calendar.get(Calendar.HOUR_OF_DAY);
        // The hour field is left out when it is zero.
        if (hours > 0) {
            if (String.valueOf(hours).length() == 1) {
                durationResult += "0" + hours;
            } else {
                durationResult += hours;
            }
            durationResult += ":";
        }

        if (String.valueOf(calendar.get(Calendar.MINUTE)).length() == 1) {
            durationResult += "0" + calendar.get(Calendar.MINUTE);
        } else {
            durationResult += calendar.get(Calendar.MINUTE);
        }
        durationResult += ":";

        if (String.valueOf(calendar.get(Calendar.SECOND)).length() == 1) {
            durationResult += "0" + calendar.get(Calendar.SECOND);
        } else {
            durationResult += calendar.get(Calendar.SECOND);
        }
        return durationResult;
    }
}
