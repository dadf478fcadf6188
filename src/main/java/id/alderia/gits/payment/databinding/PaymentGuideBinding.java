/*
 * Holds typed references to the views of the payment_guide layout, whose root is a
 * CoordinatorLayout. Either inflate overload loads the layout and hands its root to bind. bind
 * looks up each child below the root in field order and casts each one to its declared class,
 * except the three divider views. It calls the private constructor only when every lookup
 * succeeds. The int id names the pending lookup, so the thrown exception reports the first missing
 * view. All fields are final, so the binding never changes after bind returns.
 */
package id.alderia.gits.payment.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.payment.R;
import id.alderia.gits.ui.component.htmltextview.HtmlTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through inflate or bind, and every public field is non-null once built.
 */
public final class PaymentGuideBinding implements ViewBinding {

    /**
     * Checked first, before the root is cast; if it is absent, the error names
     * btn_change_payment_method even when the root has the wrong class.
     */
    public final MaterialButton btnChangePaymentMethod;

    /**
     * Same object as rootView: findChildViewById never matches the root itself, so bind fills this
     * from its single cast of rootView.
     */
    public final CoordinatorLayout coordinator;

    public final TextView copyTxtPaymentTotal;

    public final TextView copyTxtVa;

    public final MaterialButton donePayButton;

    public final ImageView imgLogo;

    public final ImageView ivGeneratedQR;

    public final LinearLayout llVirtualAccount;

    public final Toolbar mToolbar;

    /**
     * The CoordinatorLayout that getRoot returns, cast from the view given to bind.
     */
    private final CoordinatorLayout rootView;

    public final TextView totalPembayaran;

    public final TextView txtHours;

    public final TextView txtMinute;

    public final TextView txtNoVA;

    /**
     * HtmlTextView comes from the ui component module; the layout must declare each of the four
     * guide views with that class or a subclass, or its cast in bind throws ClassCastException.
     */
    public final HtmlTextView txtPaymentGuideATM;

    public final HtmlTextView txtPaymentGuideEbangking;

    public final HtmlTextView txtPaymentGuideMbangking;

    public final HtmlTextView txtPaymentGuideTeller;

    public final TextView txtSecond;

    public final TextView txtSettingATM;

    public final TextView txtSettingEbangking;

    public final TextView txtSettingMbangking;

    public final TextView txtSettingTeller;

    public final TextView txtpaymentmethod;

    /**
     * Typed as plain View: bind never casts the three dividers, so any widget class under their
     * IDs is accepted.
     */
    public final View viewDividerATM;

    public final View viewDividerEBanking;

    public final View viewDividerMBanking;

    /**
     * Stores references only. Many parameters share the type TextView (the two copy fields,
     * txtHours, txtMinute and txtSecond, the four setting fields), so bind's argument order must
     * match this list exactly; a swapped pair would compile and bind the wrong widget.
     */
    private PaymentGuideBinding(CoordinatorLayout rootView, MaterialButton btnChangePaymentMethod, CoordinatorLayout coordinator, TextView copyTxtPaymentTotal, TextView copyTxtVa, MaterialButton donePayButton, ImageView imgLogo, ImageView ivGeneratedQR, LinearLayout llVirtualAccount, Toolbar mToolbar, TextView totalPembayaran, TextView txtHours, TextView txtMinute, TextView txtNoVA, HtmlTextView txtPaymentGuideATM, HtmlTextView txtPaymentGuideEbangking, HtmlTextView txtPaymentGuideMbangking, HtmlTextView txtPaymentGuideTeller, TextView txtSecond, TextView txtSettingATM, TextView txtSettingEbangking, TextView txtSettingMbangking, TextView txtSettingTeller, TextView txtpaymentmethod, View viewDividerATM, View viewDividerEBanking, View viewDividerMBanking) {
        this.rootView = rootView;
        this.btnChangePaymentMethod = btnChangePaymentMethod;
        this.coordinator = coordinator;
        this.copyTxtPaymentTotal = copyTxtPaymentTotal;
        this.copyTxtVa = copyTxtVa;
        this.donePayButton = donePayButton;
        this.imgLogo = imgLogo;
        this.ivGeneratedQR = ivGeneratedQR;
        this.llVirtualAccount = llVirtualAccount;
        this.mToolbar = mToolbar;
        this.totalPembayaran = totalPembayaran;
        this.txtHours = txtHours;
        this.txtMinute = txtMinute;
        this.txtNoVA = txtNoVA;
        this.txtPaymentGuideATM = txtPaymentGuideATM;
        this.txtPaymentGuideEbangking = txtPaymentGuideEbangking;
        this.txtPaymentGuideMbangking = txtPaymentGuideMbangking;
        this.txtPaymentGuideTeller = txtPaymentGuideTeller;
        this.txtSecond = txtSecond;
        this.txtSettingATM = txtSettingATM;
        this.txtSettingEbangking = txtSettingEbangking;
        this.txtSettingMbangking = txtSettingMbangking;
        this.txtSettingTeller = txtSettingTeller;
        this.txtpaymentmethod = txtpaymentmethod;
        this.viewDividerATM = viewDividerATM;
        this.viewDividerEBanking = viewDividerEBanking;
        this.viewDividerMBanking = viewDividerMBanking;
    }

