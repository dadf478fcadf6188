/*
 * Binds the fragment_add_voucher_dialog layout, a RelativeLayout root with seven required
 * children: a MaterialButton, an ImageView, a plain View, a TabLayout, a TextView, a CardView and
 * a ViewPager2. inflate produces the tree and hands it to bind. bind resolves each child by id in
 * a fixed order and either builds the binding with all of them or throws naming the first one it
 * did not find.
 */
package id.alderia.gits.voucher.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import id.alderia.gits.voucher.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAddVoucherDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnUseNow;

  @NonNull
  public final ImageView imgClose;

  /**
   * Kept as a plain View, so no cast restricts the widget type used for the separator id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtGunakanVoucher;

  /**
   * The field takes its name from the id view1 but holds a CardView, and bind casts it
   * accordingly.
   */
  @NonNull
  public final CardView view1;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentAddVoucherDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnUseNow, @NonNull ImageView imgClose, @NonNull View separator,
      @NonNull TabLayout tabs, @NonNull TextView txtGunakanVoucher, @NonNull CardView view1,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnUseNow = btnUseNow;
    this.imgClose = imgClose;
    this.separator = separator;
    this.tabs = tabs;
    this.txtGunakanVoucher = txtGunakanVoucher;
    this.view1 = view1;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVoucherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root is created without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root goes into parent through addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_voucher_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVoucherDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order matters for the error message. If imgClose and viewpager are both missing, only
      // imgClose is reported, because the block exits at the first null.
      id = R.id.btnUseNow;
      MaterialButton btnUseNow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUseNow == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtGunakanVoucher;
      TextView txtGunakanVoucher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGunakanVoucher == null) {
        break missingId;
      }

      id = R.id.view1;
      // A view with id view1 that is not a CardView throws ClassCastException here, not the
      // missing-view exception.
      CardView view1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This is reached only when all seven lookups return views, and the root must be a
      // RelativeLayout for this cast to pass.
      return new FragmentAddVoucherDialogBinding((RelativeLayout) rootView, btnUseNow, imgClose,
          separator, tabs, txtGunakanVoucher, view1, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
