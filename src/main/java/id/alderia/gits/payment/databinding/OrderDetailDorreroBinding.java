/*
 * Turns an inflated order_detail_dorrero view tree into an object with typed, final references to
 * its root and named children. Both inflate overloads load the layout and pass its root to bind.
 * bind looks up each child by ID in field order, casts it to the declared widget class, and calls
 * the private constructor only when all are found. The local int id always names the lookup in
 * progress, so the exception thrown on the first miss reports that view's resource name. Nothing
 * changes after construction, and each call to bind builds a new binding over the same views.
 */
package id.alderia.gits.payment.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.payment.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds the views of the order_detail_dorrero layout. Every listed child must be present,
 * otherwise bind() throws instead of returning a partly filled binding.
 */
public final class OrderDetailDorreroBinding implements ViewBinding {

    /**
     * Same object as linearLayout6; bind passes the cast root for both, so getRoot() and
     * linearLayout6 are interchangeable.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout linearLayout3;

    public final ConstraintLayout linearLayout4;

    /**
     * Not found by ID lookup: findChildViewById only searches the root's descendants, never the
     * root itself, so bind fills this field by casting rootView.
     */
    public final ConstraintLayout linearLayout6;

    public final LinearLayout linearLayout7;

    public final LinearLayout llAddOnServices;

    public final TextView textView2;

    public final TextView textView6;

    public final TextView tvAddOnServicesLabel;

    public final TextView txtArrivalAddress;

    public final TextView txtArrivalTime;

    public final TextView txtClassType;

    public final TextView txtDepartureAddress;

    public final TextView txtDropOffPickupNotes;

    public final TextView txtPickupDate;

    public final TextView txtPickupTime;

    public final TextView txtPoName;

    public final TextView txtPoiArrival;

    public final TextView txtPoiDeparture;

    public final TextView txtServiceType;

    public final TextView txtSpecialNotes;

    public final TextView txtTitle;

    public final TextView txtTitleKeterangan;

    /**
     * Private, so instances come only from bind, which has already rejected every null view. It
     * just stores references; since most parameters are TextView, bind's argument order must match
     * this list exactly, because a swapped pair still compiles and silently binds the wrong
     * widget.
     */
    private OrderDetailDorreroBinding(ConstraintLayout rootView, ConstraintLayout linearLayout3, ConstraintLayout linearLayout4, ConstraintLayout linearLayout6, LinearLayout linearLayout7, LinearLayout llAddOnServices, TextView textView2, TextView textView6, TextView tvAddOnServicesLabel, TextView txtArrivalAddress, TextView txtArrivalTime, TextView txtClassType, TextView txtDepartureAddress, TextView txtDropOffPickupNotes, TextView txtPickupDate, TextView txtPickupTime, TextView txtPoName, TextView txtPoiArrival, TextView txtPoiDeparture, TextView txtServiceType, TextView txtSpecialNotes, TextView txtTitle, TextView txtTitleKeterangan) {
        this.rootView = rootView;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.llAddOnServices = llAddOnServices;
        this.textView2 = textView2;
        this.textView6 = textView6;
        this.tvAddOnServicesLabel = tvAddOnServicesLabel;
        this.txtArrivalAddress = txtArrivalAddress;
        this.txtArrivalTime = txtArrivalTime;
        this.txtClassType = txtClassType;
        this.txtDepartureAddress = txtDepartureAddress;
        this.txtDropOffPickupNotes = txtDropOffPickupNotes;
        this.txtPickupDate = txtPickupDate;
        this.txtPickupTime = txtPickupTime;
        this.txtPoName = txtPoName;
        this.txtPoiArrival = txtPoiArrival;
        this.txtPoiDeparture = txtPoiDeparture;
        this.txtServiceType = txtServiceType;
        this.txtSpecialNotes = txtSpecialNotes;
        this.txtTitle = txtTitle;
        this.txtTitleKeterangan = txtTitleKeterangan;
    }

