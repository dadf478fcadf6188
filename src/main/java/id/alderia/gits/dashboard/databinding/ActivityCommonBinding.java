/*
 * View binding for the activity_common layout. inflate creates the view tree without attaching it,
 * adds it to the parent when asked, then hands it to bind. bind looks up the back image, the title
 * text and the web view by id and wraps them with the LinearLayout root. bind throws
 * NullPointerException naming the first id it cannot find, so a layout missing any of the three
 * views fails at binding time, not at first use.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCommonBack;

  @NonNull
  public final TextView txtCommonTitle;

  @NonNull
  public final WebView webView;

  private ActivityCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCommonBack,
      @NonNull TextView txtCommonTitle, @NonNull WebView webView) {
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
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterwards. This way bind always
    // receives the layout root, and when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_common_back;
      ImageView imgCommonBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCommonBack == null) {
        break missingId;
      }

      id = R.id.txt_common_title;
      TextView txtCommonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCommonTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCommonBinding((LinearLayout) rootView, imgCommonBack, txtCommonTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
