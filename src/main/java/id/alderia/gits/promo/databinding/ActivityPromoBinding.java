/*
 * Binds the activity_promo layout: a CoordinatorLayout root with a TabLayout, a Toolbar and a
 * ViewPager2. bind looks them up in that order, and inflate also ends in bind.
 */
package id.alderia.gits.promo.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import id.alderia.gits.promo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPromoBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager2 viewpager;

    private ActivityPromoBinding(CoordinatorLayout rootView2, TabLayout tabs2, Toolbar toolbar2, ViewPager2 viewpager2) {
        this.rootView = rootView2;
        this.tabs = tabs2;
        this.toolbar = toolbar2;
        this.viewpager = viewpager2;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPromoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPromoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params are created. Attaching waits for the
        // check below, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPromoBinding bind(View rootView2) {
        // id tracks the view being sought. If the tabs are found but the toolbar is not, the
        // exception reports the name of R.id.toolbar.
        int id = R.id.tabs;
        TabLayout tabs2 = (TabLayout) ViewBindings.findChildViewById(rootView2, id);
        if (tabs2 != null) {
            id = R.id.toolbar;
            Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, id);
            if (toolbar2 != null) {
                id = R.id.viewpager;
                ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView2, id);
                if (viewpager2 != null) {
                    // The root must be a CoordinatorLayout, or the cast throws ClassCastException
                    // even though all three children were found.
                    return new ActivityPromoBinding((CoordinatorLayout) rootView2, tabs2, toolbar2, viewpager2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
