/*
 * Binds payment_header by inflating it straight into a caller's container and treating that
 * container as the root. getRoot therefore returns the parent passed in rather than a new view,
 * typed only as View.
 */
package id.alderia.gits.payment.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.alderia.gits.payment.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentHeaderBinding implements ViewBinding {

    private final View rootView;

    public final TextView txtHeaderPayment;

    private PaymentHeaderBinding(View rootView, TextView txtHeaderPayment) {
        this.rootView = rootView;
        this.txtHeaderPayment = txtHeaderPayment;
    }

    /**
     * The two-argument inflate attaches to parent, and bind then searches parent; the explicit
     * check fails fast with the message "parent" instead of inflating a detached view.
     */
    public static PaymentHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.payment_header, parent);
        return bind(parent);
    }

    public static PaymentHeaderBinding bind(View rootView) {
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtHeaderPayment);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txtHeaderPayment)));
        }
        return new PaymentHeaderBinding(rootView, textView);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
