/*
 * Binds the item_settings layout, a RelativeLayout root with a secondary-title TextView and a
 * title TextView. bind finds both by ID and builds the binding only if both exist; otherwise it
 * throws a NullPointerException naming the absent one. The inflate overloads inflate without
 * attaching, optionally add the view to the parent, and then call bind.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtSecondaryTitleSettings;

  @NonNull
  public final TextView txtTitleSettings;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which check both
   * TextViews first.
   */
  private ItemSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtSecondaryTitleSettings, @NonNull TextView txtTitleSettings) {
    this.rootView = rootView;
    this.txtSecondaryTitleSettings = txtSecondaryTitleSettings;
    this.txtTitleSettings = txtTitleSettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item's own root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path knows which ID returned null:
    // txt_secondary_title_settings if both are absent, since it is looked up first.
    int id;
    missingId: {
      id = R.id.txt_secondary_title_settings;
      TextView txtSecondaryTitleSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondaryTitleSettings == null) {
        break missingId;
      }

      id = R.id.txt_title_settings;
      TextView txtTitleSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSettings == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemSettingsBinding((RelativeLayout) rootView, txtSecondaryTitleSettings,
          txtTitleSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
