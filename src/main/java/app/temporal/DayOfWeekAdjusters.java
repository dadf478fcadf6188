/*
 * Moves a temporal to a target day of the week, forward or backward according to mode; the factory
 * builds mode 0, which gives the same or next such day.
 */
package app.temporal;

import app.validation.ContactValidator;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public final class DayOfWeekAdjusters {
    public static final class DayOfWeekAdjuster implements TemporalAdjuster {
        public final int dayOfWeekValue;
        public final int mode;

        public DayOfWeekAdjuster(DayOfWeek dayOfWeek, int mode) {
            ContactValidator.checkNotNull(dayOfWeek, "dayOfWeek");
            this.mode = mode;
            int value = dayOfWeek.getValue();
            this.dayOfWeekValue = value;
        }

        @Override
        public final Temporal adjustInto(Temporal temporal) {
            int currentDay = temporal.get(ChronoField.DAY_OF_WEEK);
            // Modes 0 and 1 leave a date already on the target day unchanged; higher modes move it
            // a full week.
            if (this.mode < 2 && currentDay == this.dayOfWeekValue) {
                return temporal;
            }
            // Even modes move forward: from Wednesday (3) toward Monday (1) the diff is 2, so 5
            // days are added.
            if ((this.mode & 1) == 0) {
                int dowDiff = currentDay - this.dayOfWeekValue;
                return temporal.plus(dowDiff >= 0 ? 7 - dowDiff : -dowDiff, ChronoUnit.DAYS);
            }
            // Odd modes move backward: from Monday (1) toward Friday (5) the diff is 4, so 3 days
            // are subtracted.
            int calDow = this.dayOfWeekValue;
            int daysDiff = calDow - currentDay;
            return temporal.minus(daysDiff >= 0 ? 7 - daysDiff : -daysDiff, ChronoUnit.DAYS);
        }
    }

    public static DayOfWeekAdjuster dayOfWeekAdjuster(DayOfWeek dayOfWeek) {
        return new DayOfWeekAdjuster(dayOfWeek, 0);
    }
}
