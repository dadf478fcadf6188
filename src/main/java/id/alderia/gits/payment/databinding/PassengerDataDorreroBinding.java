/*
 * Wraps a passenger_data_dorrero view tree: inflate loads the layout, and bind finds the recycler
 * and then the title below the root and stores them with the root. The local id names whichever
 * lookup is pending, so the exception reports the first absent view.
 */
package id.alderia.gits.payment.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.payment.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds the passenger_data_dorrero layout. The root must be a LinearLayout, and the recycler and
 * title must exist.
 */
public final class PassengerDataDorreroBinding implements ViewBinding {

    /**
     * Same object as rootView, since bind passes the cast root for both arguments.
     */
    public final LinearLayout linearLayout6;

    private final LinearLayout rootView;

    public final RecyclerView rvPassenger;

    public final TextView txtTitleKeterangan;

    private PassengerDataDorreroBinding(LinearLayout rootView, LinearLayout linearLayout6, RecyclerView rvPassenger, TextView txtTitleKeterangan) {
        this.rootView = rootView;
        this.linearLayout6 = linearLayout6;
        this.rvPassenger = rvPassenger;
        this.txtTitleKeterangan = txtTitleKeterangan;
    }

    public static PassengerDataDorreroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; inflating with false keeps the returned
     * view the layout root rather than parent.
     */
    public static PassengerDataDorreroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.passenger_data_dorrero, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PassengerDataDorreroBinding bind(View rootView) {
        // Cast before any lookup, so a root of another class throws ClassCastException rather than
        // the missing-view exception.
        LinearLayout linearLayout = (LinearLayout) rootView;
        int id = R.id.rv_passenger;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_passenger);
        if (recyclerView != null) {
            id = R.id.txt_title_keterangan;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_title_keterangan);
            if (textView != null) {
                // linearLayout is passed twice, as rootView and as linearLayout6.
                return new PassengerDataDorreroBinding(linearLayout, linearLayout, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
