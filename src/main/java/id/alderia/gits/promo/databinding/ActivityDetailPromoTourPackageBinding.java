/*
 * Binds the activity_detail_promo_tour_package layout: a ConstraintLayout root holding an app bar,
 * a toolbar, a banner image, a title text, an HtmlTextView for content, tabs, a CustomViewPager,
 * and a footer card with an order button. inflate builds the view tree and hands it to bind, and
 * bind also works on a view inflated elsewhere. Either way, every field is set once in the
 * constructor and never reassigned.
 */
package id.alderia.gits.promo.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import id.alderia.gits.promo.R;
import id.alderia.gits.ui.component.htmltextview.HtmlTextView;
import id.alderia.gits.ui.util.CustomViewPager;

import androidx.viewbinding.ViewBindings;

public final class ActivityDetailPromoTourPackageBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final MaterialButton btnOrderNow;
    public final MaterialCardView cvFooter;
    public final ImageView imgTourPackageBanner;
    private final ConstraintLayout rootView;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    /**
     * HtmlTextView and CustomViewPager are project views; the binding only casts to them and sets
     * nothing on them.
     */
    public final HtmlTextView tvContent;
    public final TextView tvTitle;
    public final CustomViewPager viewpager;

    private ActivityDetailPromoTourPackageBinding(ConstraintLayout rootView2, AppBarLayout appBarLayout2, MaterialButton btnOrderNow2, MaterialCardView cvFooter2, ImageView imgTourPackageBanner2, TabLayout tabs2, Toolbar toolbar2, HtmlTextView tvContent2, TextView tvTitle2, CustomViewPager viewpager2) {
        this.rootView = rootView2;
        this.appBarLayout = appBarLayout2;
        this.btnOrderNow = btnOrderNow2;
        this.cvFooter = cvFooter2;
        this.imgTourPackageBanner = imgTourPackageBanner2;
        this.tabs = tabs2;
        this.toolbar = toolbar2;
        this.tvContent = tvContent2;
        this.tvTitle = tvTitle2;
        this.viewpager = viewpager2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDetailPromoTourPackageBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attaching, which leaves the caller to place the returned root.
        return inflate(inflater, null, false);
    }

    public static ActivityDetailPromoTourPackageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to the inflater; the root is added with addView below,
        // after inflation. A null parent with attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.activity_detail_promo_tour_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailPromoTourPackageBinding bind(View rootView2) {
        // Lookups run in field order, and the first null ends the chain. id keeps the last
        // attempted ID, so the message names that view; for example, it names R.id.tv_content when
        // the HtmlTextView is missing.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout2 = (AppBarLayout) ViewBindings.findChildViewById(rootView2, id);
        if (appBarLayout2 != null) {
            id = R.id.btnOrderNow;
            MaterialButton btnOrderNow2 = (MaterialButton) ViewBindings.findChildViewById(rootView2, id);
            if (btnOrderNow2 != null) {
                id = R.id.cvFooter;
                MaterialCardView cvFooter2 = (MaterialCardView) ViewBindings.findChildViewById(rootView2, id);
                if (cvFooter2 != null) {
                    id = R.id.imgTourPackageBanner;
                    ImageView imgTourPackageBanner2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                    if (imgTourPackageBanner2 != null) {
                        id = R.id.tabs;
                        TabLayout tabs2 = (TabLayout) ViewBindings.findChildViewById(rootView2, id);
                        if (tabs2 != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, id);
                            if (toolbar2 != null) {
                                id = R.id.tv_content;
                                // The cast assumes the layout declares this ID as an HtmlTextView;
                                // a plain TextView there would throw ClassCastException.
                                HtmlTextView htmlTextView = (HtmlTextView) ViewBindings.findChildViewById(rootView2, id);
                                if (htmlTextView != null) {
                                    id = R.id.tv_title;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                    if (textView != null) {
                                        id = R.id.viewpager;
                                        CustomViewPager viewpager2 = (CustomViewPager) ViewBindings.findChildViewById(rootView2, id);
                                        if (viewpager2 != null) {
                                            // The root cast requires the layout root to be a
                                            // ConstraintLayout.
                                            return new ActivityDetailPromoTourPackageBinding((ConstraintLayout) rootView2, appBarLayout2, btnOrderNow2, cvFooter2, imgTourPackageBanner2, tabs2, toolbar2, htmlTextView, textView, viewpager2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName rebuilds the readable package:type/name form of the failed ID for the
        // message. It throws Resources.NotFoundException itself if that ID is unknown to the
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
