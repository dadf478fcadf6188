/*
 * Gives typed access to the search_transfer_promo_item layout: a MaterialCardView root with one
 * ImageView and two TextView children. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing view to bind. Both routes end in bind, which looks up each
 * child by id and builds an instance only when all three are found.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.belsalor.R;

import androidx.viewbinding.ViewBindings;

public final class SearchTransferPromoItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView SearchTransferPromoTitle;

  @NonNull
  public final TextView txtSearchTransferPromoPrice;

  @NonNull
  public final TextView txtSearchTransferPromoTitle;

  private SearchTransferPromoItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView SearchTransferPromoTitle, @NonNull TextView txtSearchTransferPromoPrice,
      @NonNull TextView txtSearchTransferPromoTitle) {
    this.rootView = rootView;
    this.SearchTransferPromoTitle = SearchTransferPromoTitle;
    this.txtSearchTransferPromoPrice = txtSearchTransferPromoPrice;
    this.txtSearchTransferPromoTitle = txtSearchTransferPromoTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTransferPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root stands alone until a
    // caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTransferPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root, and addView below does the
    // attaching. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_transfer_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTransferPromoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still set to that view's id.
    // The first absent child in this order is therefore the one named in the exception.
    missingId: {
      id = R.id.SearchTransferPromoTitle;
      ImageView SearchTransferPromoTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (SearchTransferPromoTitle == null) {
        break missingId;
      }

      id = R.id.txtSearchTransferPromoPrice;
      TextView txtSearchTransferPromoPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSearchTransferPromoPrice == null) {
        break missingId;
      }

      id = R.id.txtSearchTransferPromoTitle;
      TextView txtSearchTransferPromoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSearchTransferPromoTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the view passed to bind is not a MaterialCardView.
      return new SearchTransferPromoItemBinding((MaterialCardView) rootView,
          SearchTransferPromoTitle, txtSearchTransferPromoPrice, txtSearchTransferPromoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
