/*
 * Binds common_fragment: a LinearLayout root with a back ImageView, a title TextView and a
 * WebView. inflate creates the view tree and passes its root to bind, which resolves the three
 * children in order and returns a binding only when every one exists. Otherwise it throws a
 * NullPointerException carrying the resource name of the first ID that was missing.
 */
package id.alderia.gits.authentication.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.authentication.R;

import androidx.viewbinding.ViewBindings;

public final class CommonFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCommonBack;

  @NonNull
  public final TextView txtCommonTitle;

  @NonNull
  public final WebView webView;

  private CommonFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCommonBack, @NonNull TextView txtCommonTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgCommonBack = imgCommonBack;
    this.txtCommonTitle = txtCommonTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind works on the layout root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.common_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so a break leaves id at the failing ID and the code
    // after the block reports it.
    missingId: {
      id = R.id.imgCommonBack;
      ImageView imgCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCommonBack == null) {
        break missingId;
      }

      id = R.id.txtCommonTitle;
      TextView txtCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonTitle == null) {
        break missingId;
      }

      // The WebView is looked up last, so if both the title and the web view are missing, only the
      // title's ID appears in the message.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CommonFragmentBinding((LinearLayout) rootView, imgCommonBack, txtCommonTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
