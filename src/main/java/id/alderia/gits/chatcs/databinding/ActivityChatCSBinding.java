/*
 * Wraps a view tree inflated from R.layout.activity_chat_cs and exposes its toolbar and web view
 * as typed fields. Inflation produces the tree and bind validates it, so an instance exists only
 * when both children were found.
 */
package id.alderia.gits.chatcs.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import id.alderia.gits.chatcs.R;

public final class ActivityChatCSBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final Toolbar toolbar;

    public final WebView webView;

    private ActivityChatCSBinding(LinearLayout linearLayout, Toolbar toolbar, WebView webView) {
        this.rootView = linearLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityChatCSBinding bind(@NonNull View view) {
        // Checks the toolbar before the web view. The first null lookup stops the chain and leaves
        // `id` at that view's id for the error message. The root is cast to LinearLayout, so
        // binding a tree with another root type throws ClassCastException.
        int id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.web_view;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
            if (webView != null) {
                return new ActivityChatCSBinding((LinearLayout) view, toolbar, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityChatCSBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityChatCSBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout parameters for the new root;
        // attaching is the separate step below.
        View viewInflate = layoutInflater.inflate(R.layout.activity_chat_cs, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
