/*
 * Holds direct references to item_voucher's views, so each view is looked up only once per row.
 * inflate builds the layout without attaching it, adds it to the parent if asked, and hands it to
 * bind. bind casts the root to RelativeLayout, and the private constructor finds each child by its
 * id.
 */
package id.alderia.gits.voucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import id.alderia.gits.voucher.R;

/** The voucher row of the voucher and promo lists (layout item_voucher). */
public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final TextView btnIndicatorPeriod;
  @NonNull
  public final CardView cardImgVoucher;
  @NonNull
  public final ImageView imgVoucher;
  @NonNull
  public final RelativeLayout relVoucher;
  @NonNull
  public final TextView txtPeriodPromoValue;
  @NonNull
  public final TextView txtSubtitleVoucher;
  @NonNull
  public final TextView txtTitleVoucher;
  @NonNull
  public final TextView txtVoucherQuota;

  private ItemVoucherBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    // The root is itself the relVoucher view, so both fields point to the same RelativeLayout.
    this.relVoucher = rootView;
    this.btnIndicatorPeriod = rootView.findViewById(R.id.btnIndicatorPeriod);
    this.cardImgVoucher = rootView.findViewById(R.id.cardImgVoucher);
    this.imgVoucher = rootView.findViewById(R.id.imgVoucher);
    this.txtPeriodPromoValue = rootView.findViewById(R.id.txtPeriodPromoValue);
    this.txtSubtitleVoucher = rootView.findViewById(R.id.txtSubtitleVoucher);
    this.txtTitleVoucher = rootView.findViewById(R.id.txtTitleVoucher);
    this.txtVoucherQuota = rootView.findViewById(R.id.txtVoucherQuota);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind needs to cast. Attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the view is not a RelativeLayout, so bind only works
    // on item_voucher's root or on a view of that type.
    return new ItemVoucherBinding((RelativeLayout) rootView);
  }
}
