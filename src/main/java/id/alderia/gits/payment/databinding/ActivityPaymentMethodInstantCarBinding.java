/*
 * Binds the card-list layout's toolbar and recycler view. inflate inflates the layout unattached,
 * adds it to a parent on request and calls bind, which needs both views and a LinearLayout root.
 */
package id.alderia.gits.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.alderia.gits.payment.R;

/** Binding for the instant car's card list: its toolbar and the list of saved cards. */
public final class ActivityPaymentMethodInstantCarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final RecyclerView rvCreditOrDebitCard;

  private ActivityPaymentMethodInstantCarBinding(LinearLayout rootView, Toolbar toolbar, RecyclerView rvCreditOrDebitCard) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvCreditOrDebitCard = rvCreditOrDebitCard;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPaymentMethodInstantCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentMethodInstantCarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still gives the root layout params from it;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_method_instant_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaymentMethodInstantCarBinding bind(View rootView) {
    // Both views are looked up before the check, so the two lookups do not stop at the first miss.
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    RecyclerView rvCreditOrDebitCard = ViewBindings.findChildViewById(rootView, R.id.rvCreditOrDebitCard);
    if (toolbar == null || rvCreditOrDebitCard == null) {
      // The message names the layout rather than which of the two views was missing.
      throw new NullPointerException("Missing required view in activity_payment_method_instant_car");
    }
    // This cast throws if the root is not a LinearLayout.
    return new ActivityPaymentMethodInstantCarBinding((LinearLayout) rootView, toolbar, rvCreditOrDebitCard);
  }
}
