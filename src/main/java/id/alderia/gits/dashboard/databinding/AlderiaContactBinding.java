/*
 * Gives typed access to the views of one inflated alderia_contact layout. Each inflate overload
 * creates the layout and passes its root to bind; bind can also be called on a tree inflated
 * elsewhere. bind resolves the five child views in declaration order and hands them, with the
 * root, to the private constructor. No state beyond these references is kept, so one instance
 * serves exactly one view tree.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of the alderia_contact layout; every field is filled by bind
 * and none is null once an instance exists.
 */
public final class AlderiaContactBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which narrows the ViewBinding return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardChat;

  @NonNull
  public final CardView cardPhone;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtContanctAlderiaDesc;

  @NonNull
  public final TextView txtContanctAlderiaTitle;

  private AlderiaContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardChat, @NonNull CardView cardPhone, @NonNull TextView textView4,
      @NonNull TextView txtContanctAlderiaDesc, @NonNull TextView txtContanctAlderiaTitle) {
    this.rootView = rootView;
    this.cardChat = cardChat;
    this.cardPhone = cardPhone;
    this.textView4 = textView4;
    this.txtContanctAlderiaDesc = txtContanctAlderiaDesc;
    this.txtContanctAlderiaTitle = txtContanctAlderiaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlderiaContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached and gets no layout parameters from a
    // container; the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlderiaContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the explicit addView below does that, so
    // attachToParent true with a null parent ends in a NullPointerException there.
    View root = inflater.inflate(R.layout.alderia_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlderiaContactBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardChat;
      MaterialCardView cardChat = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardChat == null) {
        break missingId;
      }

      // If cardChat was found but this view is not, id still holds R.id.cardPhone at the break, so
      // the message names it in the form package:id/cardPhone.
      id = R.id.cardPhone;
      CardView cardPhone = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtContanctAlderiaDesc;
      TextView txtContanctAlderiaDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContanctAlderiaDesc == null) {
        break missingId;
      }

      id = R.id.txtContanctAlderiaTitle;
      TextView txtContanctAlderiaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContanctAlderiaTitle == null) {
        break missingId;
      }

      return new AlderiaContactBinding((ConstraintLayout) rootView, cardChat, cardPhone, textView4,
          txtContanctAlderiaDesc, txtContanctAlderiaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
