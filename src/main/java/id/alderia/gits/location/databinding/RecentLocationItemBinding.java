/*
 * Gives typed access to the recent_location_item layout: a remove ImageView, an address TextView
 * and a plain View, all under a ConstraintLayout root. inflate creates the tree and hands it to
 * bind. bind finds the three children in order and either returns a fully populated binding or
 * throws naming the first id it could not find.
 */
package id.alderia.gits.location.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.location.R;

import androidx.viewbinding.ViewBindings;

public final class RecentLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icRemove;

  @NonNull
  public final TextView txtRecentLocationAddress;

  @NonNull
  public final View view;

  private RecentLocationItemBinding(@NonNull ConstraintLayout rootView,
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
  public static RecentLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps a single path into bind whether
    // or not the root is attached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recent_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentLocationItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.icRemove;
      ImageView icRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icRemove == null) {
        break missingId;
      }

      id = R.id.txtRecentLocationAddress;
      TextView txtRecentLocationAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecentLocationAddress == null) {
        break missingId;
      }

      // RecentMapsItemBinding uses the same R.id.view, so this lookup depends on searching only
      // within the rootView passed in.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new RecentLocationItemBinding((ConstraintLayout) rootView, icRemove,
          txtRecentLocationAddress, view);
    }
    // For example, a layout lacking icRemove stops at the first lookup, and the message names
    // icRemove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
