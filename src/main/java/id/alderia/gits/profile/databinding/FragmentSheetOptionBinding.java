/*
 * Binds the option sheet layout to typed fields: a scrolling root holding a card, a title text and
 * a recycler list. inflate creates the tree and hands it to bind. bind fetches the three views in
 * order, then either builds the binding or throws for the first one that is absent.
 */
package id.alderia.gits.profile.databinding;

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

import id.alderia.gits.profile.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the fragment_sheet_option.xml file.
 */
public final class FragmentSheetOptionBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView; the cast in bind throws if the layout's root is of another type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerQuickFilter;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final CardView view1;

  private FragmentSheetOptionBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentSheetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches to nothing, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. attachToParent is then applied by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sheet_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for reporting. The first null lookup breaks out with id still set to
      // it, and the remaining lookups are skipped.
      id = R.id.recycler_quick_filter;
      RecyclerView recyclerQuickFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuickFilter == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.view1;
      CardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentSheetOptionBinding((NestedScrollView) rootView, recyclerQuickFilter,
          txtTitle1, view1);
    }
    // Resolves the int id to its resource name so the exception text says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
