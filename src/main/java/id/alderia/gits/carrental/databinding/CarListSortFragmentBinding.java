/*
 * Wraps the sort layout, rooted at a NestedScrollView, and exposes its sort list, title text and
 * card as final fields. A caller either inflates the layout, which hands the new root to bind, or
 * calls bind on a root it already has. Construction only happens inside bind, after all three
 * lookups succeed.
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

public final class CarListSortFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerCarSort;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final CardView view1;

  private CarListSortFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerCarSort, @NonNull TextView txtTitle1,
      @NonNull CardView view1) {
    this.rootView = rootView;
    this.recyclerCarSort = recyclerCarSort;
    this.txtTitle1 = txtTitle1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarListSortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the no-container case: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarListSortFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, because addView below does it.
    // A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.car_list_sort_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarListSortFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. The throw after the block reports
    // whatever id was last assigned.
    missingId: {
      id = R.id.recyclerCarSort;
      RecyclerView recyclerCarSort = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCarSort == null) {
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

      return new CarListSortFragmentBinding((NestedScrollView) rootView, recyclerCarSort,
          txtTitle1, view1);
    }
    // The int id becomes a readable resource name. A missing recyclerCarSort, for example, gives a
    // message ending in :id/recyclerCarSort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
