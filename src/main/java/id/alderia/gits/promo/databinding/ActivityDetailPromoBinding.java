/*
 * Binds the activity_detail_promo layout. Its root is itself a FragmentContainerView, so the
 * binding needs no child lookups.
 */
package id.alderia.gits.promo.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import id.alderia.gits.promo.R;

public final class ActivityDetailPromoBinding implements ViewBinding {
    public final FragmentContainerView navHost;
    private final FragmentContainerView rootView;

    private ActivityDetailPromoBinding(FragmentContainerView rootView2, FragmentContainerView navHost2) {
        this.rootView = rootView2;
        this.navHost = navHost2;
    }

    @Override
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    public static ActivityDetailPromoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailPromoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params are created. With attachToParent true
        // and a null parent, the call fails at addView.
        View root = inflater.inflate(R.layout.activity_detail_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailPromoBinding bind(View rootView2) {
        if (rootView2 != null) {
            FragmentContainerView navHost2 = (FragmentContainerView) rootView2;
            // The root and navHost are the same view object, so either field reaches the
            // container. A root of another type fails the cast with ClassCastException.
            return new ActivityDetailPromoBinding(navHost2, navHost2);
        }
        throw new NullPointerException("rootView");
    }
}
