/*
 * Gives typed access to a layout whose root is a NestedScrollView holding three required
 * TextViews. Both inflate overloads load the layout and end in bind. bind checks each child in a
 * fixed order and either builds the holder or throws, naming the first absent ID. getRoot returns
 * the view that bind received.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import id.alderia.gits.checkout.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class FragmentBenefitTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final TextView tvCakupanPerlindungan;

  @NonNull
  public final TextView tvHowToAddRoadsideProtectionLabel;

  private FragmentBenefitTabBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView paymentLabel, @NonNull TextView tvCakupanPerlindungan,
      @NonNull TextView tvHowToAddRoadsideProtectionLabel) {
    this.rootView = rootView;
    this.paymentLabel = paymentLabel;
    this.tvCakupanPerlindungan = tvCakupanPerlindungan;
    this.tvHowToAddRoadsideProtectionLabel = tvHowToAddRoadsideProtectionLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root rather than parent,
    // and bind needs that root. parent still supplies layout params, and the addView below
    // attaches the root by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_benefit_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.paymentLabel;
      TextView paymentLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentLabel == null) {
        break missingId;
      }

      id = R.id.tvCakupanPerlindungan;
      TextView tvCakupanPerlindungan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCakupanPerlindungan == null) {
        break missingId;
      }

      id = R.id.tvHowToAddRoadsideProtectionLabel;
      TextView tvHowToAddRoadsideProtectionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowToAddRoadsideProtectionLabel == null) {
        break missingId;
      }

      return new FragmentBenefitTabBinding((NestedScrollView) rootView, paymentLabel,
          tvCakupanPerlindungan, tvHowToAddRoadsideProtectionLabel);
    }
    // id still holds the ID whose lookup failed. For example, if paymentLabel is found but
    // tvCakupanPerlindungan is not, the message carries the full resource name of
    // tvCakupanPerlindungan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
