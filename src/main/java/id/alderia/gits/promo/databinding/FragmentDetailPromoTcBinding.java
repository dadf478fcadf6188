/*
 * Binds the fragment_detail_promo_tc layout, whose ScrollView root must contain a WebView with id
 * webview. Both inflate overloads create the tree and hand it to bind. bind checks for that one
 * view and returns a holder for the root and the WebView.
 */
package id.alderia.gits.promo.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.promo.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDetailPromoTcBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WebView webview;

  private FragmentDetailPromoTcBinding(@NonNull ScrollView rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailPromoTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPromoTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView after inflating, so the value handed to bind is the layout
    // root and not the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_promo_tc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailPromoTcBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // With only one required view, any break here means webview is missing, and the exception
    // names that id.
    missingId: {
      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws a ClassCastException if bind is given a root of
      // another type.
      return new FragmentDetailPromoTcBinding((ScrollView) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
