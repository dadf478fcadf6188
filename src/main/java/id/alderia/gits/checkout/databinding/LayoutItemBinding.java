/*
 * Gives typed access to a layout whose RelativeLayout root contains a required WebView. bind
 * exposes the root twice, as getRoot and as parent, and throws naming the web ID if the WebView is
 * absent.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.checkout.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, and distinct from the parent argument of inflate, which is the
   * container.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final WebView web;

  private LayoutItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout parent,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.parent = parent;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root for bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing ID is reported by name.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it cannot be reported missing; only the WebView
      // check can fail.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.web;
      WebView web = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new LayoutItemBinding((RelativeLayout) rootView, parent, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
