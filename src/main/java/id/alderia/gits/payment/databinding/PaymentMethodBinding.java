/*
 * Binds the payment_method layout, whose root is a LinearLayout, and nests a second binding. The
 * view found under timerDorreRo is handed to TimerBinding.bind and stored as a TimerBinding rather
 * than a View. Either inflate overload loads the layout and calls bind, which checks each child in
 * field order and tracks the pending ID in id for the missing-view exception.
 */
package id.alderia.gits.payment.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.payment.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentMethodBinding implements ViewBinding {

    public final LinearLayout cardLayout;

    private final LinearLayout rootView;

    public final RecyclerView recPaymentMethod;

    /**
     * A whole binding for the timer sub-tree; reach its views through this object's fields.
     */
    public final TimerBinding timerDorreRo;

    public final Toolbar toolbar;

    public final TextView txtDetail;

    public final TextView txtOrderId;

    public final TextView txtPaymentTotal;

    private PaymentMethodBinding(LinearLayout rootView, LinearLayout cardLayout, RecyclerView recPaymentMethod, TimerBinding timerDorreRo, Toolbar toolbar, TextView txtDetail, TextView txtOrderId, TextView txtPaymentTotal) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.recPaymentMethod = recPaymentMethod;
        this.timerDorreRo = timerDorreRo;
        this.toolbar = toolbar;
        this.txtDetail = txtDetail;
        this.txtOrderId = txtOrderId;
        this.txtPaymentTotal = txtPaymentTotal;
    }

    public static PaymentMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; attachToRoot stays false so inflate
     * returns the layout root, not parent.
     */
    public static PaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentMethodBinding bind(View rootView) {
        int id = R.id.card_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.card_layout);
        if (linearLayout != null) {
            id = R.id.rec_PaymentMethod;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rec_PaymentMethod);
            if (recyclerView != null) {
                id = R.id.timerDorreRo;
                // Fetched as a plain View; only its presence is checked here before it is wrapped.
                View timerView = ViewBindings.findChildViewById(rootView, R.id.timerDorreRo);
                if (timerView != null) {
                    // id still holds R.id.timerDorreRo while this call runs and moves to
                    // R.id.toolbar only after it returns.
                    TimerBinding timerBinding = TimerBinding.bind(timerView);
                    id = R.id.toolbar;
                    // Cast to the androidx.appcompat Toolbar, so the layout's toolbar view must be
                    // that class or a subclass.
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.txt_detail;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_detail);
                        if (textView != null) {
                            id = R.id.txt_order_id;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_order_id);
                            if (textView2 != null) {
                                id = R.id.txt_payment_total;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_payment_total);
                                if (textView3 != null) {
                                    // The root is cast only here, after every child was found, so
                                    // a root that is not a LinearLayout passes all lookups and
                                    // then throws ClassCastException.
                                    return new PaymentMethodBinding((LinearLayout) rootView, linearLayout, recyclerView, timerBinding, toolbar, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with card_layout and rec_PaymentMethod present but timerDorreRo absent, the
        // message names id/timerDorreRo.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
