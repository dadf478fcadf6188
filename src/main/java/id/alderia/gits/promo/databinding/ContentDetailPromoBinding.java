/*
 * Binds the content_detail_promo layout: a RelativeLayout root holding a back image, two
 * RelativeLayout groups, a separator, tabs and a CustomViewPager. It also holds paired label and
 * value texts for the promo code, minimum transaction, platform, start date and validity, plus a
 * title, a description and a copy-code text. bind resolves all nineteen children one after
 * another, each step nested inside the previous null check, and builds the binding only when all
 * of them are present. inflate produces the view tree and ends in bind.
 */
package id.alderia.gits.promo.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import id.alderia.gits.promo.R;
import id.alderia.gits.ui.util.CustomViewPager;

import androidx.viewbinding.ViewBindings;

public final class ContentDetailPromoBinding implements ViewBinding {
    public final ImageView imgBack;
    public final RelativeLayout relDetailPromo;
    public final RelativeLayout relPromoCode;
    /**
     * The root field is private and is reached only through getRoot.
     */
    private final RelativeLayout rootView;
    /**
     * Typed as a plain View, so any view class may carry this ID without a cast failing.
     */
    public final View separator;
    /**
     * The tabs and the view pager are separate fields. The binding does not connect them, so any
     * link between tabs and pages is made by the caller.
     */
    public final TabLayout tabs;
    public final TextView txtCopyPromoCode;
    public final TextView txtDescDetailPromo;
    public final TextView txtMinTransaction;
    public final TextView txtMinTransactionValue;
    public final TextView txtPromoCode;
    public final TextView txtPromoCodeValue;
    public final TextView txtPromoPlatform;
    public final TextView txtPromoPlatformValue;
    public final TextView txtStartFrom;
    public final TextView txtStartFromValue;
    public final TextView txtTitleDetailPromo;
    public final TextView txtValidUntil;
    public final TextView txtValidUntilValue;
    public final CustomViewPager viewpager;

