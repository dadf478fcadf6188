/*
 * Binds the item_header_payment_method layout, a LinearLayout root holding a title and a subtitle
 * text view. The inflate overloads inflate the tree and pass its root to bind. bind looks up the
 * subtitle, then the title, and builds the binding only when both are found; otherwise it throws
 * naming the missing id.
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

public final class ItemHeaderPaymentMethodBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView itemHeaderSubtitle;

  public final TextView itemHeaderTitle;

  private ItemHeaderPaymentMethodBinding(LinearLayout rootView,
      TextView itemHeaderSubtitle, TextView itemHeaderTitle) {
    this.rootView = rootView;
    this.itemHeaderSubtitle = itemHeaderSubtitle;
    this.itemHeaderTitle = itemHeaderTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHeaderPaymentMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHeaderPaymentMethodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the header's root, not the parent;
    // attaching happens afterwards only if requested.
    View root = inflater.inflate(R.layout.item_header_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHeaderPaymentMethodBinding bind(View rootView) {
    int id;
    missingId: {
      // Subtitle is resolved before title, so a layout missing both reports itemHeaderSubtitle.
      id = R.id.itemHeaderSubtitle;
      TextView itemHeaderSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.itemHeaderTitle;
      TextView itemHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTitle == null) {
        break missingId;
      }

      // Both arguments are non-null here, since each null lookup breaks out of the block before
      // this line.
      return new ItemHeaderPaymentMethodBinding((LinearLayout) rootView, itemHeaderSubtitle,
          itemHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that failed, taken from the root view's
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
