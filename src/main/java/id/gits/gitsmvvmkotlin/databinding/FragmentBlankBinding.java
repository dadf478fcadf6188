/*
 * Binds the fragment_blank layout, whose FrameLayout root must hold a TextView with id
 * txt_trip_return_place_end. Inflation always goes through bind, so a layout without that view
 * fails at inflate time with a NullPointerException naming the id, not later when the view is
 * used.
 */
package id.gits.gitsmvvmkotlin.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import id.gits.gitsmvvmkotlin.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBlankBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView txtTripReturnPlaceEnd;

  private FragmentBlankBinding(FrameLayout rootView,
      TextView txtTripReturnPlaceEnd) {
    this.rootView = rootView;
    this.txtTripReturnPlaceEnd = txtTripReturnPlaceEnd;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentBlankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBlankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root itself. Attaching is done
    // separately below when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBlankBinding bind(View rootView) {
    // Leaves the block to report the missing view when a required child is absent.
    int id;
    missingId: {
      id = R.id.txt_trip_return_place_end;
      TextView txtTripReturnPlaceEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnPlaceEnd == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, matching the type getRoot returns.
      return new FragmentBlankBinding((FrameLayout) rootView, txtTripReturnPlaceEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
