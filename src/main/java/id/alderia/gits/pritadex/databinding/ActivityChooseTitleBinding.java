/*
 * Binds a layout with a LinearLayout root to three typed views: a close image, a RecyclerView and
 * a text view. The inflate overloads build the layout and delegate to bind. bind resolves the
 * three ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityChooseTitleBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    /**
     * Bound only as a RecyclerView; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvSort;

    @NonNull
    public final TextView txtTypePointLocation;

    /**
     * The constructor is private, so instances are made only by bind after every view is found.
     */
    private ActivityChooseTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
            @NonNull RecyclerView rvSort, @NonNull TextView txtTypePointLocation) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.rvSort = rvSort;
        this.txtTypePointLocation = txtTypePointLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false so the inflated root itself reaches bind. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_choose_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // A miss here leaves id as R.id.imgClose and skips the rvSort and txtTypePointLocation
            // lookups.
            id = R.id.imgClose;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.rvSort;
            RecyclerView rvSort = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSort == null) {
                break missingId;
            }

            id = R.id.txtTypePointLocation;
            TextView txtTypePointLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTypePointLocation == null) {
                break missingId;
            }

            // Reached only when all three views exist. The cast requires the layout's root to be a
            // LinearLayout.
            return new ActivityChooseTitleBinding((LinearLayout) rootView, imgClose, rvSort, txtTypePointLocation);
        }
        // The resource name of the failing id, in "package:id/name" form, is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
