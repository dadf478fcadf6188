/*
 * Binds the item_price_details layout, a ConstraintLayout root with three text views for a car
 * name, a price and a price after promotion. Unlike ItemPriceDetailBinding, it has no voucher
 * layout field and its root is a ConstraintLayout. inflate builds the tree and passes the root to
 * bind, which resolves the three children in order and throws naming the first one missing.
 */
package id.alderia.gits.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.payment.R;

import androidx.viewbinding.ViewBindings;

/**
 * A returned binding has all three text fields non-null, since construction happens only after
 * every lookup succeeds.
 */
public final class ItemPriceDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView txtCarname;

  public final TextView txtPrice;

  public final TextView txtPriceAfterPromo;

  private ItemPriceDetailsBinding(ConstraintLayout rootView,
      TextView txtCarname, TextView txtPrice,
      TextView txtPriceAfterPromo) {
    this.rootView = rootView;
    this.txtCarname = txtCarname;
    this.txtPrice = txtPrice;
    this.txtPriceAfterPromo = txtPriceAfterPromo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPriceDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPriceDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root, not the parent, is returned and handed to bind;
    // a requested attach uses addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_price_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPriceDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      // The order is car name, price, then price after promotion; if only txtPriceAfterPromo is
      // absent, two lookups succeed before the break.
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

      // The ConstraintLayout cast comes last, so a root of another type passes the lookups and
      // then throws ClassCastException here.
      return new ItemPriceDetailsBinding((ConstraintLayout) rootView, txtCarname, txtPrice,
          txtPriceAfterPromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from holding a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
