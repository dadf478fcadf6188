/*
 * Gives typed access to a layout whose root is a NestedScrollView holding four required TextViews.
 * Both inflate overloads load the layout and end in bind. bind checks the four IDs in order of
 * their numeric suffix and either builds the holder or throws, naming the first absent ID.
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
 * Instances come only from bind, so each of the four text fields is non-null once an instance
 * exists.
 */
public final class FragmentHowToClaimTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvHowToClaim1;

  @NonNull
  public final TextView tvHowToClaim2;

  @NonNull
  public final TextView tvHowToClaim3;

  @NonNull
  public final TextView tvHowToClaim4;

  private FragmentHowToClaimTabBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvHowToClaim1, @NonNull TextView tvHowToClaim2,
      @NonNull TextView tvHowToClaim3, @NonNull TextView tvHowToClaim4) {
    this.rootView = rootView;
    this.tvHowToClaim1 = tvHowToClaim1;
    this.tvHowToClaim2 = tvHowToClaim2;
    this.tvHowToClaim3 = tvHowToClaim3;
    this.tvHowToClaim4 = tvHowToClaim4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToClaimTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToClaimTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return the layout's own root for bind, while parent
    // still supplies layout params. Because addView is called on parent below, parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_how_to_claim_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToClaimTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.tvHowToClaim1;
      TextView tvHowToClaim1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowToClaim1 == null) {
        break missingId;
      }

      id = R.id.tvHowToClaim2;
      TextView tvHowToClaim2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowToClaim2 == null) {
        break missingId;
      }

      id = R.id.tvHowToClaim3;
      TextView tvHowToClaim3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowToClaim3 == null) {
        break missingId;
      }

      id = R.id.tvHowToClaim4;
      TextView tvHowToClaim4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowToClaim4 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentHowToClaimTabBinding((NestedScrollView) rootView, tvHowToClaim1,
          tvHowToClaim2, tvHowToClaim3, tvHowToClaim4);
    }
    // For example, if tvHowToClaim1 and tvHowToClaim2 are found but tvHowToClaim3 is not, id stays
    // R.id.tvHowToClaim3 and tvHowToClaim4 is never searched. The message then ends with that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
