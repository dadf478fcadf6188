/*
 * Checks whether a comparable value falls in a half-open range, with the start included and the
 * end excluded, and builds a one-day range from a date's numeric value.
 */
package time.ranges;

import base.BaseChecker;

import java.text.SimpleDateFormat;
import java.util.Date;

import values.ComparableValue;
import values.DateValue;
import values.HasValue;

public final class DateRangeChecker<T extends Comparable<T> & HasValue<Double>> extends BaseChecker {
    // True when value equals rangeStart or lies strictly between rangeStart and rangeEnd
    public static boolean isInRange(ComparableValue value, ComparableValue rangeStart, ComparableValue rangeEnd) {
        int compare = value.compareTo(rangeStart);
        if (compare != 0) {
            // Example with start 10 and end 20: 10 and 15 pass, 9 and 20 fail.
            if (compare <= 0 || value.compareTo(rangeEnd) >= 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isInDateRange(DateValue value, DateValue rangeStart) {
        // One day after rangeStart, in milliseconds
        long longValue = (long) (((Double) rangeStart.getValue()) + 8.64E07);
        Date date = new Date(longValue);
        // Formatted in the default time zone; for example, a start of 0 gives an end of 86400000
        // ms, which is then formatted as text.
        String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(date);
        DateValue rangeEnd = new DateValue(format, "absolute", "on");
        return isInRange(value, rangeStart, rangeEnd);
    }
}
