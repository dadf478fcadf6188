/*
 * Binds one recent-search row laid out in a ConstraintLayout, exposing a Group, a type icon and
 * eight text views. bind searches each child by id in field order, casts the root once midway as
 * rootLayout, and builds the binding only after every child is found. The first missing id ends
 * the search with a NullPointerException that names it.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class HomeRecentItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which draws nothing itself but applies its visibility to the views
   * it references; which views those are is set by the layout.
   */
  public final Group groupDestination;

  public final ImageView ivBtType;

  /**
   * Same object as rootView, held as a separate field.
   */
  public final ConstraintLayout rootLayout;

  public final TextView txtBtDestination;

  public final TextView txtBtOrigin;

  public final TextView txtHomeRecentAddress;

  public final TextView txtHomeRecentBody;

  public final TextView txtHomeRecentDate;

  public final TextView txtHomeRecentTitle;

  public final TextView txtRecentItemDestination;

  public final TextView txtRecentItemTo;

  private HomeRecentItemBinding(ConstraintLayout rootView,
      Group groupDestination, ImageView ivBtType,
      ConstraintLayout rootLayout, TextView txtBtDestination,
      TextView txtBtOrigin, TextView txtHomeRecentAddress,
      TextView txtHomeRecentBody, TextView txtHomeRecentDate,
      TextView txtHomeRecentTitle, TextView txtRecentItemDestination,
      TextView txtRecentItemTo) {
    this.rootView = rootView;
    this.groupDestination = groupDestination;
    this.ivBtType = ivBtType;
    this.rootLayout = rootLayout;
    this.txtBtDestination = txtBtDestination;
    this.txtBtOrigin = txtBtOrigin;
    this.txtHomeRecentAddress = txtHomeRecentAddress;
    this.txtHomeRecentBody = txtHomeRecentBody;
    this.txtHomeRecentDate = txtHomeRecentDate;
    this.txtHomeRecentTitle = txtHomeRecentTitle;
    this.txtRecentItemDestination = txtRecentItemDestination;
    this.txtRecentItemTo = txtRecentItemTo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeRecentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeRecentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the root is added to it with
    // addView after a detached inflate.
    View root = inflater.inflate(R.layout.home_recent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order matters for the error reported: group_destination and iv_bt_type are checked before
   * the root is cast, and the eight text views are checked after it.
   */
  public static HomeRecentItemBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.group_destination;
      Group groupDestination = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDestination == null) {
        break missingId;
      }

      id = R.id.iv_bt_type;
      ImageView ivBtType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after the
      // first two lookups succeed, so a layout missing group_destination still reports that id
      // first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Each TextView lookup also casts, so a view with this id but a non-TextView class throws
      // ClassCastException rather than taking the missing-id path.
      id = R.id.txtBtDestination;
      TextView txtBtDestination = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBtDestination == null) {
        break missingId;
      }

      id = R.id.txtBtOrigin;
      TextView txtBtOrigin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBtOrigin == null) {
        break missingId;
      }

      id = R.id.txt_home_recent_address;
      TextView txtHomeRecentAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHomeRecentAddress == null) {
        break missingId;
      }

      id = R.id.txt_home_recent_body;
      TextView txtHomeRecentBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHomeRecentBody == null) {
        break missingId;
      }

      id = R.id.txt_home_recent_date;
      TextView txtHomeRecentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHomeRecentDate == null) {
        break missingId;
      }

      id = R.id.txt_home_recent_title;
      TextView txtHomeRecentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHomeRecentTitle == null) {
        break missingId;
      }

      id = R.id.txt_recent_item_destination;
      TextView txtRecentItemDestination = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecentItemDestination == null) {
        break missingId;
      }

      id = R.id.txt_recent_item_to;
      TextView txtRecentItemTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecentItemTo == null) {
        break missingId;
      }

      // Casting the root again for rootView cannot fail here, because the same cast already passed
      // when rootLayout was set.
      return new HomeRecentItemBinding((ConstraintLayout) rootView, groupDestination, ivBtType,
          rootLayout, txtBtDestination, txtBtOrigin, txtHomeRecentAddress, txtHomeRecentBody,
          txtHomeRecentDate, txtHomeRecentTitle, txtRecentItemDestination, txtRecentItemTo);
    }
    // For example, if txt_home_recent_date is absent, six lookups pass, the seventh breaks out
    // with id set to R.id.txt_home_recent_date, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
