/*
 * Binds the recent_maps_footer layout, whose root is itself a TextView. bind does no id lookup: it
 * only checks the argument for null and casts it, so the root and the txtRecentLocationMaps field
 * are the same object.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.belsalor.R;

public final class RecentMapsFooterBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same instance as rootView, so setting text here changes the root.
     */
    @NonNull
    public final TextView txtRecentLocationMaps;

    private RecentMapsFooterBinding(@NonNull TextView rootView, @NonNull TextView txtRecentLocationMaps) {
        this.rootView = rootView;
        this.txtRecentLocationMaps = txtRecentLocationMaps;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentMapsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentMapsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params; attaching happens only on request below, and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.recent_maps_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentMapsFooterBinding bind(@NonNull View rootView) {
        // Explicit check even though the parameter is marked NonNull, since the annotation alone
        // does not stop a null at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view is not a TextView.
        TextView txtRecentLocationMaps = (TextView) rootView;

        return new RecentMapsFooterBinding(txtRecentLocationMaps, txtRecentLocationMaps);
    }
}
