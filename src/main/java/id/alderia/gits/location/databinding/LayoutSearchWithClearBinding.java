/*
 * View binding for a LinearLayout search bar with two required children, an EditText and an
 * ImageView, whose root is exposed both through getRoot() and as layoutSearchWithClear. bind
 * checks the children in order and throws with the resource name of the first one missing; it is
 * reached through inflate or directly from FragmentReturnLocationMapsBinding on an included view
 * that this class did not inflate.
 */
package id.alderia.gits.location.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutSearchWithClearBinding implements ViewBinding {
    public final EditText edtRecentSearch;
    public final ImageView imgClear;
    public final LinearLayout layoutSearchWithClear;
    private final LinearLayout rootView;

    public static LayoutSearchWithClearBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131362566;
            // Checked first, so if both children are missing the error names this ID.
            EditText edtRecentSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtRecentSearch == null) {
                break missingId;
            }
            id = 2131362843;
            ImageView imgClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClear == null) {
                break missingId;
            }
            // The root layout also serves as layoutSearchWithClear
            LinearLayout layoutSearchWithClear = (LinearLayout) rootView;
            // The same LinearLayout is passed twice, so getRoot() and layoutSearchWithClear refer
            // to one object.
            return new LayoutSearchWithClearBinding(layoutSearchWithClear, edtRecentSearch, imgClear,
                    layoutSearchWithClear);
        }
        // id still holds the ID of whichever lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutSearchWithClearBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSearchWithClearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false makes the inflater return this layout's root, which
        // bind then requires to be a LinearLayout.
        View root = inflater.inflate(2131558809, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private LayoutSearchWithClearBinding(LinearLayout rootView, EditText edtRecentSearch, ImageView imgClear, LinearLayout layoutSearchWithClear) {
        this.rootView = rootView;
        this.edtRecentSearch = edtRecentSearch;
        this.imgClear = imgClear;
        this.layoutSearchWithClear = layoutSearchWithClear;
    }
}