    /**
     * Passes a null parent, so the layout root's own layout_width and layout_height have no
     * container to build LayoutParams from and are dropped; use the three-argument form when they
     * matter.
     */
    public static OrderDetailDorreroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; a null parent with true throws
     * NullPointerException at addView, after the layout has already been inflated.
     */
    public static OrderDetailDorreroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false: with true, inflate returns parent instead of
        // the layout root, and bind needs the layout root. A non-null parent is still used to
        // build the root's LayoutParams.
        View root = inflater.inflate(R.layout.order_detail_dorrero, parent, false);
        if (attachToParent) {
            // Adds the root as parent's last child, keeping the LayoutParams that inflate made
            // from parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere. A view found under an ID but of another class
     * fails with ClassCastException at its cast, not with the missing-view exception; checks stop
     * at the first absent view, so later ones are not reported.
     */
    public static OrderDetailDorreroBinding bind(View rootView) {
        // Reassigned before each lookup. Example: with linearLayout3 and linearLayout4 present but
        // linearLayout7 absent, the third check fails while id holds R.id.linearLayout7, and that
        // name goes into the message.
        int id = R.id.linearLayout3;
        // findChildViewById returns null when rootView is not a ViewGroup, so a plain View root
        // fails here and the error names linearLayout3.
        ConstraintLayout linearLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout3);
        if (linearLayout3 != null) {
            id = R.id.linearLayout4;
            ConstraintLayout linearLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout4);
            if (linearLayout4 != null) {
                // Runs only after the first two children were found, so a root that is not a
                // ConstraintLayout throws ClassCastException at this point.
                ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;
                id = R.id.linearLayout7;
                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout7);
                if (linearLayout7 != null) {
                    id = R.id.ll_add_on_services;
                    // Local linearLayout holds the ll_add_on_services view and becomes the
                    // llAddOnServices field.
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_add_on_services);
                    if (linearLayout != null) {
                        id = R.id.textView2;
                        // From here on, local names are offset from field names: textView holds
                        // R.id.textView2 for field textView2, and each later textViewN feeds the
                        // next field in constructor order.
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
                        if (textView != null) {
                            id = R.id.textView6;
                            // Despite its name, this local holds the R.id.textView6 view, which
                            // the constructor stores in field textView6.
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView6);
                            if (textView2 != null) {
                                id = R.id.tvAddOnServicesLabel;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAddOnServicesLabel);
                                if (textView3 != null) {
                                    id = R.id.txt_arrival_address;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_arrival_address);
                                    if (textView4 != null) {
                                        id = R.id.txt_arrival_time;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_arrival_time);
                                        if (textView5 != null) {
                                            id = R.id.txt_class_type;
                                            // This local textView6 is the txt_class_type view and
                                            // ends up in txtClassType, not in field textView6.
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_class_type);
                                            if (textView6 != null) {
                                                id = R.id.txt_departure_address;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_departure_address);
                                                if (textView7 != null) {
                                                    id = R.id.txt_drop_off_pickup_notes;
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_drop_off_pickup_notes);
                                                    if (textView8 != null) {
                                                        id = R.id.txtPickupDate;
                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPickupDate);
                                                        if (textView9 != null) {
                                                            id = R.id.txtPickupTime;
                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPickupTime);
                                                            if (textView10 != null) {
                                                                id = R.id.txt_po_name;
                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_po_name);
                                                                if (textView11 != null) {
                                                                    id = R.id.txt_poi_arrival;
                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_poi_arrival);
                                                                    if (textView12 != null) {
                                                                        id = R.id.txt_poi_departure;
                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_poi_departure);
                                                                        if (textView13 != null) {
                                                                            id = R.id.txtServiceType;
                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtServiceType);
                                                                            if (textView14 != null) {
                                                                                id = R.id.txt_special_notes;
                                                                                TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_special_notes);
                                                                                if (textView15 != null) {
                                                                                    id = R.id.txtTitle;
                                                                                    TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
                                                                                    if (textView16 != null) {
                                                                                        id = R.id.txt_title_keterangan;
                                                                                        // Last required check; the constructor is reached
                                                                                        // only when all nested checks pass.
                                                                                        TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_title_keterangan);
                                                                                        if (textView17 != null) {
                                                                                            // linearLayout6 appears twice, first as rootView and
                                                                                            // then as the linearLayout6 field.
                                                                                            return new OrderDetailDorreroBinding(linearLayout6, linearLayout3, linearLayout4, linearLayout6, linearLayout7, linearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17);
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
        // Reached from any failed check. getResourceName gives the package:type/entry form, so a
        // missing ll_add_on_services view yields a message ending in id/ll_add_on_services.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
