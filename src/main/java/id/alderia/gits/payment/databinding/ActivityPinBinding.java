/*
 * Binds the PIN layout's views for code: the back button, title, message, PIN field, ten digit
 * keys, a clear key and the forgot-PIN link. inflate inflates the layout unattached, adds it to a
 * parent on request and passes it to bind. bind looks up each of the sixteen views in a fixed
 * order under one labeled block and wraps them with the LinearLayout root. The first view not
 * found ends the lookup with a NullPointerException that names it.
 */
package id.alderia.gits.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukesh.OtpView;

import id.alderia.gits.payment.R;

/**
 * Binding for the PIN screen: title and message, the PIN field, the number pad with its clear key,
 * the forgot-PIN link and the back button.
 */
public final class ActivityPinBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btnBack;

  public final TextView tvTitle;

  public final TextView tvMessage;

  /**
   * The PIN field is the com.mukesh OtpView, a different type from the OtpTextView code field on
   * the forgot-PIN screen.
   */
  public final OtpView otpView;

  /**
   * Each digit key is its own field, from btnNumberOne through btnNumberNine and then
   * btnNumberZero.
   */
  public final Button btnNumberOne;

  public final Button btnNumberTwo;

  public final Button btnNumberThree;

  public final Button btnNumberFour;

  public final Button btnNumberFive;

  public final Button btnNumberSix;

  public final Button btnNumberSeven;

  public final Button btnNumberEight;

  public final Button btnNumberNine;

  public final Button btnNumberZero;

  public final Button btnClear;

  public final TextView tvForgotPin;

  /**
   * The constructor is private, so instances come only from bind once every view has been found,
   * and no field is ever null.
   */
  private ActivityPinBinding(LinearLayout rootView, ImageView btnBack, TextView tvTitle, TextView tvMessage, OtpView otpView, Button btnNumberOne, Button btnNumberTwo, Button btnNumberThree, Button btnNumberFour, Button btnNumberFive, Button btnNumberSix, Button btnNumberSeven, Button btnNumberEight, Button btnNumberNine, Button btnNumberZero, Button btnClear, TextView tvForgotPin) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.otpView = otpView;
    this.btnNumberOne = btnNumberOne;
    this.btnNumberTwo = btnNumberTwo;
    this.btnNumberThree = btnNumberThree;
    this.btnNumberFour = btnNumberFour;
    this.btnNumberFive = btnNumberFive;
    this.btnNumberSix = btnNumberSix;
    this.btnNumberSeven = btnNumberSeven;
    this.btnNumberEight = btnNumberEight;
    this.btnNumberNine = btnNumberNine;
    this.btnNumberZero = btnNumberZero;
    this.btnClear = btnClear;
    this.tvForgotPin = tvForgotPin;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPinBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching so that bind gets the layout's own root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPinBinding bind(View rootView) {
    // id is reassigned before each lookup, so when a lookup breaks out it still holds the missing
    // view's id.
    int id;
    // Breaking out of this block skips the return and falls through to the exception below.
    missingId: {
      // The lookup order decides which view is reported. If btnBack and tvTitle were both missing,
      // only btnBack would be named.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // The digit keys are looked up from one to nine, then zero, matching the constructor's
      // parameter order.
      id = R.id.btnNumberOne;
      Button btnNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberOne == null) {
        break missingId;
      }

      id = R.id.btnNumberTwo;
      Button btnNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberTwo == null) {
        break missingId;
      }

      id = R.id.btnNumberThree;
      Button btnNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberThree == null) {
        break missingId;
      }

      id = R.id.btnNumberFour;
      Button btnNumberFour = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberFour == null) {
        break missingId;
      }

      id = R.id.btnNumberFive;
      Button btnNumberFive = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberFive == null) {
        break missingId;
      }

      id = R.id.btnNumberSix;
      Button btnNumberSix = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberSix == null) {
        break missingId;
      }

      id = R.id.btnNumberSeven;
      Button btnNumberSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberSeven == null) {
        break missingId;
      }

      id = R.id.btnNumberEight;
      Button btnNumberEight = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberEight == null) {
        break missingId;
      }

      id = R.id.btnNumberNine;
      Button btnNumberNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberNine == null) {
        break missingId;
      }

      id = R.id.btnNumberZero;
      Button btnNumberZero = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberZero == null) {
        break missingId;
      }

      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.tvForgotPin;
      TextView tvForgotPin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPin == null) {
        break missingId;
      }

      // This line is reached only when all sixteen views were found; the cast throws if the root
      // is not a LinearLayout.
      return new ActivityPinBinding((LinearLayout) rootView, btnBack, tvTitle, tvMessage, otpView, btnNumberOne, btnNumberTwo, btnNumberThree, btnNumberFour, btnNumberFive, btnNumberSix, btnNumberSeven, btnNumberEight, btnNumberNine, btnNumberZero, btnClear, tvForgotPin);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
