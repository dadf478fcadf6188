/*
 * Binds the booking filter screen: a RelativeLayout root with a toolbar, start and end date text
 * views, a status LinearLayout, a button row and two MaterialButtons. Either inflate overload
 * creates the tree and hands it to bind. bind resolves the seven children by id and returns a
 * populated instance, or throws naming the first id it could not find. There are no setters, so
 * the same views stay bound for the instance's whole life.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class MybookingFilterActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton deleted;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final MaterialButton find;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final LinearLayout status;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and supplies non-null views for every parameter.
   */
  private MybookingFilterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton deleted, @NonNull TextView endDate, @NonNull MaterialButton find,
      @NonNull LinearLayout layoutButton, @NonNull TextView startDate, @NonNull LinearLayout status,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.deleted = deleted;
    this.endDate = endDate;
    this.find = find;
    this.layoutButton = layoutButton;
    this.startDate = startDate;
    this.status = status;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), leaving the root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the layout root; passing parent
    // still lets its layout params be generated.
    View root = inflater.inflate(R.layout.mybooking_filter_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingFilterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first; breaking out leaves id at the failing view, which the code
    // after the block reports.
    missingId: {
      id = R.id.deleted;
      MaterialButton deleted = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (deleted == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.find;
      MaterialButton find = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.status;
      // Here status is a LinearLayout, not a TextView, unlike the status fields in the item
      // bindings.
      LinearLayout status = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast throws ClassCastException if the layout root is
      // not a RelativeLayout.
      return new MybookingFilterActivityBinding((RelativeLayout) rootView, deleted, endDate, find,
          layoutButton, startDate, status, toolbar);
    }
    // getResourceName gives the package:type/name form of the id, which the message below appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
