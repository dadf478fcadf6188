/*
 * Holds typed references to eighteen required children of the layout_expandable_privacy layout,
 * under a ConstraintLayout root. The two inflate methods create the layout and pass the result to
 * bind, which callers may also call directly on an existing root. bind checks every child in a
 * fixed order, stops at the first one absent, and only when all are present passes them to the
 * private constructor. An instance keeps no state beyond these final references.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import id.alderia.gits.belsalor.R;

public final class LayoutExpandablePrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.arrowAfterOder, with the name spelled exactly as the id.
   */
  @NonNull
  public final ImageView arrowAfterOder;

  @NonNull
  public final ImageView arrowChangeSchedule;

  @NonNull
  public final ImageView arrowPrivacy;

  @NonNull
  public final LinearLayout contentAfterOrder;

  @NonNull
  public final LinearLayout contentChangeSchedule;

  @NonNull
  public final LinearLayout contentPrivacy;

  /**
   * Typed as ConstraintLayout, so a view with this id but another class makes bind throw
   * ClassCastException rather than report a missing view.
   */
  @NonNull
  public final ConstraintLayout headerAfterOrder;

  @NonNull
  public final ConstraintLayout headerChangeSchedule;

  @NonNull
  public final ConstraintLayout headerPrivacy;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and only its absence can
   * fail.
   */
  @NonNull
  public final View separatorAfterOrder;

  @NonNull
  public final View separatorChangeSchedule;

  @NonNull
  public final View separatorRefund;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtBtOrigin;

  @NonNull
  public final TextView txtContentAfterOrder;

  @NonNull
  public final TextView txtContentChangeSchedule;

  @NonNull
  public final TextView txtContentRefund;

  /**
   * The parameter order must match the call at the end of bind. Neighbouring parameters often
   * share a type, so a swap would still compile and silently bind the wrong views.
   */
  private LayoutExpandablePrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowAfterOder, @NonNull ImageView arrowChangeSchedule,
      @NonNull ImageView arrowPrivacy, @NonNull LinearLayout contentAfterOrder,
      @NonNull LinearLayout contentChangeSchedule, @NonNull LinearLayout contentPrivacy,
      @NonNull ConstraintLayout headerAfterOrder, @NonNull ConstraintLayout headerChangeSchedule,
      @NonNull ConstraintLayout headerPrivacy, @NonNull View separatorAfterOrder,
      @NonNull View separatorChangeSchedule, @NonNull View separatorRefund,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView txtBtOrigin,
      @NonNull TextView txtContentAfterOrder, @NonNull TextView txtContentChangeSchedule,
      @NonNull TextView txtContentRefund) {
    this.rootView = rootView;
    this.arrowAfterOder = arrowAfterOder;
    this.arrowChangeSchedule = arrowChangeSchedule;
    this.arrowPrivacy = arrowPrivacy;
    this.contentAfterOrder = contentAfterOrder;
    this.contentChangeSchedule = contentChangeSchedule;
    this.contentPrivacy = contentPrivacy;
    this.headerAfterOrder = headerAfterOrder;
    this.headerChangeSchedule = headerChangeSchedule;
    this.headerPrivacy = headerPrivacy;
    this.separatorAfterOrder = separatorAfterOrder;
    this.separatorChangeSchedule = separatorChangeSchedule;
    this.separatorRefund = separatorRefund;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtBtOrigin = txtBtOrigin;
    this.txtContentAfterOrder = txtContentAfterOrder;
    this.txtContentChangeSchedule = txtContentChangeSchedule;
    this.txtContentRefund = txtContentRefund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutExpandablePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutParams declared on the root tag are not applied until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandablePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent is used only to build fitting LayoutParams. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_expandable_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failure here can leave the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutExpandablePrivacyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Every null result leaves this labeled block. id is set before each lookup so that, on exit,
    // it holds the id that was not found.
    missingId: {
      id = R.id.arrowAfterOder;
      // findChildViewById looks among the descendants of rootView and returns null when none has
      // the id. The assignment casts to ImageView, so a mismatched class throws ClassCastException
      // here.
      ImageView arrowAfterOder = ViewBindings.findChildViewById(rootView, id);
      if (arrowAfterOder == null) {
        break missingId;
      }

      id = R.id.arrowChangeSchedule;
      ImageView arrowChangeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (arrowChangeSchedule == null) {
        break missingId;
      }

      id = R.id.arrowPrivacy;
      ImageView arrowPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (arrowPrivacy == null) {
        break missingId;
      }

      id = R.id.contentAfterOrder;
      LinearLayout contentAfterOrder = ViewBindings.findChildViewById(rootView, id);
      if (contentAfterOrder == null) {
        break missingId;
      }

      id = R.id.contentChangeSchedule;
      LinearLayout contentChangeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (contentChangeSchedule == null) {
        break missingId;
      }

      id = R.id.contentPrivacy;
      LinearLayout contentPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (contentPrivacy == null) {
        break missingId;
      }

      id = R.id.headerAfterOrder;
      ConstraintLayout headerAfterOrder = ViewBindings.findChildViewById(rootView, id);
      if (headerAfterOrder == null) {
        break missingId;
      }

      id = R.id.headerChangeSchedule;
      ConstraintLayout headerChangeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (headerChangeSchedule == null) {
        break missingId;
      }

      id = R.id.headerPrivacy;
      ConstraintLayout headerPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (headerPrivacy == null) {
        break missingId;
      }

      id = R.id.separatorAfterOrder;
      // With the target typed as View, no class mismatch is possible, so this check fails only
      // when no descendant has the id.
      View separatorAfterOrder = ViewBindings.findChildViewById(rootView, id);
      if (separatorAfterOrder == null) {
        break missingId;
      }

      id = R.id.separatorChangeSchedule;
      View separatorChangeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (separatorChangeSchedule == null) {
        break missingId;
      }

      id = R.id.separatorRefund;
      View separatorRefund = ViewBindings.findChildViewById(rootView, id);
      if (separatorRefund == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txt_bt_origin;
      TextView txtBtOrigin = ViewBindings.findChildViewById(rootView, id);
      if (txtBtOrigin == null) {
        break missingId;
      }

      id = R.id.txtContentAfterOrder;
      TextView txtContentAfterOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtContentAfterOrder == null) {
        break missingId;
      }

      id = R.id.txtContentChangeSchedule;
      TextView txtContentChangeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtContentChangeSchedule == null) {
        break missingId;
      }

      id = R.id.txtContentRefund;
      TextView txtContentRefund = ViewBindings.findChildViewById(rootView, id);
      if (txtContentRefund == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eighteen lookups succeed, so a root of
      // another type throws ClassCastException at this point.
      return new LayoutExpandablePrivacyBinding((ConstraintLayout) rootView, arrowAfterOder,
          arrowChangeSchedule, arrowPrivacy, contentAfterOrder, contentChangeSchedule,
          contentPrivacy, headerAfterOrder, headerChangeSchedule, headerPrivacy, separatorAfterOrder,
          separatorChangeSchedule, separatorRefund, textView4, textView5, txtBtOrigin,
          txtContentAfterOrder, txtContentChangeSchedule, txtContentRefund);
    }
    // Example: if every view up to textView5 is found but txt_bt_origin is not, id equals
    // R.id.txt_bt_origin when the block is left. getResourceName then yields a name of the
    // package:id/txt_bt_origin form for the message, and it throws Resources.NotFoundException if
    // the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
