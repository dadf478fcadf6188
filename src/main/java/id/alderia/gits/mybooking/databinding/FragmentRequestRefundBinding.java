/*
 * Wraps the refund-request screen's view tree, whose root is a RelativeLayout, and gives typed
 * references to fifteen child views. Both inflate overloads build the tree from a layout resource
 * and hand its root to bind. bind looks up each required child by id, casts it to its field type
 * and passes all of them to the private constructor. bind also works on a tree inflated elsewhere.
 * If a required child is absent, binding stops at the first one and throws with that id's resource
 * name, so a constructed instance always holds every reference.
 */
package id.alderia.gits.mybooking.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentRequestRefundBinding implements ViewBinding {
  /**
   * The top view of the bound tree, exposed only through getRoot.
   */
  private final RelativeLayout rootView;

  public final ImageView backNav;

  public final LinearLayout containerPrimaryBank;

  public final RelativeLayout containerSelectBank;

  public final MaterialButton donePayButton;

  public final EditText inputBankMethode;

  public final EditText inputReasonRequestRefund;

  public final TextView itemBankName;

  public final ImageView itemImgBank;

  public final RelativeLayout relDeparture;

  /**
   * A child LinearLayout found by its own id, separate from rootView; getRoot returns the
   * RelativeLayout, not this field.
   */
  public final LinearLayout root;

  public final TextView textChangeBank;

  public final LinearLayout toolbar;

  public final TextView txtReasonRequestRefund;

  public final TextView txtRefundCc;

  public final TextView txtRefundMethod;

  private FragmentRequestRefundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backNav,
      @NonNull LinearLayout containerPrimaryBank, @NonNull RelativeLayout containerSelectBank,
      @NonNull MaterialButton donePayButton, @NonNull EditText inputBankMethode,
      @NonNull EditText inputReasonRequestRefund, @NonNull TextView itemBankName,
      @NonNull ImageView itemImgBank, @NonNull RelativeLayout relDeparture,
      @NonNull LinearLayout root, @NonNull TextView textChangeBank, @NonNull LinearLayout toolbar,
      @NonNull TextView txtReasonRequestRefund, @NonNull TextView txtRefundCc,
      @NonNull TextView txtRefundMethod) {
    // Only bind calls this constructor, and only after every lookup returned non-null, so none of
    // these fields is ever null.
    this.rootView = rootView;
    this.backNav = backNav;
    this.containerPrimaryBank = containerPrimaryBank;
    this.containerSelectBank = containerSelectBank;
    this.donePayButton = donePayButton;
    this.inputBankMethode = inputBankMethode;
    this.inputReasonRequestRefund = inputReasonRequestRefund;
    this.itemBankName = itemBankName;
    this.itemImgBank = itemImgBank;
    this.relDeparture = relDeparture;
    this.root = root;
    this.textChangeBank = textChangeBank;
    this.toolbar = toolbar;
    this.txtReasonRequestRefund = txtReasonRequestRefund;
    this.txtRefundCc = txtRefundCc;
    this.txtRefundMethod = txtRefundMethod;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, which is the type bind
   * cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent, and the result is the inflated root rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(2131558666, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestRefundBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a break leaves the labeled block this
    // variable still names the view that was missing.
    int id;
    // Each break jumps past the return to the error path below; the lookups run in the listed
    // order, so if several views are absent only the first one is reported.
    missingId: {
      id = 2131362031;
      // A view found with the wrong class fails this cast with ClassCastException instead of
      // reaching the missing-view error.
      ImageView backNav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }

      id = 2131362398;
      LinearLayout containerPrimaryBank = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPrimaryBank == null) {
        break missingId;
      }

      id = 2131362401;
      RelativeLayout containerSelectBank = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerSelectBank == null) {
        break missingId;
      }

      id = 2131362528;
      MaterialButton donePayButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (donePayButton == null) {
        break missingId;
      }

      id = 2131362937;
      EditText inputBankMethode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputBankMethode == null) {
        break missingId;
      }

      id = 2131362939;
      EditText inputReasonRequestRefund = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputReasonRequestRefund == null) {
        break missingId;
      }

      id = 2131362959;
      TextView itemBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBankName == null) {
        break missingId;
      }

      id = 2131362962;
      ImageView itemImgBank = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImgBank == null) {
        break missingId;
      }

      id = 2131363521;
      RelativeLayout relDeparture = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relDeparture == null) {
        break missingId;
      }

      id = 2131363573;
      LinearLayout root = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = 2131363879;
      TextView textChangeBank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textChangeBank == null) {
        break missingId;
      }

      id = 2131363936;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364429;
      TextView txtReasonRequestRefund = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReasonRequestRefund == null) {
        break missingId;
      }

      id = 2131364672;
      TextView txtRefundCc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRefundCc == null) {
        break missingId;
      }

      id = 2131364444;
      TextView txtRefundMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRefundMethod == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout; binding a tree whose root is another kind of
      // view throws ClassCastException here even when every child was found.
      return new FragmentRequestRefundBinding((RelativeLayout) rootView, backNav,
          containerPrimaryBank, containerSelectBank, donePayButton, inputBankMethode,
          inputReasonRequestRefund, itemBankName, itemImgBank, relDeparture, root, textChangeBank,
          toolbar, txtReasonRequestRefund, txtRefundCc, txtRefundMethod);
    }
    // Reached only after a break; getResourceName turns the stored numeric id into its full
    // resource name, so the message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported here at bind time, before any caller touches a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
