/*
 * Gathers the toolbar, progress bar and web view of the web view layout into one object. inflate
 * creates the layout and passes its root to bind, which finds the three views, rejects the layout
 * if any is absent, and builds the instance. All fields are final and are set only in the private
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.ui.R;

/**
 * Binds activity_web_view (WebViewActivity): toolbar, the page's progress bar and the web view.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar pbWebView;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ProgressBar pbWebView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pbWebView = pbWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root; parent, if given, still
    // supplies layout params, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    ProgressBar pbWebView = rootView.findViewById(R.id.pbWebView);
    WebView webView = rootView.findViewById(R.id.webView);
    // One check covers all three views; the message does not say which id failed.
    if (toolbar == null || pbWebView == null || webView == null) {
      throw new NullPointerException("Missing required view in activity_web_view");
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityWebViewBinding((LinearLayout) rootView, toolbar, pbWebView, webView);
  }
}
