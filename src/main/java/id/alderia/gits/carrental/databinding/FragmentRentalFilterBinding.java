/*
 * Binds the rental filter layout to typed fields so callers reach its views directly. Both inflate
 * overloads end in bind, which looks up each required child under the root by id. It then either
 * passes them to the private constructor or throws naming the first id it did not find. Instances
 * never change afterwards.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRentalFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final CheckBox cbPromo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llPromo;

  /**
   * Private, so every instance comes from bind after each view was checked for null.
   */
  private FragmentRentalFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnReset, @NonNull CheckBox cbPromo,
      @NonNull ImageView ivClose, @NonNull LinearLayoutCompat llPromo) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.cbPromo = cbPromo;
    this.ivClose = ivClose;
    this.llPromo = llPromo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root is returned, not the parent; parent
    // still supplies layout params, and attaching happens below only if asked for.
    View root = inflater.inflate(R.layout.fragment_rental_filter, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup for the error path: if btn_apply and btn_reset are found but
      // cb_promo is not, the labeled block is left with id equal to R.id.cb_promo.
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cb_promo;
      CheckBox cbPromo = ViewBindings.findChildViewById(rootView, id);
      if (cbPromo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_promo;
      LinearLayoutCompat llPromo = ViewBindings.findChildViewById(rootView, id);
      if (llPromo == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another class fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentRentalFilterBinding((LinearLayoutCompat) rootView, btnApply, btnReset,
          cbPromo, ivClose, llPromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
