/*
 * Gives typed access to four views of the item_add_on layout: an info image, a switch, and two
 * text views for price and title. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each child by id and throws at the first one that is absent; otherwise it
 * wraps all four with the ConstraintLayout root.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAddOnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final SwitchCompat switchAddOn;

  @NonNull
  public final TextView tvAddOnPrice;

  @NonNull
  public final TextView tvAddOnTitle;

  private ItemAddOnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInfo,
      @NonNull SwitchCompat switchAddOn, @NonNull TextView tvAddOnPrice,
      @NonNull TextView tvAddOnTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.switchAddOn = switchAddOn;
    this.tvAddOnPrice = tvAddOnPrice;
    this.tvAddOnTitle = tvAddOnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item root itself. parent only supplies layout
    // params, and the explicit addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.item_add_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddOnBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_info, switch_add_on, tv_add_on_price, tv_add_on_title. id is
    // updated before each one, so the error message names the first of these that is absent.
    missingId: {
      id = R.id.iv_info;
      ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.switch_add_on;
      SwitchCompat switchAddOn = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchAddOn == null) {
        break missingId;
      }

      id = R.id.tv_add_on_price;
      TextView tvAddOnPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnPrice == null) {
        break missingId;
      }

      id = R.id.tv_add_on_title;
      TextView tvAddOnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemAddOnBinding((ConstraintLayout) rootView, ivInfo, switchAddOn, tvAddOnPrice,
          tvAddOnTitle);
    }
    // The numeric id left in id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
