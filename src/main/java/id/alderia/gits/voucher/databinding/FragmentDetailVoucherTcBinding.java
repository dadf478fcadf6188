/*
 * Binds the fragment_detail_voucher_tc layout, a ScrollView root wrapping one required TextView,
 * txtData. inflate creates the tree and passes it to bind, which confirms txtData exists before
 * building the binding.
 */
package id.alderia.gits.voucher.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.voucher.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDetailVoucherTcBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView txtData;

  private FragmentDetailVoucherTcBinding(@NonNull ScrollView rootView, @NonNull TextView txtData) {
    this.rootView = rootView;
    this.txtData = txtData;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailVoucherTcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailVoucherTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_detail_voucher_tc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailVoucherTcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, the only missing-view message this method can produce is the one
      // naming txtData.
      id = R.id.txtData;
      TextView txtData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      // The root must be a ScrollView; a layout with another top element throws ClassCastException
      // here.
      return new FragmentDetailVoucherTcBinding((ScrollView) rootView, txtData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