    /**
     * Null parent: the layout root's layout_width and layout_height are dropped because there is
     * no container to build LayoutParams from.
     */
    public static PaymentGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it; with false,
     * parent may be null and only shapes the root's LayoutParams.
     */
    public static PaymentGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns the layout root; with true it would return
        // parent, which bind cannot use as this layout's root.
        View root = inflater.inflate(R.layout.payment_guide, parent, false);
        if (attachToParent) {
            // Attached after inflation, using the LayoutParams that inflate derived from parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the same order as the constructor's parameters, so a new view is easiest to
     * add by keeping that order. The first null stops the chain, so only one missing view is
     * reported per call. A view that is found but has the wrong class ends the call with
     * ClassCastException instead.
     */
    public static PaymentGuideBinding bind(View rootView) {
        // Example: if everything through txtNoVA is found but txtPaymentGuideATM is absent, id
        // holds R.id.txtPaymentGuideATM when control reaches the throw.
        int id = R.id.btn_change_payment_method;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_change_payment_method);
        if (materialButton != null) {
            // Cast only after btn_change_payment_method is found; a root of another class throws
            // ClassCastException here, not the missing-view exception.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            id = R.id.copy_txt_payment_total;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.copy_txt_payment_total);
            if (textView != null) {
                id = R.id.copy_txt_va;
                // copy_txt_va is looked up right after copy_txt_payment_total; both are TextView,
                // so a mix-up of their IDs in the layout would still pass every cast.
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.copy_txt_va);
                if (textView2 != null) {
                    id = R.id.done_pay_button;
                    // Both buttons are MaterialButton; a plain Button under either ID fails the
                    // cast.
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.done_pay_button);
                    if (materialButton2 != null) {
                        id = R.id.imgLogo;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgLogo);
                        if (imageView != null) {
                            id = R.id.iv_generated_QR;
                            // Looked up with the mixed-case ID iv_generated_QR; resource names are
                            // case-sensitive, so the layout must use exactly this spelling.
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_generated_QR);
                            if (imageView2 != null) {
                                id = R.id.ll_virtual_account;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_virtual_account);
                                if (linearLayout != null) {
                                    id = R.id.mToolbar;
                                    // Cast to the androidx.appcompat Toolbar; a platform
                                    // android.widget.Toolbar under this ID is a different class
                                    // and fails the cast.
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.mToolbar);
                                    if (toolbar != null) {
                                        id = R.id.total_pembayaran;
                                        // total_pembayaran is stored in the field totalPembayaran,
                                        // the same name in camel case.
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_pembayaran);
                                        if (textView3 != null) {
                                            id = R.id.txtHours;
                                            // txtHours, txtMinute and txtSecond are three separate
                                            // required lookups; txtSecond is checked only after
                                            // all four guide views.
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtHours);
                                            if (textView4 != null) {
                                                id = R.id.txtMinute;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMinute);
                                                if (textView5 != null) {
                                                    id = R.id.txtNoVA;
                                                    // Required like the rest: every lookup here is
                                                    // null-checked, so every ID must stay in the layout.
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtNoVA);
                                                    if (textView6 != null) {
                                                        id = R.id.txtPaymentGuideATM;
                                                        // First of four HtmlTextView lookups; all four guide
                                                        // views are required, and none is optional.
                                                        HtmlTextView htmlTextView = (HtmlTextView) ViewBindings.findChildViewById(rootView, R.id.txtPaymentGuideATM);
                                                        if (htmlTextView != null) {
                                                            id = R.id.txtPaymentGuideEbangking;
                                                            HtmlTextView htmlTextView2 = (HtmlTextView) ViewBindings.findChildViewById(rootView, R.id.txtPaymentGuideEbangking);
                                                            if (htmlTextView2 != null) {
                                                                id = R.id.txtPaymentGuideMbangking;
                                                                HtmlTextView htmlTextView3 = (HtmlTextView) ViewBindings.findChildViewById(rootView, R.id.txtPaymentGuideMbangking);
                                                                if (htmlTextView3 != null) {
                                                                    id = R.id.txtPaymentGuideTeller;
                                                                    HtmlTextView htmlTextView4 = (HtmlTextView) ViewBindings.findChildViewById(rootView, R.id.txtPaymentGuideTeller);
                                                                    if (htmlTextView4 != null) {
                                                                        id = R.id.txtSecond;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSecond);
                                                                        if (textView7 != null) {
                                                                            id = R.id.txtSettingATM;
                                                                            // The four setting views are plain TextView, unlike
                                                                            // the guide views above.
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSettingATM);
                                                                            if (textView8 != null) {
                                                                                id = R.id.txtSettingEbangking;
                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSettingEbangking);
                                                                                if (textView9 != null) {
                                                                                    id = R.id.txtSettingMbangking;
                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSettingMbangking);
                                                                                    if (textView10 != null) {
                                                                                        id = R.id.txtSettingTeller;
                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSettingTeller);
                                                                                        if (textView11 != null) {
                                                                                            id = R.id.txtpaymentmethod;
                                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtpaymentmethod);
                                                                                            if (textView12 != null) {
                                                                                                id = R.id.view_divider_ATM;
                                                                                                // No cast and no type check: whatever view carries
                                                                                                // this ID is stored as is.
                                                                                                View dividerAtm = ViewBindings.findChildViewById(rootView, R.id.view_divider_ATM);
                                                                                                if (dividerAtm != null) {
                                                                                                    id = R.id.view_divider_e_banking;
                                                                                                    // Each divider lookup still needs a non-null result;
                                                                                                    // a divider removed from the layout makes bind throw
                                                                                                    // with its ID.
                                                                                                    View dividerEBanking = ViewBindings.findChildViewById(rootView, R.id.view_divider_e_banking);
                                                                                                    if (dividerEBanking != null) {
                                                                                                        id = R.id.view_divider_m_banking;
                                                                                                        View dividerMBanking = ViewBindings.findChildViewById(rootView, R.id.view_divider_m_banking);
                                                                                                        if (dividerMBanking != null) {
                                                                                                            // coordinatorLayout is passed twice, as rootView and
                                                                                                            // as coordinator.
                                                                                                            return new PaymentGuideBinding(coordinatorLayout, materialButton, coordinatorLayout, textView, textView2, materialButton2, imageView, imageView2, linearLayout, toolbar, textView3, textView4, textView5, textView6, htmlTextView, htmlTextView2, htmlTextView3, htmlTextView4, textView7, textView8, textView9, textView10, textView11, textView12, dividerAtm, dividerEBanking, dividerMBanking);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName yields the package:type/entry form, so an
        // absent view_divider_m_banking gives a message ending in id/view_divider_m_banking.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
