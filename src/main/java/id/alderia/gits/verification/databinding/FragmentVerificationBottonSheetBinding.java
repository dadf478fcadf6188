/*
 * Binds the fragment_verification_botton_sheet layout: a FrameLayout root and seven child views,
 * namely a MaterialButton, two ImageViews, a LinearLayout, a ConstraintLayout and two TextViews.
 * The two inflate overloads share one path: the three-argument form inflates without attaching,
 * adds the root to the parent on request, and then calls bind. bind resolves the children in field
 * order and creates the binding only when all seven exist.
 */
package id.alderia.gits.verification.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.verification.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind; the fields are final, so a binding is tied to the tree it was
 * built from and a new inflation needs a new binding.
 */
public final class FragmentVerificationBottonSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnKirim;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contentSection;

  @NonNull
  public final ConstraintLayout headerSection;

  @NonNull
  public final ImageView sheetGrip;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentVerificationBottonSheetBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnKirim, @NonNull ImageView close,
      @NonNull LinearLayout contentSection, @NonNull ConstraintLayout headerSection,
      @NonNull ImageView sheetGrip, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnKirim = btnKirim;
    this.close = close;
    this.contentSection = contentSection;
    this.headerSection = headerSection;
    this.sheetGrip = sheetGrip;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationBottonSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and is not attached; the caller adds it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBottonSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verification_botton_sheet, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing, the exception is thrown with
    // the root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBottonSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run btn_kirim, close, content_section, header_section, sheet_grip, subtitle, title;
    // if close and title are both absent, for example, the break at close fires first and the
    // message names close.
    missingId: {
      id = R.id.btn_kirim;
      MaterialButton btnKirim = ViewBindings.findChildViewById(rootView, id);
      if (btnKirim == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_section;
      LinearLayout contentSection = ViewBindings.findChildViewById(rootView, id);
      if (contentSection == null) {
        break missingId;
      }

      id = R.id.header_section;
      ConstraintLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.sheet_grip;
      ImageView sheetGrip = ViewBindings.findChildViewById(rootView, id);
      if (sheetGrip == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentVerificationBottonSheetBinding((FrameLayout) rootView, btnKirim, close,
          contentSection, headerSection, sheetGrip, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
