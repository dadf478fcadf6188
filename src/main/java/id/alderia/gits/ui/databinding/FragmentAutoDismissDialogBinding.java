/*
 * Binds the views of the fragment_auto_dismiss_dialog layout to one object with a typed final
 * field per view. The root is a LinearLayout, and the children are a button, two Lottie animation
 * views, a progress bar and four text views. Callers either use an inflate overload, which builds
 * the layout and hands its root to bind, or call bind on a root they already hold. bind resolves
 * all eight ids before constructing anything, so an instance exists only when every view was
 * found.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond view references captured at bind time; all fields are final, so one
 * binding always points at the views of a single inflated tree.
 */
public final class FragmentAutoDismissDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnNegative;

  public final LottieAnimationView lottieView;

  public final LottieAnimationView lottieViewSmall;

  public final ProgressBar pbButton;

  public final AppCompatTextView tvMessage;

  public final AppCompatTextView tvTimerMessage;

  public final AppCompatTextView tvTimerTime;

  public final AppCompatTextView tvTitle;

  private FragmentAutoDismissDialogBinding(LinearLayout rootView,
      MaterialButton btnNegative, LottieAnimationView lottieView,
      LottieAnimationView lottieViewSmall, ProgressBar pbButton,
      AppCompatTextView tvMessage, AppCompatTextView tvTimerMessage,
      AppCompatTextView tvTimerTime, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.lottieView = lottieView;
    this.lottieViewSmall = lottieViewSmall;
    this.pbButton = pbButton;
    this.tvMessage = tvMessage;
    this.tvTimerMessage = tvTimerMessage;
    this.tvTimerTime = tvTimerTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the root's layout_ attributes get
   * no LayoutParams from a parent.
   */
  public static FragmentAutoDismissDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAutoDismissDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies LayoutParams and the
    // addView below does the attaching; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_auto_dismiss_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAutoDismissDialogBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The block is left at the first id not found, in the order below; e.g. if btnNegative is
    // present but lottie_view is not, id stays at R.id.lottie_view and the later six are never
    // searched for.
    missingId: {
      id = R.id.btnNegative;
      MaterialButton btnNegative = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.lottie_view_small;
      LottieAnimationView lottieViewSmall = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieViewSmall == null) {
        break missingId;
      }

      id = R.id.pbButton;
      ProgressBar pbButton = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbButton == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTimerMessage;
      AppCompatTextView tvTimerMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimerMessage == null) {
        break missingId;
      }

      id = R.id.tvTimerTime;
      AppCompatTextView tvTimerTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAutoDismissDialogBinding((LinearLayout) rootView, btnNegative, lottieView,
          lottieViewSmall, pbButton, tvMessage, tvTimerMessage, tvTimerTime, tvTitle);
    }
    // Reached only through a break; getResourceName turns the int into its "package:type/entry"
    // name, giving a message like "Missing required view with ID: <package>:id/lottie_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
