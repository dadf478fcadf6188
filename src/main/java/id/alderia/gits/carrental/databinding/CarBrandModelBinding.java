/*
 * Binds a LinearLayout holding a search EditText, a RecyclerView and a title TextView. inflate
 * creates the tree, and bind checks the three children in order and throws a NullPointerException
 * naming the first missing ID. The binding stores the root and the children as final fields.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class CarBrandModelBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText edSearchCarBrand;

    public final RecyclerView recCarBrandModel;

    public final TextView txtCarBrandTitle;

    private CarBrandModelBinding(LinearLayout linearLayout, EditText editText, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.edSearchCarBrand = editText;
        this.recCarBrandModel = recyclerView;
        this.txtCarBrandTitle = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CarBrandModelBinding bind(View view) {
        // i is updated before each lookup so the failure below always reports the ID that was not
        // found.
        int i = 2131362553;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131362553);
        if (editText != null) {
            i = 2131363478;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363478);
            if (recyclerView != null) {
                i = 2131364625;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364625);
                if (textView != null) {
                    // Reached only after all three lookups succeed. view must be a LinearLayout,
                    // or the cast throws ClassCastException.
                    return new CarBrandModelBinding((LinearLayout) view, editText, recyclerView, textView);
                }
            }
        }
        // Reached on the first null lookup. A missing RecyclerView, for instance, leaves i at
        // 2131363478.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CarBrandModelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CarBrandModelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false, and the view is added to viewGroup manually only when z is
        // true.
        View inflate = layoutInflater.inflate(2131558487, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
