/*
 * Binds the bus cart detail layout: the toolbar plus four included layouts, an order detail and a
 * passenger list for each of the outbound and return trips. bind finds the five views by id and
 * then hands each included view to its own binding class. The outbound and return parts therefore
 * share one type but hold separate views.
 */
package id.alderia.gits.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.alderia.gits.payment.R;

/**
 * Binds the cart_detail_dorre_ro layout (the bus cart's detail): the toolbar, and for the outbound
 * and the return trip its order detail and its passengers (included layouts).
 */
public final class CartDetailDorreRoBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final Toolbar toolbar;

    public final OrderDetailDorreroBinding orderDetailOut;

    public final OrderDetailDorreroBinding orderDetailReturn;

    public final PassengerDataDorreroBinding passengerDataOut;

    public final PassengerDataDorreroBinding passengerDataReturn;

    private CartDetailDorreRoBinding(LinearLayout rootView, Toolbar toolbar, OrderDetailDorreroBinding orderDetailOut,
            OrderDetailDorreroBinding orderDetailReturn, PassengerDataDorreroBinding passengerDataOut,
            PassengerDataDorreroBinding passengerDataReturn) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.orderDetailOut = orderDetailOut;
        this.orderDetailReturn = orderDetailReturn;
        this.passengerDataOut = passengerDataOut;
        this.passengerDataReturn = passengerDataReturn;
    }

    public static CartDetailDorreRoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CartDetailDorreRoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand so bind always gets the layout's
        // root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.cart_detail_dorre_ro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CartDetailDorreRoBinding bind(View rootView) {
        // The position in this array is the contract. Index 0 is the toolbar, 1 and 2 are the
        // order details, and 3 and 4 are the passenger lists, as the constructor call below reads
        // them.
        int[] ids = {R.id.toolbar, R.id.order_detail_out, R.id.order_detail_return, R.id.passenger_data_out, R.id.passenger_data_return};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The first id not found throws at once and is named in the message; later ids are not
            // checked.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The casts assume the root is a LinearLayout and the first view a Toolbar; each included
        // view is handed whole to its own binding's bind.
        return new CartDetailDorreRoBinding((LinearLayout) rootView, (Toolbar) views[0],
                OrderDetailDorreroBinding.bind(views[1]), OrderDetailDorreroBinding.bind(views[2]),
                PassengerDataDorreroBinding.bind(views[3]), PassengerDataDorreroBinding.bind(views[4]));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
