/*
 * Gives typed access to the views of the fragment_edit_rent_time layout: a LinearLayoutCompat root
 * with a MaterialButton, an AppCompat Toolbar and seven TextViews. The inflate overloads inflate
 * the layout and pass the root to bind, which can also wrap a tree inflated elsewhere. bind
 * resolves the nine IDs one by one in declaration order. If all are present, it hands them to the
 * private constructor; the first absent one stops the search and produces a NullPointerException
 * whose message holds that ID's resource name.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditRentTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only button bound from this layout.
   */
  @NonNull
  public final MaterialButton btnSave;

  /**
   * Typed as androidx.appcompat.widget.Toolbar, so the layout must use that class under this ID
   * for the typed lookup to match.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationLabel;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPickupTimeLabel;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateLabel;

  @NonNull
  public final TextView txtPickupTime;

  /**
   * Stores the views found by bind; since bind is the only caller, none of these arguments is
   * null.
   */
  private FragmentEditRentTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSave, @NonNull Toolbar toolbar, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationLabel, @NonNull TextView tvEndDate,
      @NonNull TextView tvPickupTimeLabel, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartDateLabel, @NonNull TextView txtPickupTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.toolbar = toolbar;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvEndDate = tvEndDate;
    this.tvPickupTimeLabel = tvPickupTimeLabel;
    this.tvStartDate = tvStartDate;
    this.tvStartDateLabel = tvStartDateLabel;
    this.txtPickupTime = txtPickupTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditRentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller is left to
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditRentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; when attachToParent is
    // true, the root is added to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_rent_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditRentTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so a break carries the failing ID out of
    // the block; for example, if btnSave, toolbar and tvDuration are found but tvDurationLabel is
    // not, id is R.id.tvDurationLabel.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      TextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvPickupTimeLabel;
      TextView tvPickupTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDateLabel;
      TextView tvStartDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateLabel == null) {
        break missingId;
      }

      id = R.id.txtPickupTime;
      TextView txtPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast fails with a ClassCastException if
      // the layout root is not a LinearLayoutCompat.
      return new FragmentEditRentTimeBinding((LinearLayoutCompat) rootView, btnSave, toolbar,
          tvDuration, tvDurationLabel, tvEndDate, tvPickupTimeLabel, tvStartDate, tvStartDateLabel,
          txtPickupTime);
    }
    // The message is built from the resource name, not the int, so it shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
