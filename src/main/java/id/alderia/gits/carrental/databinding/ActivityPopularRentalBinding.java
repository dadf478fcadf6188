/*
 * Binds a ConstraintLayout screen holding a close icon, a confirm button, a search field, a
 * RecyclerView and a title. inflate builds the view from a layout resource and hands it to bind.
 * bind looks up each child by ID in a fixed order and fails on the first one that is absent. The
 * result keeps final references, so callers reach these views without repeated lookups.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ActivityPopularRentalBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView btnClose;

    public final MaterialButton buttonConfirm;

    public final EditText edSearchCarBrand;

    public final RecyclerView recyclerView;

    public final TextView tvTitle;

    private ActivityPopularRentalBinding(ConstraintLayout constraintLayout, ImageView imageView, MaterialButton materialButton, EditText editText, RecyclerView recyclerView, TextView textView) {
        this.rootView = constraintLayout;
        this.btnClose = imageView;
        this.buttonConfirm = materialButton;
        this.edSearchCarBrand = editText;
        this.recyclerView = recyclerView;
        this.tvTitle = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPopularRentalBinding bind(View view) {
        // i always holds the ID being looked up at that moment, so when a lookup returns null the
        // exception below reports that exact ID. For example, if the button is missing, i is
        // 2131362180 when control falls through.
        int i = 2131362113;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362113);
        if (imageView != null) {
            i = 2131362180;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362180);
            if (materialButton != null) {
                i = 2131362553;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131362553);
                if (editText != null) {
                    i = 2131363511;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363511);
                    if (recyclerView != null) {
                        i = 2131364088;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364088);
                        if (textView != null) {
                            // Reached only when all five children were found. The root cast throws
                            // ClassCastException if view is not a ConstraintLayout.
                            return new ActivityPopularRentalBinding((ConstraintLayout) view, imageView, materialButton, editText, recyclerView, textView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric ID into its resource name for the message. It
        // is the only failure path, since each null lookup skips the rest of the nesting.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityPopularRentalBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityPopularRentalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false here as well, and the view is attached to viewGroup only when z is
        // true.
        View inflate = layoutInflater.inflate(2131558455, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
