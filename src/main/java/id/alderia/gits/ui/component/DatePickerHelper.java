package id.alderia.gits.ui.component;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * DatePickerHelper class provides a simple way to show a Date Picker dialog. It accepts an
 * OnDateSelectedListener and provides a callback when a date is selected. It also allows setting a
 * minimum date to be allowed to pick from.
 */
public final class DatePickerHelper {

    public final DatePickerDialog dialog;
    public OnDateSelectedListener listener;


    /**
     * Initializes a DatePickerHelper with the given context and full screen mode.
     *
     * @param context the context used to create the dialog
     * @param isFullScreen whether the date picker is displayed in full screen mode
     */
    public DatePickerHelper(Context context, boolean isFullScreen) {
        // Reads the listener field at selection time, so the listener from the latest show call is
        // the one notified.
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (listener != null) {
                    // month is zero-based, as in Calendar: January is 0.
                    listener.onDateSelected(year, month, dayOfMonth);
                }
            }
        };

        // 0 selects the default dialog theme
        int theme = 0;
        if (isFullScreen) {
            // A fixed style resource id used only for full-screen mode.
            theme = 2132083281;
        }
        Calendar calendar = Calendar.getInstance();
        dialog = new DatePickerDialog(context, theme, dateSetListener, calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        if (isFullScreen) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width with a transparent window background, so only the picker's own layout
                // is drawn across the screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    /**
     * Sets the earliest date that can be picked.
     *
     * @param minDate the minimum date in milliseconds
     */
    public final void setMinDate(long minDate) {
        // minDate is in epoch milliseconds; it stays set across later show calls because the
        // dialog is reused.
        dialog.getDatePicker().setMinDate(minDate);
    }

    /**
     * Displays a DatePickerDialog with the given [listener]. Allows the user to select a date.
     *
     * @param listener the listener to be notified when the date is selected
     */
    public final void show(DatePickerHelper.OnDateSelectedListener listener) {
        this.listener = listener;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Each call resets the picker to today, discarding the previous selection.
        dialog.getDatePicker().init(year, month, day, null);

        dialog.show();
    }

    /**
     * Shows a date picker dialog at the given [timeInMillis] and [listener].
     *
     * @param listener DatePickerHelper.OnDateSelectedListener
     * @param timeInMillis Long
     */
    public final void showAtTime(DatePickerHelper.OnDateSelectedListener listener, long timeInMillis) {
        this.listener = listener;

        // Convert timeInMillis to Calendar object with correct timezone
        TimeZone timeZone = TimeZone.getDefault();
        Calendar calendar = Calendar.getInstance();
        // Calendar applies the default zone's offset itself, so the epoch milliseconds are used
        // as given.
        calendar.setTimeZone(timeZone);
        calendar.setTime(new Date(timeInMillis));

        // Get year, month and day
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Initialize and show the date picker with given date
        dialog.getDatePicker().init(year, month, day, null);
        dialog.show();
    }

    /**
     * Listener for notifying when a date has been selected.
     *
     * @property year the selected year
     * @property month the selected month
     * @property dayOfMonth the selected day of the month
     */
    public interface OnDateSelectedListener {
        /**
         * month is zero-based, as in Calendar.
         */
        void onDateSelected(int year, int month, int dayOfMonth);
    }

}
