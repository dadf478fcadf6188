/*
 * Binds the item_home_recent_search layout, a ConstraintLayout root with a removal ImageView, an
 * address TextView and a plain View. bind resolves these three children by ID, in that order, and
 * builds the binding only when all are present. The inflate overloads create the tree and then
 * delegate to bind.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class ItemHomeRecentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icRemove;

  @NonNull
  public final TextView txtRecentLocationAddress;

  /**
   * Typed as plain View, so through this field only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  private ItemHomeRecentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icRemove, @NonNull TextView txtRecentLocationAddress,
      @NonNull View view) {
    this.rootView = rootView;
    this.icRemove = icRemove;
    this.txtRecentLocationAddress = txtRecentLocationAddress;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is always the item itself and can go to
    // bind.
    View root = inflater.inflate(R.layout.item_home_recent_search, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecentSearchBinding bind(@NonNull View rootView) {
    // id follows each lookup in turn; if a lookup fails, it names the resource that was missing.
    int id;
    missingId: {
      id = R.id.ic_remove;
      ImageView icRemove = ViewBindings.findChildViewById(rootView, id);
      if (icRemove == null) {
        break missingId;
      }

      id = R.id.txt_recent_location_address;
      TextView txtRecentLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentLocationAddress == null) {
        break missingId;
      }

      // The child whose ID is view is checked last, so it is reported only when ic_remove and the
      // address text were both found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemHomeRecentSearchBinding((ConstraintLayout) rootView, icRemove,
          txtRecentLocationAddress, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
