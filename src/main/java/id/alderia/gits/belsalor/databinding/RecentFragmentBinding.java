/*
 * Gives typed access to the views of the recent_fragment layout: a LinearLayout root holding an
 * AppBarLayout, a search EditText, a back ImageView and a RecyclerView. Either inflate the layout
 * through one of the inflate methods, which both end in bind, or call bind on a view tree that
 * already exists. bind resolves each required child by id and throws if any one is absent, so a
 * binding that is returned holds all four views.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import id.alderia.gits.belsalor.R;

import androidx.viewbinding.ViewBindings;

public final class RecentFragmentBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns it so callers can hand it to a fragment or a container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbarDashboard;

    @NonNull
    public final EditText edtxtRecentSearch;

    @NonNull
    public final ImageView imgRecentBack;

    @NonNull
    public final RecyclerView recyclerRecent;

    private RecentFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarDashboard,
            @NonNull EditText edtxtRecentSearch, @NonNull ImageView imgRecentBack,
            @NonNull RecyclerView recyclerRecent) {
        this.rootView = rootView;
        this.appbarDashboard = appbarDashboard;
        this.edtxtRecentSearch = edtxtRecentSearch;
        this.imgRecentBack = imgRecentBack;
        this.recyclerRecent = recyclerRecent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root is built detached and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attaching
        // is always left to the next step. Passing true for attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.recent_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the id that failed, so
        // the code after the block can name it. The four lookups run in field order, and the first
        // missing view is the one reported.
        missingId: {
            id = R.id.appbarDashboard;
            AppBarLayout appbarDashboard = ViewBindings.findChildViewById(rootView, id);
            if (appbarDashboard == null) {
                break missingId;
            }

            id = R.id.edtxtRecentSearch;
            EditText edtxtRecentSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtxtRecentSearch == null) {
                break missingId;
            }

            id = R.id.imgRecentBack;
            ImageView imgRecentBack = ViewBindings.findChildViewById(rootView, id);
            if (imgRecentBack == null) {
                break missingId;
            }

            id = R.id.recyclerRecent;
            RecyclerView recyclerRecent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRecent == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new RecentFragmentBinding((LinearLayout) rootView, appbarDashboard, edtxtRecentSearch,
                    imgRecentBack, recyclerRecent);
        }
        // Turns the failing id into its full resource name; for example, a missing search field is
        // reported with a name ending in "id/edtxtRecentSearch".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
