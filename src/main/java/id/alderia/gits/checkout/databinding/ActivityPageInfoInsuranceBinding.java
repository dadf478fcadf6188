/*
 * Binds a view tree inflated from R.layout.activity_page_info_insurance to typed fields for its
 * app bar, a DynamicTablayout, the toolbar, an info text view and a ScrollViewPager. bind checks
 * the five children in a fixed sequence and builds the object only when all are present. The
 * inflate overloads build the tree first and then defer to bind, so both entry points share one
 * check.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import id.alderia.gits.checkout.R;
import id.alderia.gits.checkout.presentation.pageinfoinsurance.scrollviewpager.DynamicTablayout;
import id.alderia.gits.checkout.presentation.pageinfoinsurance.scrollviewpager.ScrollViewPager;

import androidx.viewbinding.ViewBindings;

public final class ActivityPageInfoInsuranceBinding implements ViewBinding {

    public final AppBarLayout appBarLayout;

    /**
     * Typed as DynamicTablayout, so the cast in bind fails if the layout declares a different
     * class under this id.
     */
    public final DynamicTablayout tabLayout;

    public final Toolbar toolbar;

    public final TextView tvInfoInsurance;

    private final CoordinatorLayout rootView;

    public final ScrollViewPager viewPager;

    private ActivityPageInfoInsuranceBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, DynamicTablayout dynamicTablayout, Toolbar toolbar, TextView textView, ScrollViewPager scrollViewPager) {
        this.rootView = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.tabLayout = dynamicTablayout;
        this.toolbar = toolbar;
        this.tvInfoInsurance = textView;
        this.viewPager = scrollViewPager;
    }

    @NonNull
    public static ActivityPageInfoInsuranceBinding bind(@NonNull View view) {
        // Lookups run in the order app bar, tab layout, toolbar, info text, pager, and the chain
        // stops at the first null. For example, if only the pager is absent, `id` was last set to
        // R.id.view_pager and the message reports that name, even though the four earlier views
        // were found.
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.tab_layout;
            DynamicTablayout dynamicTablayout = (DynamicTablayout) ViewBindings.findChildViewById(view, id);
            if (dynamicTablayout != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    id = R.id.tv_info_insurance;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.view_pager;
                        ScrollViewPager scrollViewPager = (ScrollViewPager) ViewBindings.findChildViewById(view, id);
                        if (scrollViewPager != null) {
                            return new ActivityPageInfoInsuranceBinding((CoordinatorLayout) view, appBarLayout, dynamicTablayout, toolbar, textView, scrollViewPager);
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup, since every successful path returns above. The
        // view's Resources turn the numeric id into its readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityPageInfoInsuranceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPageInfoInsuranceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches directly, so the returned view is the layout root that bind
        // expects, not the parent group.
        View viewInflate = layoutInflater.inflate(R.layout.activity_page_info_insurance, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
