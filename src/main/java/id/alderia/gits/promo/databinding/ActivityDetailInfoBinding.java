/*
 * Holds typed references to the views of the activity_detail_info layout: a CoordinatorLayout root
 * with an app bar, collapsing toolbar, toolbar, toolbar image, and title and description texts.
 * Callers either inflate the layout, which then binds it, or bind a view that is already inflated.
 * Both paths end in bind, which resolves every child once so that later code reads these fields
 * instead of searching the tree.
 */
package id.alderia.gits.promo.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import id.alderia.gits.promo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDetailInfoBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    private final CoordinatorLayout rootView;
    public final Toolbar toolbar;
    public final ImageView toolbarImage;
    public final TextView txtDescDetailPromo;
    public final TextView txtTitleDetailPromo;

    private ActivityDetailInfoBinding(CoordinatorLayout rootView2, AppBarLayout appBar2, CollapsingToolbarLayout collapsingToolbar2, Toolbar toolbar2, ImageView toolbarImage2, TextView txtDescDetailPromo2, TextView txtTitleDetailPromo2) {
        this.rootView = rootView2;
        this.appBar = appBar2;
        this.collapsingToolbar = collapsingToolbar2;
        this.toolbar = toolbar2;
        this.toolbarImage = toolbarImage2;
        this.txtDescDetailPromo = txtDescDetailPromo2;
        this.txtTitleDetailPromo = txtTitleDetailPromo2;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDetailInfoBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no parent-based layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityDetailInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is still given to the inflater so that layout params are built for it, but
        // attaching is done by hand below. When attachToParent is true, the parent must be
        // non-null or addView fails.
        View root = inflater.inflate(R.layout.activity_detail_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailInfoBinding bind(View rootView2) {
        // id always holds the last ID looked up, so when a lookup returns null, the exception
        // below names exactly that view. For example, a missing toolbar leaves id at R.id.toolbar.
        int id = R.id.appBar;
        AppBarLayout appBar2 = (AppBarLayout) ViewBindings.findChildViewById(rootView2, id);
        if (appBar2 != null) {
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar2 = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView2, id);
            if (collapsingToolbar2 != null) {
                id = R.id.toolbar;
                Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, id);
                if (toolbar2 != null) {
                    id = R.id.toolbarImage;
                    ImageView toolbarImage2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                    if (toolbarImage2 != null) {
                        id = R.id.txtDescDetailPromo;
                        TextView txtDescDetailPromo2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                        if (txtDescDetailPromo2 != null) {
                            id = R.id.txtTitleDetailPromo;
                            TextView txtTitleDetailPromo2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                            if (txtTitleDetailPromo2 != null) {
                                // The root is cast to CoordinatorLayout, so binding a view of
                                // another type throws ClassCastException even after every child
                                // was found.
                                return new ActivityDetailInfoBinding((CoordinatorLayout) rootView2, appBar2, collapsingToolbar2, toolbar2, toolbarImage2, txtDescDetailPromo2, txtTitleDetailPromo2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed numeric ID back into its readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
