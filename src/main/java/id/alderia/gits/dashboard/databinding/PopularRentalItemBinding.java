/*
 * Binds the popular_rental_item layout to typed view references. inflate creates the view tree and
 * hands its root to bind, which looks up the card, the logo image and the name text by id and
 * stores them in final fields. The root LinearLayout doubles as the container field, so bind needs
 * only three lookups. A missing view stops construction with an exception naming its id.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class PopularRentalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final LinearLayout constMenuItemContainer;

  @NonNull
  public final ImageView imgRentalLogo;

  @NonNull
  public final TextView txtRentalName;

  private PopularRentalItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardParent, @NonNull LinearLayout constMenuItemContainer,
      @NonNull ImageView imgRentalLogo, @NonNull TextView txtRentalName) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.constMenuItemContainer = constMenuItemContainer;
    this.imgRentalLogo = imgRentalLogo;
    this.txtRentalName = txtRentalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularRentalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularRentalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView afterwards keeps root pointing at the inflated
    // view. With true, the inflater would return the parent instead, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.popular_rental_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularRentalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_parent;
      MaterialCardView cardParent = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      // No lookup is done here because the container is the root itself. This cast fails with
      // ClassCastException if the layout's top-level view is not a LinearLayout.
      LinearLayout constMenuItemContainer = (LinearLayout) rootView;

      id = R.id.img_rental_logo;
      ImageView imgRentalLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRentalLogo == null) {
        break missingId;
      }

      id = R.id.txt_rental_name;
      TextView txtRentalName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRentalName == null) {
        break missingId;
      }

      return new PopularRentalItemBinding((LinearLayout) rootView, cardParent,
          constMenuItemContainer, imgRentalLogo, txtRentalName);
    }
    // id still holds whichever lookup failed. For example, if the logo is absent, the message ends
    // in the resource name of img_rental_logo, in the package:id/img_rental_logo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
