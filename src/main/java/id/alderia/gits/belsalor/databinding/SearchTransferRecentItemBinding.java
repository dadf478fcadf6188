/*
 * Gives typed access to a search_transfer_recent_item row: a ConstraintLayout root with four
 * TextView children. The inflate overloads create the layout, optionally add it to a parent and
 * hand the root to bind. bind resolves every child by id and constructs the binding only after all
 * four are present. Otherwise it throws with the name of the first missing id.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.belsalor.R;

import androidx.viewbinding.ViewBindings;

public final class SearchTransferRecentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtRecentDate;

  @NonNull
  public final TextView txtRecentItemDestination;

  @NonNull
  public final TextView txtRecentItemTo;

  @NonNull
  public final TextView txtRecentTitle;

  private SearchTransferRecentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtRecentDate, @NonNull TextView txtRecentItemDestination,
      @NonNull TextView txtRecentItemTo, @NonNull TextView txtRecentTitle) {
    this.rootView = rootView;
    this.txtRecentDate = txtRecentDate;
    this.txtRecentItemDestination = txtRecentItemDestination;
    this.txtRecentItemTo = txtRecentItemTo;
    this.txtRecentTitle = txtRecentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTransferRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the root are not resolved against any
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTransferRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching separately lets this root, not the parent,
    // be passed to bind. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.search_transfer_recent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTransferRecentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each one, so after a break it names
    // the first child not found. For example, if txtRecentItemTo and txtRecentTitle are both
    // absent, the exception reports txtRecentItemTo.
    missingId: {
      id = R.id.txtRecentDate;
      TextView txtRecentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecentDate == null) {
        break missingId;
      }

      id = R.id.txtRecentItemDestination;
      TextView txtRecentItemDestination = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecentItemDestination == null) {
        break missingId;
      }

      id = R.id.txtRecentItemTo;
      TextView txtRecentItemTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecentItemTo == null) {
        break missingId;
      }

      id = R.id.txtRecentTitle;
      TextView txtRecentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecentTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new SearchTransferRecentItemBinding((ConstraintLayout) rootView, txtRecentDate,
          txtRecentItemDestination, txtRecentItemTo, txtRecentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
