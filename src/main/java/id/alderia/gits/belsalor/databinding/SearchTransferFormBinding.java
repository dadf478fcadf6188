/*
 * Binds the search_transfer_form layout, whose views are inflated straight into a parent the
 * caller supplies, so that parent becomes the binding's root. The only inflate method requires the
 * parent, adds the layout's views to it and then calls bind on the parent. bind resolves 23
 * required child views by id in a fixed order, from btnSearchTransferSearch to txtTitle3, and
 * builds the binding only when all are found. The first missing id aborts with a
 * NullPointerException naming it. Callers then work with the form through the public fields, such
 * as the two SwitchCompat toggles and text views like txtSearchTransferDate1 and
 * txtSearchTransferTime1.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.belsalor.R;

import androidx.viewbinding.ViewBindings;

public final class SearchTransferFormBinding implements ViewBinding {
    /**
     * Typed as plain View rather than a layout class because it is whatever parent was passed to
     * inflate or bind; no cast is ever made on it.
     */
    @NonNull
    private final View rootView;

    /**
     * Looked up first in bind, so it is the view reported when everything is missing.
     */
    @NonNull
    public final MaterialButton btnSearchTransferSearch;

    /**
     * cardRoot and linRoot are separate children found by id under rootView; neither is the root
     * that getRoot returns.
     */
    @NonNull
    public final MaterialCardView cardRoot;

    /**
     * The two switch images have distinct ids, and both must be present.
     */
    @NonNull
    public final ImageView imgSearchTransferSwitch1;

    @NonNull
    public final ImageView imgSearchTransferSwitch2;

    @NonNull
    public final LinearLayout linRoot;

    @NonNull
    public final LinearLayout linSearchTransferGroupAddress;

    @NonNull
    public final LinearLayout linSearchTransferGroupTime;

    /**
     * pickupSecondTrip, secondTripPickupDate and secondTripPickupTime are plain TextView lookups;
     * bind checks only that they exist, not their visibility or text.
     */
    @NonNull
    public final TextView pickupSecondTrip;

    @NonNull
    public final TextView secondTripPickupDate;

    @NonNull
    public final TextView secondTripPickupTime;

    /**
     * Both SwitchCompat fields must resolve to SwitchCompat views; another view class under these
     * ids throws ClassCastException at the assignment in bind.
     */
    @NonNull
    public final SwitchCompat switchSearchTransfer;

    @NonNull
    public final SwitchCompat switchSecondTrip;

    /**
     * linSearchTransferAirport3 and linLocation3 are looked up right after the switches and ahead
     * of the remaining text views.
     */
    @NonNull
    public final LinearLayout linSearchTransferAirport3;

    @NonNull
    public final LinearLayout linLocation3;

    /**
     * The remaining text views, from txtSearchTransferAirport through txtTitle3, are found in
     * declaration order.
     */
    @NonNull
    public final TextView txtSearchTransferAirport;

    @NonNull
    public final TextView txtSearchTransferAirport2;

    @NonNull
    public final TextView txtSearchTransferDate1;

    @NonNull
    public final TextView txtSearchTransferDestination1;

    @NonNull
    public final TextView txtSearchTransferLocation;

    @NonNull
    public final TextView txtSearchTransferOrigin1;

    @NonNull
    public final TextView txtSearchTransferTime1;

    @NonNull
    public final TextView txtTitle2;

    @NonNull
    public final TextView txtTitle3;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so no argument is null;
     * the argument order matches the field order.
     */
    private SearchTransferFormBinding(@NonNull View rootView,
            @NonNull MaterialButton btnSearchTransferSearch,
            @NonNull MaterialCardView cardRoot,
            @NonNull ImageView imgSearchTransferSwitch1,
            @NonNull ImageView imgSearchTransferSwitch2,
            @NonNull LinearLayout linRoot,
            @NonNull LinearLayout linSearchTransferGroupAddress,
            @NonNull LinearLayout linSearchTransferGroupTime,
            @NonNull TextView pickupSecondTrip,
            @NonNull TextView secondTripPickupDate,
            @NonNull TextView secondTripPickupTime,
            @NonNull SwitchCompat switchSearchTransfer,
            @NonNull SwitchCompat switchSecondTrip,
            @NonNull LinearLayout linSearchTransferAirport3,
            @NonNull LinearLayout linLocation3,
            @NonNull TextView txtSearchTransferAirport,
            @NonNull TextView txtSearchTransferAirport2,
            @NonNull TextView txtSearchTransferDate1,
            @NonNull TextView txtSearchTransferDestination1,
            @NonNull TextView txtSearchTransferLocation,
            @NonNull TextView txtSearchTransferOrigin1,
            @NonNull TextView txtSearchTransferTime1,
            @NonNull TextView txtTitle2,
            @NonNull TextView txtTitle3) {
        this.rootView = rootView;
        this.btnSearchTransferSearch = btnSearchTransferSearch;
        this.cardRoot = cardRoot;
        this.imgSearchTransferSwitch1 = imgSearchTransferSwitch1;
        this.imgSearchTransferSwitch2 = imgSearchTransferSwitch2;
        this.linRoot = linRoot;
        this.linSearchTransferGroupAddress = linSearchTransferGroupAddress;
        this.linSearchTransferGroupTime = linSearchTransferGroupTime;
        this.pickupSecondTrip = pickupSecondTrip;
        this.secondTripPickupDate = secondTripPickupDate;
        this.secondTripPickupTime = secondTripPickupTime;
        this.switchSearchTransfer = switchSearchTransfer;
        this.switchSecondTrip = switchSecondTrip;
        this.linSearchTransferAirport3 = linSearchTransferAirport3;
        this.linLocation3 = linLocation3;
        this.txtSearchTransferAirport = txtSearchTransferAirport;
        this.txtSearchTransferAirport2 = txtSearchTransferAirport2;
        this.txtSearchTransferDate1 = txtSearchTransferDate1;
        this.txtSearchTransferDestination1 = txtSearchTransferDestination1;
        this.txtSearchTransferLocation = txtSearchTransferLocation;
        this.txtSearchTransferOrigin1 = txtSearchTransferOrigin1;
        this.txtSearchTransferTime1 = txtSearchTransferTime1;
        this.txtTitle2 = txtTitle2;
        this.txtTitle3 = txtTitle3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * No overload without a parent exists, because the layout's views go directly into the parent
     * and the parent serves as the root.
     */
    @NonNull
    public static SearchTransferFormBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit null check: the annotation is not enforced at runtime, and without a parent
        // bind below would have no root to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, making them parent's
        // children.
        inflater.inflate(R.layout.search_transfer_form, parent);
        // bind receives parent, not the view returned by inflate, so the lookups search the
        // parent's tree.
        return bind(parent);
    }

    /**
     * Can also be called directly on a container that already holds the form's views; since
     * nothing is cast, a root of any View type is accepted.
     */
    @NonNull
    public static SearchTransferFormBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below follows the same pattern: set id, look the view up, break on null.
        // Because id is assigned before each lookup, after a break it names exactly the view that
        // failed. For example, if switchSecondTrip and txtTitle2 are both absent, switchSecondTrip
        // is found missing first and is the one reported.
        missingId: {
            id = R.id.btnSearchTransferSearch;
            // findChildViewById takes its return type from the variable it is assigned to, so a
            // view with this id but of another class fails with ClassCastException rather than
            // yielding null.
            MaterialButton btnSearchTransferSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchTransferSearch == null) {
                break missingId;
            }

            id = R.id.cardRoot;
            MaterialCardView cardRoot = ViewBindings.findChildViewById(rootView, id);
            if (cardRoot == null) {
                break missingId;
            }

            id = R.id.imgSearchTransferSwitch1;
            ImageView imgSearchTransferSwitch1 = ViewBindings.findChildViewById(rootView, id);
            if (imgSearchTransferSwitch1 == null) {
                break missingId;
            }

            id = R.id.imgSearchTransferSwitch2;
            ImageView imgSearchTransferSwitch2 = ViewBindings.findChildViewById(rootView, id);
            if (imgSearchTransferSwitch2 == null) {
                break missingId;
            }

            id = R.id.linRoot;
            LinearLayout linRoot = ViewBindings.findChildViewById(rootView, id);
            if (linRoot == null) {
                break missingId;
            }

            id = R.id.linSearchTransferGroupAddress;
            LinearLayout linSearchTransferGroupAddress = ViewBindings.findChildViewById(rootView, id);
            if (linSearchTransferGroupAddress == null) {
                break missingId;
            }

            id = R.id.linSearchTransferGroupTime;
            LinearLayout linSearchTransferGroupTime = ViewBindings.findChildViewById(rootView, id);
            if (linSearchTransferGroupTime == null) {
                break missingId;
            }

            // The second-trip views are checked in this order: pickupSecondTrip, then its date,
            // then its time.
            id = R.id.pickupSecondTrip;
            TextView pickupSecondTrip = ViewBindings.findChildViewById(rootView, id);
            if (pickupSecondTrip == null) {
                break missingId;
            }

            id = R.id.secondTripPickupDate;
            TextView secondTripPickupDate = ViewBindings.findChildViewById(rootView, id);
            if (secondTripPickupDate == null) {
                break missingId;
            }

            id = R.id.secondTripPickupTime;
            TextView secondTripPickupTime = ViewBindings.findChildViewById(rootView, id);
            if (secondTripPickupTime == null) {
                break missingId;
            }

            id = R.id.switchSearchTransfer;
            SwitchCompat switchSearchTransfer = ViewBindings.findChildViewById(rootView, id);
            if (switchSearchTransfer == null) {
                break missingId;
            }

            id = R.id.switchSecondTrip;
            SwitchCompat switchSecondTrip = ViewBindings.findChildViewById(rootView, id);
            if (switchSecondTrip == null) {
                break missingId;
            }

            id = R.id.linSearchTransferAirport3;
            LinearLayout linSearchTransferAirport3 = ViewBindings.findChildViewById(rootView, id);
            if (linSearchTransferAirport3 == null) {
                break missingId;
            }

            id = R.id.linLocation3;
            LinearLayout linLocation3 = ViewBindings.findChildViewById(rootView, id);
            if (linLocation3 == null) {
                break missingId;
            }

            id = R.id.txtSearchTransferAirport;
            TextView txtSearchTransferAirport = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchTransferAirport == null) {
                break missingId;
            }

            id = R.id.txtSearchTransferAirport2;
            TextView txtSearchTransferAirport2 = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchTransferAirport2 == null) {
                break missingId;
            }

            id = R.id.txtSearchTransferDate1;
            TextView txtSearchTransferDate1 = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchTransferDate1 == null) {
                break missingId;
            }

            id = R.id.txtSearchTransferDestination1;
            TextView txtSearchTransferDestination1 = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchTransferDestination1 == null) {
                break missingId;
            }

            id = R.id.txtSearchTransferLocation;
            TextView txtSearchTransferLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchTransferLocation == null) {
                break missingId;
            }

            id = R.id.txtSearchTransferOrigin1;
            TextView txtSearchTransferOrigin1 = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchTransferOrigin1 == null) {
                break missingId;
            }

            id = R.id.txtSearchTransferTime1;
            TextView txtSearchTransferTime1 = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchTransferTime1 == null) {
                break missingId;
            }

            id = R.id.txtTitle2;
            TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle2 == null) {
                break missingId;
            }

            id = R.id.txtTitle3;
            TextView txtTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle3 == null) {
                break missingId;
            }

            // rootView is passed through uncast, so the root keeps the type of whatever parent was
            // bound.
            return new SearchTransferFormBinding(rootView, btnSearchTransferSearch, cardRoot, imgSearchTransferSwitch1,
                    imgSearchTransferSwitch2, linRoot, linSearchTransferGroupAddress, linSearchTransferGroupTime, pickupSecondTrip,
                    secondTripPickupDate, secondTripPickupTime, switchSearchTransfer, switchSecondTrip,
                    linSearchTransferAirport3, linLocation3,
                    txtSearchTransferAirport, txtSearchTransferAirport2, txtSearchTransferDate1,
                    txtSearchTransferDestination1, txtSearchTransferLocation, txtSearchTransferOrigin1,
                    txtSearchTransferTime1, txtTitle2, txtTitle3);
        }
        // Reached only through a break, when id holds the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
