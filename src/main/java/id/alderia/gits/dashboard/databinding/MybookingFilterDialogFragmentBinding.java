/*
 * Binds the filter dialog layout: a CoordinatorLayout root with a close button, start and end date
 * AppCompatTextViews, a status LinearLayout, a button row and a select MaterialButton. The inflate
 * overloads build the tree and call bind. bind finds the six children in a fixed order and either
 * returns an instance with all of them set or throws naming the first missing id. Compared with
 * the filter screen binding, it has a close button in place of a toolbar and one button instead of
 * two.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class MybookingFilterDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final MaterialButton select;

  @NonNull
  public final AppCompatTextView startDate;

  @NonNull
  public final LinearLayout status;

  /**
   * Called only from bind, once every view has been found.
   */
  private MybookingFilterDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageButton close, @NonNull AppCompatTextView endDate,
      @NonNull LinearLayout layoutButton, @NonNull MaterialButton select,
      @NonNull AppCompatTextView startDate, @NonNull LinearLayout status) {
    this.rootView = rootView;
    this.close = close;
    this.endDate = endDate;
    this.layoutButton = layoutButton;
    this.select = select;
    this.startDate = startDate;
    this.status = status;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingFilterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingFilterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not parent, comes back; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.mybooking_filter_dialog_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingFilterDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id takes the next required id; a null result breaks out with id still
    // naming it, e.g. a layout without the select button reports the name of R.id.select.
    missingId: {
      id = R.id.close;
      AppCompatImageButton close = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.end_date;
      AppCompatTextView endDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.select;
      MaterialButton select = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.start_date;
      AppCompatTextView startDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.status;
      LinearLayout status = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast requires the root to be a
      // CoordinatorLayout.
      return new MybookingFilterDialogFragmentBinding((CoordinatorLayout) rootView, close, endDate,
          layoutButton, select, startDate, status);
    }
    // Resource name of the failing id, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time so that no field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
