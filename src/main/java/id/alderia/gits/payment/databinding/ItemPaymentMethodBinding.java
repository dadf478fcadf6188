/*
 * Binds the item_payment_method layout, a ConstraintLayout root holding a bank image, a bank name
 * and two description text views. inflate builds the tree and passes its root to bind. bind looks
 * up the four children by id, reuses the root itself for the linearLayout field, and throws naming
 * the first missing child. Only the four child lookups can trigger the missing-view error.
 */
package id.alderia.gits.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.payment.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPaymentMethodBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView itemBankDesc1;

  public final TextView itemBankDesc2;

  public final TextView itemBankName;

  /**
   * Found by id like the text views, so a layout that omits the image fails in bind even if the
   * texts are present.
   */
  public final ImageView itemImgBank;

  /**
   * Holds the same object as rootView, so changing this view's padding or listeners also changes
   * what getRoot() returns; bind does no lookup for it.
   */
  public final ConstraintLayout linearLayout;

  private ItemPaymentMethodBinding(ConstraintLayout rootView,
      TextView itemBankDesc1, TextView itemBankDesc2,
      TextView itemBankName, ImageView itemImgBank,
      ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.itemBankDesc1 = itemBankDesc1;
    this.itemBankDesc2 = itemBankDesc2;
    this.itemBankName = itemBankName;
    this.itemImgBank = itemImgBank;
    this.linearLayout = linearLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPaymentMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPaymentMethodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters during inflation; attaching
    // happens below so the returned view stays the item root.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaymentMethodBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run description one, description two, name, image; the first null decides which id
      // the exception names.
      id = R.id.itemBankDesc1;
      TextView itemBankDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBankDesc1 == null) {
        break missingId;
      }

      id = R.id.itemBankDesc2;
      TextView itemBankDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBankDesc2 == null) {
        break missingId;
      }

      id = R.id.itemBankName;
      TextView itemBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBankName == null) {
        break missingId;
      }

      id = R.id.itemImgBank;
      ImageView itemImgBank = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImgBank == null) {
        break missingId;
      }

      // The root view itself is the linearLayout view
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      // rootView is cast to ConstraintLayout once for the linearLayout local before this line; the
      // cast here yields the same object.
      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, itemBankDesc1,
          itemBankDesc2, itemBankName, itemImgBank, linearLayout);
    }
    // Reached only through a break, when id still holds the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
