/*
 * Gives typed access to the terms_section layout: a LinearLayout root plus twenty-one child views.
 * Of these, four are HtmlTextView, four TextView, four LinearLayout, four RelativeLayout and five
 * plain View. Both inflate overloads create the root and pass it to bind, and bind can also wrap a
 * view inflated elsewhere. bind looks up every child by id in one fixed sequence and constructs
 * the binding only once all are found, so an instance never holds a missing view.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.belsalor.R;
import id.alderia.gits.ui.component.htmltextview.HtmlTextView;

import androidx.viewbinding.ViewBindings;

public final class TermsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the view found under this id to HtmlTextView, so the layout must use that class
   * here or binding fails with ClassCastException. The same holds for pickup, refund and
   * reschedule.
   */
  @NonNull
  public final HtmlTextView additionalPayment;

  /**
   * Kept as a plain View because bind applies no cast for it, so any view class with this id is
   * accepted. The same is true of the other four line fields.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View linePickup;

  @NonNull
  public final View lineRefund;

  /**
   * bind casts the ll fields to LinearLayout and the rl fields to RelativeLayout, so the layout's
   * classes for these ids must match.
   */
  @NonNull
  public final LinearLayout llAdditionalPayment;

  @NonNull
  public final LinearLayout llPickup;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llReschedule;

  @NonNull
  public final HtmlTextView pickup;

  @NonNull
  public final HtmlTextView refund;

  @NonNull
  public final HtmlTextView reschedule;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rlPickup;

  /**
   * Plain TextViews: a TextView subclass in the layout also satisfies the cast in bind.
   */
  @NonNull
  public final TextView tvAdditionalPayment;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvReschedule;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private TermsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView additionalPayment, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View linePickup, @NonNull View lineRefund,
      @NonNull LinearLayout llAdditionalPayment, @NonNull LinearLayout llPickup,
      @NonNull LinearLayout llRefund, @NonNull LinearLayout llReschedule,
      @NonNull HtmlTextView pickup, @NonNull HtmlTextView refund, @NonNull HtmlTextView reschedule,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rlPickup, @NonNull TextView tvAdditionalPayment,
      @NonNull TextView tvPickup, @NonNull TextView tvRefund, @NonNull TextView tvReschedule) {
    this.rootView = rootView;
    this.additionalPayment = additionalPayment;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.linePickup = linePickup;
    this.lineRefund = lineRefund;
    this.llAdditionalPayment = llAdditionalPayment;
    this.llPickup = llPickup;
    this.llRefund = llRefund;
    this.llReschedule = llReschedule;
    this.pickup = pickup;
    this.refund = refund;
    this.reschedule = reschedule;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rlPickup = rlPickup;
    this.tvAdditionalPayment = tvAdditionalPayment;
    this.tvPickup = tvPickup;
    this.tvRefund = tvRefund;
    this.tvReschedule = tvReschedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no parent-derived layout params, and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, if given, only supplies layout params for the
    // root. addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.terms_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that view's id,
    // and the remaining checks are skipped. The twenty-one checks run in sequence, so if both rl3
    // and tvRefund are missing, the error names rl3 because it is checked first.
    missingId: {
      id = R.id.additionalPayment;
      HtmlTextView additionalPayment = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (additionalPayment == null) {
        break missingId;
      }

      id = R.id.line1;
      // No cast here, matching the plain View field type.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.linePickup;
      View linePickup = ViewBindings.findChildViewById(rootView, id);
      if (linePickup == null) {
        break missingId;
      }

      id = R.id.lineRefund;
      View lineRefund = ViewBindings.findChildViewById(rootView, id);
      if (lineRefund == null) {
        break missingId;
      }

      id = R.id.llAdditionalPayment;
      LinearLayout llAdditionalPayment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalPayment == null) {
        break missingId;
      }

      id = R.id.llPickup;
      LinearLayout llPickup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPickup == null) {
        break missingId;
      }

      id = R.id.llRefund;
      LinearLayout llRefund = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.llReschedule;
      LinearLayout llReschedule = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReschedule == null) {
        break missingId;
      }

      id = R.id.pickup;
      HtmlTextView pickup = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (pickup == null) {
        break missingId;
      }

      id = R.id.refund;
      HtmlTextView refund = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.reschedule;
      HtmlTextView reschedule = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (reschedule == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rlPickup;
      RelativeLayout rlPickup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPickup == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPayment;
      TextView tvAdditionalPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPayment == null) {
        break missingId;
      }

      id = R.id.tvPickup;
      TextView tvPickup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickup == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvReschedule;
      TextView tvReschedule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReschedule == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException. The child
      // lookups above do not check the root's own type.
      return new TermsSectionBinding((LinearLayout) rootView, additionalPayment, line1, line2,
          line3, linePickup, lineRefund, llAdditionalPayment, llPickup, llRefund, llReschedule,
          pickup, refund, reschedule, rl2, rl3, rl4, rlPickup, tvAdditionalPayment, tvPickup,
          tvRefund, tvReschedule);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view. This line is reached only through a break, never after a successful
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
