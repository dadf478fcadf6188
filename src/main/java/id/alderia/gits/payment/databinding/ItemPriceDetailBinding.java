/*
 * Binds the item_price_detail layout, a LinearLayout root with text views for a car name, a price
 * and a price after promotion. bind treats the root itself as the voucher discount layout, then
 * looks up the three text views by id. inflate passes its freshly inflated root to bind. If a text
 * view is missing, bind throws a NullPointerException naming its id.
 */
package id.alderia.gits.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import id.alderia.gits.payment.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPriceDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the root itself, so hiding or showing it hides or shows the whole item, price texts
   * included.
   */
  public final LinearLayout layVoucherDiscount;

  public final TextView txtCarname;

  public final TextView txtPrice;

  public final TextView txtPriceAfterPromo;

  private ItemPriceDetailBinding(LinearLayout rootView,
      LinearLayout layVoucherDiscount, TextView txtCarname,
      TextView txtPrice, TextView txtPriceAfterPromo) {
    this.rootView = rootView;
    this.layVoucherDiscount = layVoucherDiscount;
    this.txtCarname = txtCarname;
    this.txtPrice = txtPrice;
    this.txtPriceAfterPromo = txtPriceAfterPromo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPriceDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPriceDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPriceDetailBinding bind(View rootView) {
    int id;
    // The root is cast to LinearLayout before any lookup, so a root of the wrong type throws
    // ClassCastException before any missing view can be reported.
    missingId: {
      // The root view itself is the voucher discount layout
      LinearLayout layVoucherDiscount = (LinearLayout) rootView;

      // Only three ids are checked: the voucher layout cannot cause the missing-view error because
      // it is never looked up.
      id = R.id.txtCarname;
      TextView txtCarname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarname == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceAfterPromo;
      TextView txtPriceAfterPromo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPriceAfterPromo == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layVoucherDiscount, so both fields
      // refer to one view.
      return new ItemPriceDetailBinding((LinearLayout) rootView, layVoucherDiscount, txtCarname,
          txtPrice, txtPriceAfterPromo);
    }
    // getResourceName resolves the failed id through the root view's resources, so the message
    // shows a readable name such as the entry for txtPrice instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
