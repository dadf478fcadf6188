/*
 * Binds one info_promo_item layout, a CardView root holding ConstraintLayout barriers, an inner
 * image card, an image, four text views and a plain View. inflate builds the tree and hands it to
 * bind. bind finds all nine children in a fixed order and stores them in a final holder. The first
 * missing child ends binding with a NullPointerException naming its resource.
 */
package id.alderia.gits.promo.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import id.alderia.gits.promo.R;

import androidx.viewbinding.ViewBindings;

public final class InfoPromoItemBinding implements ViewBinding {
  /**
   * The outer CardView, distinct from the inner cardImgInfoPromo card that is found by id.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Barrier fields are ConstraintLayout helpers that callers can reach, but they are not drawn
   * widgets.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierVoucherQuota;

  @NonNull
  public final CardView cardImgInfoPromo;

  @NonNull
  public final ImageView imgInfoPromo;

  @NonNull
  public final TextView txtDescInfoPromo;

  @NonNull
  public final TextView txtTimeInfoPromo;

  @NonNull
  public final TextView txtTitleInfoPromo;

  @NonNull
  public final TextView txtVoucherQuota;

  /**
   * Typed only as View, so no cast is applied and whatever widget carries this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private; the only caller is bind, after all nine lookups have succeeded.
   */
  private InfoPromoItemBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierVoucherQuota, @NonNull CardView cardImgInfoPromo,
      @NonNull ImageView imgInfoPromo, @NonNull TextView txtDescInfoPromo,
      @NonNull TextView txtTimeInfoPromo, @NonNull TextView txtTitleInfoPromo,
      @NonNull TextView txtVoucherQuota, @NonNull View view) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierVoucherQuota = barrierVoucherQuota;
    this.cardImgInfoPromo = cardImgInfoPromo;
    this.imgInfoPromo = imgInfoPromo;
    this.txtDescInfoPromo = txtDescInfoPromo;
    this.txtTimeInfoPromo = txtTimeInfoPromo;
    this.txtTitleInfoPromo = txtTitleInfoPromo;
    this.txtVoucherQuota = txtVoucherQuota;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached with addView, so the root passed to bind is this
    // layout's CardView. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.info_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPromoItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that failed. For example, if
    // the two barriers and cardImgInfoPromo are found but imgInfoPromo is not, the message names
    // imgInfoPromo. Later views are not checked once one is missing.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierVoucherQuota;
      Barrier barrierVoucherQuota = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierVoucherQuota == null) {
        break missingId;
      }

      id = R.id.cardImgInfoPromo;
      // This lookup searches the root's children for the inner card, so it does not match the root
      // CardView itself.
      CardView cardImgInfoPromo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardImgInfoPromo == null) {
        break missingId;
      }

      id = R.id.imgInfoPromo;
      ImageView imgInfoPromo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInfoPromo == null) {
        break missingId;
      }

      id = R.id.txtDescInfoPromo;
      TextView txtDescInfoPromo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescInfoPromo == null) {
        break missingId;
      }

      id = R.id.txtTimeInfoPromo;
      TextView txtTimeInfoPromo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeInfoPromo == null) {
        break missingId;
      }

      id = R.id.txtTitleInfoPromo;
      TextView txtTitleInfoPromo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleInfoPromo == null) {
        break missingId;
      }

      id = R.id.txtVoucherQuota;
      TextView txtVoucherQuota = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherQuota == null) {
        break missingId;
      }

      id = R.id.view;
      // Stored without a cast, so any View type with this id satisfies the check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to CardView, and a root of another type fails with a ClassCastException.
      return new InfoPromoItemBinding((CardView) rootView, barrier, barrierVoucherQuota,
          cardImgInfoPromo, imgInfoPromo, txtDescInfoPromo, txtTimeInfoPromo, txtTitleInfoPromo,
          txtVoucherQuota, view);
    }
    // getResourceName maps the id left by the break to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
