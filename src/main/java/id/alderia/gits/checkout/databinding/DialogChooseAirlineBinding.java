/*
 * Binds the dialog_choose_airline layout, a ConstraintLayout root holding a RecyclerView, an
 * ImageView, a NestedScrollView, a ProgressBar, an EditText and a CardView, all of them required.
 * inflate creates the tree and passes it to bind, which can also wrap an existing tree. bind
 * checks each id in a fixed order and throws a NullPointerException naming the first one missing.
 * Two of the six lookups use literal integer ids, handled the same way as R.id constants.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.checkout.R;

import androidx.viewbinding.ViewBindings;

/**
 * The field declarations put view1 second, while the constructor and bind put it last. Fields are
 * assigned by name, so only the constructor's parameter order must match bind's call.
 */
public final class DialogChooseAirlineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView airlineRv;

    /**
     * Declared before closeIcon, yet looked up last in bind and passed last to the constructor.
     */
    @NonNull
    public final CardView view1;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final NestedScrollView nestedSv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final EditText searchAirline;

    /**
     * The six views have six different types, so an argument swap here would fail to compile
     * rather than silently bind the wrong view.
     */
    private DialogChooseAirlineBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final RecyclerView airlineRv, @NonNull final ImageView closeIcon,
            @NonNull final NestedScrollView nestedSv, @NonNull final ProgressBar progressBar,
            @NonNull final EditText searchAirline, @NonNull final CardView view1) {
        this.rootView = rootView;
        this.airlineRv = airlineRv;
        this.closeIcon = closeIcon;
        this.nestedSv = nestedSv;
        this.progressBar = progressBar;
        this.searchAirline = searchAirline;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseAirlineBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; passing no parent and false gives a root that the caller
     * must add to a container itself.
     */
    @NonNull
    public static DialogChooseAirlineBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passes false for attachToRoot so the layout's own root is returned; a non-null parent
        // only supplies layout params.
        final View root = inflater.inflate(R.layout.dialog_choose_airline, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseAirlineBinding bind(@NonNull final View rootView) {
        // Assigned before each lookup, so after a failed check it names the first view not found.
        int id;
        missingId: {
            id = R.id.airline_rv;
            final RecyclerView airlineRv = ViewBindings.findChildViewById(rootView, R.id.airline_rv);
            if (airlineRv != null) {
                id = R.id.close_icon;
                final ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.close_icon);
                if (closeIcon != null) {
                    // Literal id: it is stored in id and passed to the lookup unchanged, so a miss
                    // reports whatever name getResourceName resolves for it.
                    id = 2131363255;
                    final NestedScrollView nestedSv = ViewBindings.findChildViewById(rootView, 2131363255);
                    if (nestedSv != null) {
                        id = R.id.progress_bar;
                        final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                        if (progressBar != null) {
                            id = R.id.search_airline;
                            final EditText searchAirline = ViewBindings.findChildViewById(rootView, R.id.search_airline);
                            if (searchAirline != null) {
                                id = 2131364740;
                                // If only the CardView is missing, all five earlier lookups
                                // succeed and id holds this literal when the block exits.
                                final CardView view1 = ViewBindings.findChildViewById(rootView, 2131364740);
                                if (view1 != null) {
                                    // Reached only when all six views are found; the root is cast
                                    // to ConstraintLayout here and throws ClassCastException if it
                                    // is another class.
                                    return new DialogChooseAirlineBinding((ConstraintLayout) rootView, airlineRv, closeIcon, nestedSv, progressBar, searchAirline, view1);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Resolves the stored id to its resource name for the message, or throws
        // Resources.NotFoundException if the number is not a known resource.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