    /**
     * Assigns every view once; the binding holds no other state.
     */
    private ContentDetailPromoBinding(RelativeLayout rootView2, ImageView imgBack2, RelativeLayout relDetailPromo2, RelativeLayout relPromoCode2, View separator2, TabLayout tabs2, TextView txtCopyPromoCode2, TextView txtDescDetailPromo2, TextView txtMinTransaction2, TextView txtMinTransactionValue2, TextView txtPromoCode2, TextView txtPromoCodeValue2, TextView txtPromoPlatform2, TextView txtPromoPlatformValue2, TextView txtStartFrom2, TextView txtStartFromValue2, TextView txtTitleDetailPromo2, TextView txtValidUntil2, TextView txtValidUntilValue2, CustomViewPager viewpager2) {
        this.rootView = rootView2;
        this.imgBack = imgBack2;
        this.relDetailPromo = relDetailPromo2;
        this.relPromoCode = relPromoCode2;
        this.separator = separator2;
        this.tabs = tabs2;
        this.txtCopyPromoCode = txtCopyPromoCode2;
        this.txtDescDetailPromo = txtDescDetailPromo2;
        this.txtMinTransaction = txtMinTransaction2;
        this.txtMinTransactionValue = txtMinTransactionValue2;
        this.txtPromoCode = txtPromoCode2;
        this.txtPromoCodeValue = txtPromoCodeValue2;
        this.txtPromoPlatform = txtPromoPlatform2;
        this.txtPromoPlatformValue = txtPromoPlatformValue2;
        this.txtStartFrom = txtStartFrom2;
        this.txtStartFromValue = txtStartFromValue2;
        this.txtTitleDetailPromo = txtTitleDetailPromo2;
        this.txtValidUntil = txtValidUntil2;
        this.txtValidUntilValue = txtValidUntilValue2;
        this.viewpager = viewpager2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ContentDetailPromoBinding inflate(LayoutInflater inflater) {
        // No parent is given, so layout attributes that depend on a parent are not turned into
        // layout params for the root.
        return inflate(inflater, null, false);
    }

    public static ContentDetailPromoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to the inflater; the root is added by hand below. When
        // attachToParent is true, the parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.content_detail_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentDetailPromoBinding bind(View rootView2) {
        // Each lookup overwrites id before searching, so at the throw, id is the first ID whose
        // view was missing. For example, with imgBack present and relDetailPromo absent, the
        // message names relDetailPromo.
        int id = R.id.imgBack;
        ImageView imgBack2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (imgBack2 != null) {
            id = R.id.relDetailPromo;
            RelativeLayout relDetailPromo2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id);
            if (relDetailPromo2 != null) {
                id = R.id.relPromoCode;
                RelativeLayout relPromoCode2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id);
                if (relPromoCode2 != null) {
                    id = R.id.separator;
                    // The separator is the only lookup without a cast, which matches its View
                    // field.
                    View separator2 = ViewBindings.findChildViewById(rootView2, id);
                    if (separator2 != null) {
                        id = R.id.tabs;
                        TabLayout tabs2 = (TabLayout) ViewBindings.findChildViewById(rootView2, id);
                        if (tabs2 != null) {
                            id = R.id.txtCopyPromoCode;
                            // From here to the view pager, every lookup is cast to TextView. A
                            // view of another class under one of these IDs throws
                            // ClassCastException instead of the missing-view message.
                            TextView txtCopyPromoCode2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                            if (txtCopyPromoCode2 != null) {
                                id = R.id.txtDescDetailPromo;
                                TextView txtDescDetailPromo2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                if (txtDescDetailPromo2 != null) {
                                    id = R.id.txtMinTransaction;
                                    // Label and value views come in pairs, such as
                                    // txtMinTransaction and txtMinTransactionValue. Each half is
                                    // checked on its own, so a layout that lacks only a value view
                                    // still fails.
                                    TextView txtMinTransaction2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                    if (txtMinTransaction2 != null) {
                                        id = R.id.txtMinTransactionValue;
                                        TextView txtMinTransactionValue2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                        if (txtMinTransactionValue2 != null) {
                                            id = R.id.txtPromoCode;
                                            TextView txtPromoCode2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                            if (txtPromoCode2 != null) {
                                                id = R.id.txtPromoCodeValue;
                                                TextView txtPromoCodeValue2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                if (txtPromoCodeValue2 != null) {
                                                    id = R.id.txtPromoPlatform;
                                                    TextView txtPromoPlatform2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                    if (txtPromoPlatform2 != null) {
                                                        id = R.id.txtPromoPlatformValue;
                                                        TextView txtPromoPlatformValue2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                        if (txtPromoPlatformValue2 != null) {
                                                            id = R.id.txtStartFrom;
                                                            TextView txtStartFrom2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                            // The start-date pair is looked up like the rest.
                                                            // Nothing here checks text or visibility, so that is
                                                            // left to the code that uses the binding.
                                                            if (txtStartFrom2 != null) {
                                                                id = R.id.txtStartFromValue;
                                                                TextView txtStartFromValue2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                                if (txtStartFromValue2 != null) {
                                                                    id = R.id.txtTitleDetailPromo;
                                                                    TextView txtTitleDetailPromo2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                                    if (txtTitleDetailPromo2 != null) {
                                                                        id = R.id.txtValidUntil;
                                                                        TextView txtValidUntil2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                                        if (txtValidUntil2 != null) {
                                                                            id = R.id.txtValidUntilValue;
                                                                            TextView txtValidUntilValue2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                                            // txtValidUntilValue is the last TextView; passing
                                                                            // this check leaves only the view pager.
                                                                            if (txtValidUntilValue2 != null) {
                                                                                id = R.id.viewpager;
                                                                                // CustomViewPager is the last lookup, and its
                                                                                // success is the only way out of the chain without
                                                                                // throwing.
                                                                                CustomViewPager viewpager2 = (CustomViewPager) ViewBindings.findChildViewById(rootView2, id);
                                                                                if (viewpager2 != null) {
                                                                                    // The root cast requires a RelativeLayout root. The
                                                                                    // argument order must match the constructor's
                                                                                    // parameter order, because many arguments share the
                                                                                    // TextView type and a swap would still compile.
                                                                                    return new ContentDetailPromoBinding((RelativeLayout) rootView2, imgBack2, relDetailPromo2, relPromoCode2, separator2, tabs2, txtCopyPromoCode2, txtDescDetailPromo2, txtMinTransaction2, txtMinTransactionValue2, txtPromoCode2, txtPromoCodeValue2, txtPromoPlatform2, txtPromoPlatformValue2, txtStartFrom2, txtStartFromValue2, txtTitleDetailPromo2, txtValidUntil2, txtValidUntilValue2, viewpager2);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing child. getResourceName rebuilds the readable name of the
        // failed ID for the message, and it throws Resources.NotFoundException itself if that ID
        // is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
