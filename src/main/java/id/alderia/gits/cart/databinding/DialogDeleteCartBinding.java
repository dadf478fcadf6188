/*
 * Binds the dialog_delete_cart layout, a CardView root with two text buttons, a Guideline and two
 * title texts, into public final fields. Both inflate overloads create the tree and pass it to
 * bind, which can also wrap an existing root. bind resolves the five children in a fixed order and
 * either returns a complete binding or throws naming the first missing ID.
 */
package id.alderia.gits.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import id.alderia.gits.cart.R;

import androidx.viewbinding.ViewBindings;

public final class DialogDeleteCartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  /**
   * Guideline is a ConstraintLayout helper that only positions other views, yet bind treats it as
   * required like the visible children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtTitleDelete1;

  @NonNull
  public final TextView txtTitleDelete2;

  /**
   * Private, so instances come only from bind once all five children have been found.
   */
  private DialogDeleteCartBinding(@NonNull CardView rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull Guideline guideline, @NonNull TextView txtTitleDelete1,
      @NonNull TextView txtTitleDelete2) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.guideline = guideline;
    this.txtTitleDelete1 = txtTitleDelete1;
    this.txtTitleDelete2 = txtTitleDelete2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned; it is added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCartBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // The order is btnNo, btnYes, guideline, then the two titles; if btnYes and txtTitleDelete2
    // are both missing, the message names btnYes because the block is left at the first null.
    missingId: {
      id = R.id.btnNo;
      TextView btnNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txtTitleDelete1;
      TextView txtTitleDelete1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDelete1 == null) {
        break missingId;
      }

      id = R.id.txtTitleDelete2;
      TextView txtTitleDelete2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDelete2 == null) {
        break missingId;
      }

      // The root cast requires the dialog layout's top element to be a CardView; otherwise
      // ClassCastException is thrown instead of a binding.
      return new DialogDeleteCartBinding((CardView) rootView, btnNo, btnYes, guideline,
          txtTitleDelete1, txtTitleDelete2);
    }
    // The failed ID is turned into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
