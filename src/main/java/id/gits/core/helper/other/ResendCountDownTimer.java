/*
 * Counts down on a text view, one tick per second, and shows a "Kirim Ulang" label with the time
 * left while keeping the view disabled. When the countdown ends, the view is enabled again and
 * shows the bare label. A null view makes both callbacks do nothing.
 */
package id.gits.core.helper.other;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

import id.alderia.gits.extensions.widget.ViewKtKt;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

public final class ResendCountDownTimer extends CountDownTimer {

    public final MaterialTextView textView;

    public ResendCountDownTimer(long millisInFuture, MaterialTextView textView) {
        // Ticks every 1000 ms, so the seconds field changes once per tick.
        super(millisInFuture, 1000);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView != null) {
            textView.setText(calculation(millisUntilFinished));
        }
    }

    @Override
    public void onFinish() {
        if (textView != null) {
            ViewKtKt.enableView(textView);
            textView.setText("Kirim Ulang");
        }
    }

    // Builds the "hh:mm:ss" label (hours left out when zero) and disables the view while counting down.
    private String calculation(long millisUntilFinished) {
        // Gives the seconds left after whole minutes. For 3,725,000 ms that is 3725 - 62*60 = 5,
        // shown as "05". Minutes after whole hours are 62 - 60 = 2 and hours are 1, giving "Kirim
        // Ulang 01:02:05".
        String sec = String.format("%02d", (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
        String min = String.format("%02d", (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))));
        String hour = "x";
        if (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) > 0) {
            hour = String.format("%02d", (TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
        }
        ViewKtKt.disableView(textView);
        // With no whole hour, 65,000 ms first gives "Kirim Ulang x:01:05". Removing "x:"
        // case-sensitively then leaves "Kirim Ulang 01:05".
        return StringsKt.replace("Kirim Ulang " + hour + ":" + min + ":" + sec, "x:", "", false);

    }
}
