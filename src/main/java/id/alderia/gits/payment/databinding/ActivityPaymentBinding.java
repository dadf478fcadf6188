/*
 * Binds the payment host layout, whose one required view is the fragment container. inflate
 * inflates the layout unattached, adds it to the parent on request and hands the view to bind.
 */
package id.alderia.gits.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.payment.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for the payment host screen: the container of the payment navigation graph.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView paymentFragmentContainer;

  private ActivityPaymentBinding(FragmentContainerView rootView,
      FragmentContainerView paymentFragmentContainer) {
    this.rootView = rootView;
    this.paymentFragmentContainer = paymentFragmentContainer;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaymentBinding bind(View rootView) {
    // findChildViewById looks only among the root's children, so a layout whose root is the
    // container itself would find nothing here.
    int id = R.id.paymentFragmentContainer;
    FragmentContainerView paymentFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
    // In that case the root carries the container's id and serves as the container, so both fields
    // then hold the same view.
    if (paymentFragmentContainer == null && rootView.getId() == id) {
      paymentFragmentContainer = (FragmentContainerView) rootView;
    }
    // Reached with null only when neither a child nor the root matched, so the missing id is
    // reported by name.
    if (paymentFragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityPaymentBinding((FragmentContainerView) rootView, paymentFragmentContainer);
  }
}
