/*
 * Turns the quick-filter layout into an object with typed, final references to its three required
 * child views. Both inflate overloads build the view tree and end in bind. bind checks every view
 * before the private constructor runs, so a returned binding never holds a null view.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class CarListQuickFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerQuickFilter;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final CardView view1;

  private CarListQuickFilterFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerQuickFilter, @NonNull TextView txtTitle1,
      @NonNull CardView view1) {
    this.rootView = rootView;
    this.recyclerQuickFilter = recyclerQuickFilter;
    this.txtTitle1 = txtTitle1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarListQuickFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarListQuickFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, while attaching is left to
    // the next step. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.car_list_quick_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarListQuickFilterFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup and leaves the block on null, so the first absent view
    // in this order is the one reported. For example, if only txtTitle1 is missing, id holds
    // R.id.txtTitle1 at the break.
    missingId: {
      id = R.id.recyclerQuickFilter;
      RecyclerView recyclerQuickFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuickFilter == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.view1;
      CardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast, not looked up, and throws ClassCastException if it is not a
      // NestedScrollView.
      return new CarListQuickFilterFragmentBinding((NestedScrollView) rootView, recyclerQuickFilter,
          txtTitle1, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
