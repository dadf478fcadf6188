/*
 * Gives typed access to a layout whose root is a SwipeRefreshLayout containing an AccordionView, a
 * MaterialCardView, a NestedScrollView and a TextView. Both inflate overloads load the layout and
 * end in bind. bind checks the four child IDs in order and either builds the holder or throws,
 * naming the first absent ID. The root is exposed twice, through getRoot and through the swipe
 * field.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.checkout.R;
import id.alderia.gits.checkout.presentation.pageinfoinsurance.accordionview.AccordionView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field is non-null once one is returned.
 */
public final class FragmentTermAndConditionTabBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AccordionView accordionTermCondition;

  @NonNull
  public final MaterialCardView cvParent;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final TextView paymentLabel;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentTermAndConditionTabBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AccordionView accordionTermCondition, @NonNull MaterialCardView cvParent,
      @NonNull NestedScrollView nested, @NonNull TextView paymentLabel,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.accordionTermCondition = accordionTermCondition;
    this.cvParent = cvParent;
    this.nested = nested;
    this.paymentLabel = paymentLabel;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermAndConditionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermAndConditionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return the layout's own root for bind, while parent
    // still gives layout params. parent must be non-null whenever attachToParent is true, because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_term_and_condition_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermAndConditionTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.accordionTermCondition;
      // The cast targets the AccordionView class, so the view under this ID must be that type or a
      // subclass, or ClassCastException is thrown.
      AccordionView accordionTermCondition = (AccordionView) ViewBindings.findChildViewById(rootView, id);
      if (accordionTermCondition == null) {
        break missingId;
      }

      id = R.id.cvParent;
      MaterialCardView cvParent = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.paymentLabel;
      TextView paymentLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentLabel == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step cannot fail on a missing ID, but
      // the cast requires the root to be a SwipeRefreshLayout.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      return new FragmentTermAndConditionTabBinding((SwipeRefreshLayout) rootView,
          accordionTermCondition, cvParent, nested, paymentLabel, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
