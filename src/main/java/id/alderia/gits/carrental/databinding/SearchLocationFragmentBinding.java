/*
 * Binds the search_location_fragment layout, a LinearLayout root holding an app bar, a search
 * field, a back image and a RecyclerView. Callers inflate through either overload or pass an
 * existing view to bind. bind checks the four children in order and stops at the first missing
 * one, reporting its resource name. Only when all four are found does it build the binding through
 * the private constructor.
 */
package id.alderia.gits.carrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and bind calls it only after every lookup succeeded, so all four
 * public fields are non-null in any instance.
 */
public final class SearchLocationFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppBarLayout appbarRecent;
    public final EditText edtxtRecentSearch;
    public final ImageView imgRecentBack;
    public final RecyclerView recyclerRecent;

    private SearchLocationFragmentBinding(LinearLayout rootView, AppBarLayout appbarRecent, EditText edtxtRecentSearch, ImageView imgRecentBack, RecyclerView recyclerRecent) {
        this.rootView = rootView;
        this.appbarRecent = appbarRecent;
        this.edtxtRecentSearch = edtxtRecentSearch;
        this.imgRecentBack = imgRecentBack;
        this.recyclerRecent = recyclerRecent;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as calling the three-argument overload with no parent and no attachment.
     */
    public static SearchLocationFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchLocationFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_location_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups search beneath rootView, so the root's own ID is never checked. The cast to
     * LinearLayout happens only after all four children were found.
     */
    public static SearchLocationFragmentBinding bind(View rootView) {
        int id = R.id.appbar_recent;
        AppBarLayout appbarRecent = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar_recent);
        if (appbarRecent != null) {
            id = R.id.edtxt_recent_search;
            EditText edtxtRecentSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtxt_recent_search);
            if (edtxtRecentSearch != null) {
                id = R.id.img_recent_back;
                ImageView imgRecentBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_recent_back);
                if (imgRecentBack != null) {
                    id = R.id.recycler_recent;
                    RecyclerView recyclerRecent = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_recent);
                    if (recyclerRecent != null) {
                        return new SearchLocationFragmentBinding((LinearLayout) rootView, appbarRecent, edtxtRecentSearch, imgRecentBack, recyclerRecent);
                    }
                }
            }
        }
        // Example: a root lacking only recycler_recent passes three checks, leaves id at
        // R.id.recycler_recent, and fails here with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
