/*
 * Binds the car_list_caronly_fragment layout to typed references for its root LinearLayout and the
 * child views found by id beneath it. Callers either use one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks the ids up in a
 * fixed order and calls the private constructor only when every lookup returned a view. The first
 * id that finds nothing ends the scan with a NullPointerException naming it, so a returned binding
 * never has a null field.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.gits.alderia.feature.verification.ui.component.VerificationAlertMessageView;
import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding by returning the root handed to the constructor from getRoot. Every field
 * is final, so an instance never changes once bind has built it.
 */
public final class CarListCaronlyFragmentBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot; it is the same view object bind received, narrowed
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * cl_filter is the first id bind checks, so a layout without it fails before any other lookup
     * runs.
     */
    @NonNull
    public final ConstraintLayout clFilter;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Typed RecyclerView, so callers reach RecyclerView methods without a cast. That cast happens
     * at the assignment in bind, so a view with this id but of another class throws
     * ClassCastException there rather than the missing-view error.
     */
    @NonNull
    public final RecyclerView recyclerCarOnly;

    @NonNull
    public final RelativeLayout rlBlankSlate;

    @NonNull
    public final SwipeRefreshLayout swipe;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtBtOrigin;

    @NonNull
    public final TextView txtFilterDelivery;

    @NonNull
    public final TextView txtFilterSeats;

    @NonNull
    public final TextView txtFilterTransmission;

    /**
     * This is the last lookup in bind, so a layout missing only this view still runs every earlier
     * lookup before it fails.
     */
    @NonNull
    public final VerificationAlertMessageView verificationView;

    private CarListCaronlyFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clFilter, @NonNull ImageView imageView,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull NestedScrollView nestedScrollView,
            @NonNull RecyclerView recyclerCarOnly, @NonNull RelativeLayout rlBlankSlate,
            @NonNull SwipeRefreshLayout swipe, @NonNull TextView textView,
            @NonNull TextView textView6, @NonNull TextView tvDescription,
            @NonNull TextView tvTitle, @NonNull TextView txtBtOrigin,
            @NonNull TextView txtFilterDelivery, @NonNull TextView txtFilterSeats,
            @NonNull TextView txtFilterTransmission,
            @NonNull VerificationAlertMessageView verificationView) {
        this.rootView = rootView;
        this.clFilter = clFilter;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.nestedScrollView = nestedScrollView;
        this.recyclerCarOnly = recyclerCarOnly;
        this.rlBlankSlate = rlBlankSlate;
        this.swipe = swipe;
        this.textView = textView;
        this.textView6 = textView6;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.txtBtOrigin = txtBtOrigin;
        this.txtFilterDelivery = txtFilterDelivery;
        this.txtFilterSeats = txtFilterSeats;
        this.txtFilterTransmission = txtFilterTransmission;
        this.verificationView = verificationView;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get layout methods
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment. With no parent, the root gets no
     * LayoutParams from its XML layout_ attributes, and the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static CarListCaronlyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarListCaronlyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here, so the inflater returns the layout's own root and uses
        // parent only to build LayoutParams. Passing true would make it return parent instead, and
        // bind would then receive the wrong view.
        View root = inflater.inflate(R.layout.car_list_caronly_fragment, parent, false);
        // A true flag requires a non-null parent; with null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if an id is missing the root may already be inside
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static CarListCaronlyFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below. The block
        // ends in a return, so control reaches the code after it only through a break.
        missingId: {
            id = R.id.cl_filter;
            ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, R.id.cl_filter);
            if (clFilter == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recycler_car_only;
            RecyclerView recyclerCarOnly = ViewBindings.findChildViewById(rootView, R.id.recycler_car_only);
            if (recyclerCarOnly == null) {
                break missingId;
            }

            id = R.id.rl_blank_slate;
            RelativeLayout rlBlankSlate = ViewBindings.findChildViewById(rootView, R.id.rl_blank_slate);
            if (rlBlankSlate == null) {
                break missingId;
            }

            // Example: if swipe is absent, the lookups from cl_filter through rl_blank_slate
            // succeed, id becomes R.id.swipe, and the break skips every later id. The error then
            // names swipe, even if later views are missing too.
            id = R.id.swipe;
            SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, R.id.swipe);
            if (swipe == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.textView6);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txt_bt_origin;
            TextView txtBtOrigin = ViewBindings.findChildViewById(rootView, R.id.txt_bt_origin);
            if (txtBtOrigin == null) {
                break missingId;
            }

            id = R.id.txt_filter_delivery;
            TextView txtFilterDelivery = ViewBindings.findChildViewById(rootView, R.id.txt_filter_delivery);
            if (txtFilterDelivery == null) {
                break missingId;
            }

            id = R.id.txt_filter_seats;
            TextView txtFilterSeats = ViewBindings.findChildViewById(rootView, R.id.txt_filter_seats);
            if (txtFilterSeats == null) {
                break missingId;
            }

            id = R.id.txt_filter_transmission;
            TextView txtFilterTransmission = ViewBindings.findChildViewById(rootView, R.id.txt_filter_transmission);
            if (txtFilterTransmission == null) {
                break missingId;
            }

            id = R.id.verification_view;
            VerificationAlertMessageView verificationView = ViewBindings.findChildViewById(rootView, R.id.verification_view);
            if (verificationView == null) {
                break missingId;
            }

            // The root cast runs only after every child lookup succeeded. A root that is not a
            // LinearLayout throws ClassCastException here.
            return new CarListCaronlyFragmentBinding((LinearLayout) rootView, clFilter, imageView,
                    linearLayout, linearLayout2, linearLayout3, nestedScrollView, recyclerCarOnly,
                    rlBlankSlate, swipe, textView, textView6, tvDescription, tvTitle, txtBtOrigin,
                    txtFilterDelivery, txtFilterSeats, txtFilterTransmission, verificationView);
        }
        // getResourceName turns the int id into a full name of the form package:id/entry for the
        // message. It throws Resources.NotFoundException instead if rootView's resources cannot
        // resolve the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
