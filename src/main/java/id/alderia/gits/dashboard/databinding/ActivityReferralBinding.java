/*
 * Binds the referral screen layout to eleven typed view references under a CoordinatorLayout root.
 * inflate builds the tree and passes its root to bind. bind looks up each view by id in a fixed
 * order, casts it to its field type and stops at the first one that is absent. Only when all
 * eleven are found does it call the private constructor, so each public field of a returned
 * instance is non-null.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityReferralBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnShareReferral;

  @NonNull
  public final ImageView ibCopy;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final TextView textDescReferral;

  @NonNull
  public final TextView textReferral;

  @NonNull
  public final TextView textSnk;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvHowToUse;

  @NonNull
  public final View view3;

  /**
   * Parameters follow the same order as the lookups in bind. Each one is stored unchanged; nothing
   * is checked here, because bind has already checked them.
   */
  private ActivityReferralBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnShareReferral, @NonNull ImageView ibCopy,
      @NonNull LinearLayout llCopy, @NonNull TextView textDescReferral,
      @NonNull TextView textReferral, @NonNull TextView textSnk, @NonNull TextView textView3,
      @NonNull TextView tvCopy, @NonNull TextView tvHowToUse, @NonNull View view3) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShareReferral = btnShareReferral;
    this.ibCopy = ibCopy;
    this.llCopy = llCopy;
    this.textDescReferral = textDescReferral;
    this.textReferral = textReferral;
    this.textSnk = textSnk;
    this.textView3 = textView3;
    this.tvCopy = tvCopy;
    this.tvHowToUse = tvHowToUse;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, and attaching is a
    // separate addView. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // Because id is set before each lookup, it names the view that was absent when break runs. For
    // example, if tv_copy is missing, the first eight lookups succeed and id is R.id.tv_copy at
    // the break. tv_how_to_use and view3 are never checked, and the message names tv_copy.
    int id;
    missingId: {
      id = R.id.btn_back;
      // The cast runs before the null check, which is fine because a null cast gives null. A view
      // with this id but another type would throw ClassCastException instead of the missing-view
      // error.
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_share_referral;
      MaterialButton btnShareReferral = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShareReferral == null) {
        break missingId;
      }

      id = R.id.ib_copy;
      ImageView ibCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ibCopy == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.text_desc_referral;
      TextView textDescReferral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescReferral == null) {
        break missingId;
      }

      id = R.id.text_referral;
      TextView textReferral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textReferral == null) {
        break missingId;
      }

      id = R.id.text_snk;
      TextView textSnk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSnk == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_how_to_use;
      TextView tvHowToUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUse == null) {
        break missingId;
      }

      id = R.id.view3;
      // view3 is kept as a plain View with no cast, so a view of any type with this id is
      // accepted.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ActivityReferralBinding((CoordinatorLayout) rootView, btnBack, btnShareReferral,
          ibCopy, llCopy, textDescReferral, textReferral, textSnk, textView3, tvCopy, tvHowToUse,
          view3);
    }
    // The message carries the resource name, in the form package:id/tv_copy, rather than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
