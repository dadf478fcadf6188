/*
 * Wraps a view tree inflated from R.layout.activity_chat and exposes its frame container and
 * toolbar as typed fields. Both inflate overloads build the tree and hand it to bind. bind checks
 * each required child before the private constructor runs, so a returned instance never holds a
 * null field.
 */
package id.alderia.gits.chat.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;

import id.alderia.gits.chat.R;

public final class ActivityChatBinding implements ViewBinding {

    public final FrameLayout layoutContainerChat;

    public final Toolbar toolbar;

    private final CoordinatorLayout rootView;

    private ActivityChatBinding(CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.layoutContainerChat = frameLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View view) {
        // The id being looked up is kept in one variable and reassigned before each lookup. When a
        // lookup returns null, the exception below names that id; a missing toolbar, for example,
        // reports the toolbar's resource name.
        int id = R.id.layout_container_chat;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                return new ActivityChatBinding((CoordinatorLayout) view, frameLayout, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root rather than the parent. The root
        // is then added by hand, so attachToParent true with a null parent throws at addView.
        View viewInflate = layoutInflater.inflate(R.layout.activity_chat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
