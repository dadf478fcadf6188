/*
 * Holds typed references into the content_detail_voucher layout: a RelativeLayout root with
 * nineteen required children. They are an ImageView, two nested RelativeLayouts, a plain View, a
 * TabLayout, thirteen TextViews and a CustomViewPager. inflate creates the tree and then calls
 * bind, which looks each child up by id. FragmentDetailVoucherBinding also calls bind on the
 * included view it finds under contentVoucher, so a failure here surfaces while that outer screen
 * is being bound.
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

import com.google.android.material.tabs.TabLayout;

import id.alderia.gits.ui.util.CustomViewPager;
import id.alderia.gits.voucher.R;

import androidx.viewbinding.ViewBindings;

public final class ContentDetailVoucherBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as RelativeLayout, so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout relDetailVoucher;

  @NonNull
  public final RelativeLayout relVoucherCode;

  /**
   * Typed as a plain View, so the layout may use any widget for the separator id without breaking
   * the cast-free lookup in bind.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtCopyVoucherCode;

  @NonNull
  public final TextView txtDescDetailVoucher;

  @NonNull
  public final TextView txtMinTransaction;

  @NonNull
  public final TextView txtMinTransactionValue;

  @NonNull
  public final TextView txtStartFrom;

  @NonNull
  public final TextView txtStartFromValue;

  @NonNull
  public final TextView txtTitleDetailVoucher;

  @NonNull
  public final TextView txtValidUntil;

  @NonNull
  public final TextView txtValidUntilValue;

  @NonNull
  public final TextView txtVoucherCode;

  @NonNull
  public final TextView txtVoucherCodeValue;

  @NonNull
  public final TextView txtVoucherPlatform;

  @NonNull
  public final TextView txtVoucherPlatformValue;

  /**
   * The layout element with id viewpager must be this CustomViewPager class or a subclass, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before calling it.
   */
  private ContentDetailVoucherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout relDetailVoucher, @NonNull RelativeLayout relVoucherCode,
      @NonNull View separator, @NonNull TabLayout tabs, @NonNull TextView txtCopyVoucherCode,
      @NonNull TextView txtDescDetailVoucher, @NonNull TextView txtMinTransaction,
      @NonNull TextView txtMinTransactionValue, @NonNull TextView txtStartFrom,
      @NonNull TextView txtStartFromValue, @NonNull TextView txtTitleDetailVoucher,
      @NonNull TextView txtValidUntil, @NonNull TextView txtValidUntilValue,
      @NonNull TextView txtVoucherCode, @NonNull TextView txtVoucherCodeValue,
      @NonNull TextView txtVoucherPlatform, @NonNull TextView txtVoucherPlatformValue,
      @NonNull CustomViewPager viewpager) {
    // Every field is final and assigned once here, so a binding points at the same views for its
    // whole lifetime.
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.relDetailVoucher = relDetailVoucher;
    this.relVoucherCode = relVoucherCode;
    this.separator = separator;
    this.tabs = tabs;
    this.txtCopyVoucherCode = txtCopyVoucherCode;
    this.txtDescDetailVoucher = txtDescDetailVoucher;
    this.txtMinTransaction = txtMinTransaction;
    this.txtMinTransactionValue = txtMinTransactionValue;
    this.txtStartFrom = txtStartFrom;
    this.txtStartFromValue = txtStartFromValue;
    this.txtTitleDetailVoucher = txtTitleDetailVoucher;
    this.txtValidUntil = txtValidUntil;
    this.txtValidUntilValue = txtValidUntilValue;
    this.txtVoucherCode = txtVoucherCode;
    this.txtVoucherCodeValue = txtVoucherCodeValue;
    this.txtVoucherPlatform = txtVoucherPlatform;
    this.txtVoucherPlatformValue = txtVoucherPlatformValue;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply parent's layout params to
    // the root, while the actual add is left to the step below.
    View root = inflater.inflate(R.layout.content_detail_voucher, parent, false);
    if (attachToParent) {
      // Because the add is done manually, parent must be non-null when attachToParent is true, or
      // addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailVoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, and the first null ends the scan. For
      // example, with imgBack present and rel_detail_voucher missing, the exception names
      // rel_detail_voucher even if later views are absent too.
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rel_detail_voucher;
      // Underscored resource ids map to camel-case fields, so rel_detail_voucher fills
      // relDetailVoucher; renaming the id in the layout changes the R.id constant used here.
      RelativeLayout relDetailVoucher = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relDetailVoucher == null) {
        break missingId;
      }

      id = R.id.rel_voucher_code;
      RelativeLayout relVoucherCode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relVoucherCode == null) {
        break missingId;
      }

      id = R.id.separator;
      // No cast, matching the View-typed field, so any widget type passes as long as the id
      // exists.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tabs;
      // A view that has this id but is not a TabLayout fails with ClassCastException rather than
      // the missing-view exception.
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtCopyVoucherCode;
      TextView txtCopyVoucherCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCopyVoucherCode == null) {
        break missingId;
      }

      id = R.id.txtDescDetailVoucher;
      TextView txtDescDetailVoucher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescDetailVoucher == null) {
        break missingId;
      }

      id = R.id.txtMinTransaction;
      TextView txtMinTransaction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMinTransaction == null) {
        break missingId;
      }

      id = R.id.txtMinTransactionValue;
      TextView txtMinTransactionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMinTransactionValue == null) {
        break missingId;
      }

      id = R.id.txtStartFrom;
      TextView txtStartFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStartFrom == null) {
        break missingId;
      }

      id = R.id.txtStartFromValue;
      TextView txtStartFromValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStartFromValue == null) {
        break missingId;
      }

      id = R.id.txtTitleDetailVoucher;
      TextView txtTitleDetailVoucher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDetailVoucher == null) {
        break missingId;
      }

      id = R.id.txtValidUntil;
      TextView txtValidUntil = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtValidUntil == null) {
        break missingId;
      }

      id = R.id.txtValidUntilValue;
      TextView txtValidUntilValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtValidUntilValue == null) {
        break missingId;
      }

      id = R.id.txtVoucherCode;
      TextView txtVoucherCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherCode == null) {
        break missingId;
      }

      id = R.id.txtVoucherCodeValue;
      TextView txtVoucherCodeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherCodeValue == null) {
        break missingId;
      }

      id = R.id.txtVoucherPlatform;
      TextView txtVoucherPlatform = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherPlatform == null) {
        break missingId;
      }

      id = R.id.txtVoucherPlatformValue;
      TextView txtVoucherPlatformValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherPlatformValue == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // CustomViewPager comes from the id.alderia.gits.ui.util package, so that class must be the
      // element used in the layout.
      CustomViewPager viewpager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This is reached only after all nineteen lookups succeed. The root is cast to
      // RelativeLayout, which throws ClassCastException if the layout's top element is another
      // type.
      return new ContentDetailVoucherBinding((RelativeLayout) rootView, imgBack, relDetailVoucher,
          relVoucherCode, separator, tabs, txtCopyVoucherCode, txtDescDetailVoucher,
          txtMinTransaction, txtMinTransactionValue, txtStartFrom, txtStartFromValue,
          txtTitleDetailVoucher, txtValidUntil, txtValidUntilValue, txtVoucherCode,
          txtVoucherCodeValue, txtVoucherPlatform, txtVoucherPlatformValue, viewpager);
    }
    // id still holds the constant of the failed lookup, and getResourceName turns it into the
    // package:type/entry form. For example, if txtVoucherCode is absent, the message ends in
    // id/txtVoucherCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
