/*
 * Binds the auto_complete_item layout: a LinearLayout root holding two text views. inflate creates
 * the tree, attaches it if asked, and passes it to bind. bind looks up both text views and builds
 * the binding, or throws with the resource name of the missing id.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.belsalor.R;

import androidx.viewbinding.ViewBindings;

public final class AutoCompleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPlaceDetail;

  @NonNull
  public final TextView txtPlaceName;

  private AutoCompleteItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtPlaceDetail, @NonNull TextView txtPlaceName) {
    this.rootView = rootView;
    this.txtPlaceDetail = txtPlaceDetail;
    this.txtPlaceName = txtPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce layout params here. It is attached afterwards only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.auto_complete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // txt_place_detail is checked first, so if both views were missing the error names only this
    // one.
    missingId: {
      id = R.id.txt_place_detail;
      TextView txtPlaceDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceDetail == null) {
        break missingId;
      }

      id = R.id.txt_place_name;
      TextView txtPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceName == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other type throws ClassCastException.
      return new AutoCompleteItemBinding((LinearLayout) rootView, txtPlaceDetail, txtPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
