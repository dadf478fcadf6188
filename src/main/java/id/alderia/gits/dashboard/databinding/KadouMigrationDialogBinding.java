/*
 * Binds the kadou_migration_dialog layout into thirteen final public fields plus the private root.
 * All except layoutKadouBackdrop are looked up by ID below the root. layoutKadouBackdrop is the
 * ConstraintLayout root itself, so it and getRoot() return the same object. bind checks the
 * children in a fixed order and stops at the first absent one. The inflate overloads inflate
 * unattached, optionally add the view to the parent, and then call bind.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class KadouMigrationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnKadouClose;

  @NonNull
  public final MaterialButton btnKadouPrimary;

  /**
   * Bound as a TextView even though its name starts with btn, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView btnKadouSecondary;

  @NonNull
  public final ImageView imgKadouBadgeIcon;

  /**
   * Same object as rootView. A change through this field, such as a background, shows on the root
   * returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutKadouBackdrop;

  @NonNull
  public final LinearLayout layoutKadouBadge;

  @NonNull
  public final FrameLayout layoutKadouBanner;

  @NonNull
  public final LinearLayout layoutKadouCard;

  @NonNull
  public final ScrollView scrollKadouCard;

  @NonNull
  public final TextView txtKadouBadge;

  @NonNull
  public final TextView txtKadouDesc;

  @NonNull
  public final TextView txtKadouTicketLink;

  @NonNull
  public final TextView txtKadouTitle;

  /**
   * Private; bind is the only caller, and it passes the root both as rootView and as
   * layoutKadouBackdrop.
   */
  private KadouMigrationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnKadouClose, @NonNull MaterialButton btnKadouPrimary,
      @NonNull TextView btnKadouSecondary, @NonNull ImageView imgKadouBadgeIcon,
      @NonNull ConstraintLayout layoutKadouBackdrop, @NonNull LinearLayout layoutKadouBadge,
      @NonNull FrameLayout layoutKadouBanner, @NonNull LinearLayout layoutKadouCard,
      @NonNull ScrollView scrollKadouCard, @NonNull TextView txtKadouBadge,
      @NonNull TextView txtKadouDesc, @NonNull TextView txtKadouTicketLink,
      @NonNull TextView txtKadouTitle) {
    this.rootView = rootView;
    this.btnKadouClose = btnKadouClose;
    this.btnKadouPrimary = btnKadouPrimary;
    this.btnKadouSecondary = btnKadouSecondary;
    this.imgKadouBadgeIcon = imgKadouBadgeIcon;
    this.layoutKadouBackdrop = layoutKadouBackdrop;
    this.layoutKadouBadge = layoutKadouBadge;
    this.layoutKadouBanner = layoutKadouBanner;
    this.layoutKadouCard = layoutKadouCard;
    this.scrollKadouCard = scrollKadouCard;
    this.txtKadouBadge = txtKadouBadge;
    this.txtKadouDesc = txtKadouDesc;
    this.txtKadouTicketLink = txtKadouTicketLink;
    this.txtKadouTitle = txtKadouTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KadouMigrationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KadouMigrationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the dialog's own root, which it uses directly
    // as layoutKadouBackdrop.
    View root = inflater.inflate(R.layout.kadou_migration_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KadouMigrationDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup. With twelve lookups in sequence, a break leaves id at the
    // first one that failed, and only that ID appears in the exception.
    int id;
    missingId: {
      id = R.id.btn_kadou_close;
      ImageView btnKadouClose = ViewBindings.findChildViewById(rootView, id);
      if (btnKadouClose == null) {
        break missingId;
      }

      id = R.id.btn_kadou_primary;
      MaterialButton btnKadouPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnKadouPrimary == null) {
        break missingId;
      }

      id = R.id.btn_kadou_secondary;
      TextView btnKadouSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnKadouSecondary == null) {
        break missingId;
      }

      id = R.id.img_kadou_badge_icon;
      ImageView imgKadouBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgKadouBadgeIcon == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so id still holds img_kadou_badge_icon here. A
      // non-ConstraintLayout root throws ClassCastException on this line rather than the
      // missing-view exception.
      ConstraintLayout layoutKadouBackdrop = (ConstraintLayout) rootView;

      id = R.id.layout_kadou_badge;
      LinearLayout layoutKadouBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutKadouBadge == null) {
        break missingId;
      }

      id = R.id.layout_kadou_banner;
      FrameLayout layoutKadouBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutKadouBanner == null) {
        break missingId;
      }

      id = R.id.layout_kadou_card;
      LinearLayout layoutKadouCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKadouCard == null) {
        break missingId;
      }

      // The ScrollView and the card layout are looked up independently by ID; this code does not
      // check how they are nested.
      id = R.id.scroll_kadou_card;
      ScrollView scrollKadouCard = ViewBindings.findChildViewById(rootView, id);
      if (scrollKadouCard == null) {
        break missingId;
      }

      id = R.id.txt_kadou_badge;
      TextView txtKadouBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtKadouBadge == null) {
        break missingId;
      }

      id = R.id.txt_kadou_desc;
      TextView txtKadouDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtKadouDesc == null) {
        break missingId;
      }

      id = R.id.txt_kadou_ticket_link;
      TextView txtKadouTicketLink = ViewBindings.findChildViewById(rootView, id);
      if (txtKadouTicketLink == null) {
        break missingId;
      }

      id = R.id.txt_kadou_title;
      TextView txtKadouTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtKadouTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter; it is the same ConstraintLayout already
      // held in layoutKadouBackdrop.
      return new KadouMigrationDialogBinding((ConstraintLayout) rootView, btnKadouClose,
          btnKadouPrimary, btnKadouSecondary, imgKadouBadgeIcon, layoutKadouBackdrop,
          layoutKadouBadge, layoutKadouBanner, layoutKadouCard, scrollKadouCard, txtKadouBadge,
          txtKadouDesc, txtKadouTicketLink, txtKadouTitle);
    }
    // Reached only through a break. The name shown comes from whichever of the twelve looked-up
    // IDs was set last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
