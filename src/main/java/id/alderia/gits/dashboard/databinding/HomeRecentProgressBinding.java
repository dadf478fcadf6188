/*
 * Wraps the home_recent_progress layout, a ConstraintLayout root with one ImageView and three
 * TextViews, so that callers reach each child through a final field instead of repeated lookups.
 * Both inflate overloads build the view tree and then pass it to bind. bind finds each child by ID
 * and either builds the binding or throws. Nothing can be reassigned after construction, so each
 * binding stays tied to the one view tree it was built from.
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

/**
 * Holds references to views only. It copies no data out of them, so changes made through a field
 * show directly in the inflated layout.
 */
public final class HomeRecentProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView txtHomeRecentAddress;

  @NonNull
  public final TextView txtHomeRecentDate;

  @NonNull
  public final TextView txtHomeRecentTitle;

  private HomeRecentProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull TextView txtHomeRecentAddress, @NonNull TextView txtHomeRecentDate,
      @NonNull TextView txtHomeRecentTitle) {
    this.rootView = rootView;
    this.img1 = img1;
    this.txtHomeRecentAddress = txtHomeRecentAddress;
    this.txtHomeRecentDate = txtHomeRecentDate;
    this.txtHomeRecentTitle = txtHomeRecentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. attachToRoot is
    // always false here, and attaching happens by hand below, so this call returns the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.home_recent_progress, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this addView throws
      // NullPointerException. The one-argument overload passes false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecentProgressBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it holds the ID that failed. The lookups run
    // in a fixed order, so if both img1 and txt_home_recent_date are absent, only img1 is named in
    // the error.
    int id;
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.txt_home_recent_address;
      TextView txtHomeRecentAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeRecentAddress == null) {
        break missingId;
      }

      id = R.id.txt_home_recent_date;
      TextView txtHomeRecentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeRecentDate == null) {
        break missingId;
      }

      id = R.id.txt_home_recent_title;
      TextView txtHomeRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeRecentTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes it
      // throw ClassCastException.
      return new HomeRecentProgressBinding((ConstraintLayout) rootView, img1, txtHomeRecentAddress,
          txtHomeRecentDate, txtHomeRecentTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
