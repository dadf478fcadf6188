/*
 * When the text view's right drawable is tapped, cancels the fragment's scheduled refresh first
 * and then calls showVoucher with two null arguments. The touch detection itself comes from
 * RightDrawableTouchListener, set up through the super call.
 */
package id.alderia.gits.pritadex.ui.tripdetail;

import android.widget.TextView;

import id.alderia.gits.ui.component.DrawableTouchListener.RightDrawableTouchListener;

/**
 * Forwards taps on the text view's drawable to the trip detail fragment.
 */
public final class TripDetailClickDelegate extends RightDrawableTouchListener {

    public final TripDetailFragment fragment;

    public TripDetailClickDelegate(
            TripDetailFragment f,
            TextView tv
    ) {
        super(tv, 2);
        fragment = f;
    }

    @Override
    public final void onDrawableClick() {
        fragment.cancelScheduledRefresh();
        fragment.showVoucher(null, null);
    }
}
