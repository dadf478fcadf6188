/*
 * Binds the fragment_add_voucher layout, which exposes no child views, so the binding is only a
 * typed handle on its LinearLayout root. inflate builds the view, and bind checks it for null and
 * casts it.
 */
package id.alderia.gits.voucher.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.voucher.R;

public final class FragmentAddVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentAddVoucherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_voucher, parent, false);
    if (attachToParent) {
      // The root is added here rather than by the inflater, so parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVoucherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookups are made; a root that is not a LinearLayout throws ClassCastException.
    return new FragmentAddVoucherBinding((LinearLayout) rootView);
  }
}
