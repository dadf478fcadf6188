/*
 * Binds the empty-state layout, a LinearLayout root with three required children, to typed fields.
 * Both inflate overloads inflate R.layout.layout_empty_state_bus_n_travel_list and pass the root
 * to bind. bind resolves linEmpty, then the subtitle, then the title, and throws
 * NullPointerException naming the first one it cannot find.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyStatePritaDexListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final TextView txtSubtitleEmpty;

  @NonNull
  public final TextView txtTitleEmpty;

  private LayoutEmptyStatePritaDexListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linEmpty, @NonNull TextView txtSubtitleEmpty,
      @NonNull TextView txtTitleEmpty) {
    this.rootView = rootView;
    this.linEmpty = linEmpty;
    this.txtSubtitleEmpty = txtSubtitleEmpty;
    this.txtTitleEmpty = txtTitleEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStatePritaDexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStatePritaDexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind checks this layout for the three ids, so pointing the call at a layout that lacks any
    // of them makes bind throw.
    View root = inflater.inflate(R.layout.layout_empty_state_bus_n_travel_list, parent, false);
    // A true flag with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStatePritaDexListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.linEmpty;
      // linEmpty is a field separate from the root. The cast throws ClassCastException if the view
      // under this id is not a LinearLayout.
      LinearLayout linEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.txtSubtitleEmpty;
      TextView txtSubtitleEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleEmpty == null) {
        break missingId;
      }

      id = R.id.txtTitleEmpty;
      TextView txtTitleEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleEmpty == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. If txtTitleEmpty alone is missing,
      // id holds R.id.txtTitleEmpty and the exception names it.
      return new LayoutEmptyStatePritaDexListBinding((LinearLayout) rootView, linEmpty,
          txtSubtitleEmpty, txtTitleEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
