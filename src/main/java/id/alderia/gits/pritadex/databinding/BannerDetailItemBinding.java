/*
 * Binds a banner item layout to two views under a ConstraintLayout root: an overlay kept as a
 * plain View and an ImageView. The inflate overloads build the layout and delegate to bind. bind
 * looks up both ids in order and throws a NullPointerException naming the first that is missing.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class BannerDetailItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class under this id is accepted and only its presence is
     * checked.
     */
    @NonNull
    public final View bgOverlay;

    @NonNull
    public final ImageView image;

    /**
     * The constructor is private; bind calls it only after both children are found.
     */
    private BannerDetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgOverlay,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.bgOverlay = bgOverlay;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root reaches bind. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.banner_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerDetailItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // If bgOverlay is missing, id stays R.id.bgOverlay and the image lookup is skipped.
            id = R.id.bgOverlay;
            // Not cast, unlike the other lookups, because the field's type is View.
            View bgOverlay = ViewBindings.findChildViewById(rootView, id);
            if (bgOverlay == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Reached only when both views exist. The cast requires the root to be a
            // ConstraintLayout.
            return new BannerDetailItemBinding((ConstraintLayout) rootView, bgOverlay, image);
        }
        // Turns the failing numeric id into its "package:id/name" resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
