/*
 * Binds the alert frame layout. The root also serves as the click shield, and bind looks up the
 * background, the button container and the content stub by ID. inflate builds the tree and passes
 * its root to bind. A missing child throws with its resource name.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class AlerterAlertViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flClickShield;

  @NonNull
  public final LinearLayout llAlertBackground;

  @NonNull
  public final LinearLayout llButtonContainer;

  @NonNull
  public final ViewStub vAlertContentContainer;

  private AlerterAlertViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flClickShield, @NonNull LinearLayout llAlertBackground,
      @NonNull LinearLayout llButtonContainer, @NonNull ViewStub vAlertContentContainer) {
    this.rootView = rootView;
    this.flClickShield = flClickShield;
    this.llAlertBackground = llAlertBackground;
    this.llButtonContainer = llButtonContainer;
    this.vAlertContentContainer = vAlertContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlerterAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlerterAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is explicit, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alerter_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlerterAlertViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below.
    int id;
    missingId: {
      // flClickShield and the root are the same view and need no lookup, so this step cannot break
      // out; the root must be a FrameLayout, or the cast throws.
      FrameLayout flClickShield = (FrameLayout) rootView;

      id = R.id.ll_alert_background;
      LinearLayout llAlertBackground = ViewBindings.findChildViewById(rootView, id);
      if (llAlertBackground == null) {
        break missingId;
      }

      id = R.id.ll_button_container;
      LinearLayout llButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonContainer == null) {
        break missingId;
      }

      id = R.id.v_alert_content_container;
      // An inflated ViewStub is replaced in the hierarchy, so this lookup succeeds only if bind
      // runs before the stub is inflated.
      ViewStub vAlertContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vAlertContentContainer == null) {
        break missingId;
      }

      return new AlerterAlertViewBinding((FrameLayout) rootView, flClickShield, llAlertBackground,
          llButtonContainer, vAlertContentContainer);
    }
    // id names the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
