/*
 * Holds typed references to the views of the content_booking_info layout, so callers can reach
 * them without repeated lookups. A caller either inflates that layout through one of the two
 * inflate methods, which both end in bind, or calls bind on a view tree it already has. bind looks
 * up each of the twenty-eight required child views by resource id, in a fixed order. Only when
 * every lookup succeeds does it build the binding through the private constructor. If any lookup
 * fails it throws a NullPointerException naming the first missing id, so a binding that is
 * returned never has a null field.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.checkout.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so an instance exists only for a view tree that passed every lookup.
 */
public final class ContentBookingInfoBinding implements ViewBinding {
    /**
     * Root of the bound tree, typed as LinearLayout because bind casts the passed view to that
     * type when it constructs the binding; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Most views come in pairs, an unsuffixed field and a field with the suffix 2, each looked up
     * under its own id (booking_date_time and booking_date_time_2 here), so the two members of a
     * pair are separate views.
     */
    @NonNull
    public final TextView bookingDateTime;

    @NonNull
    public final TextView bookingDateTime2;

    @NonNull
    public final TextView bookingDateTimeLink;

    @NonNull
    public final TextView bookingDateTimeLink2;

    @NonNull
    public final TextView bookingDestination;

    @NonNull
    public final TextView bookingDestination2;

    /**
     * Labels are paired the same way: bookingDestinationLabel and bookingDestinationLabel2 are
     * bound to booking_destination_label and booking_destination_label_2, and bind looks them up
     * in that order.
     */
    @NonNull
    public final TextView bookingDestinationLabel;

    @NonNull
    public final TextView bookingDestinationLabel2;

    @NonNull
    public final TextView bookingDestinationLink;

    @NonNull
    public final TextView bookingDestinationLink2;

    @NonNull
    public final TextView bookingLocation;

    @NonNull
    public final TextView bookingLocation2;

    @NonNull
    public final TextView bookingLocationLink;

    @NonNull
    public final TextView bookingLocationLink2;

    @NonNull
    public final TextView carProvider;

    @NonNull
    public final TextView carProvider2;

    @NonNull
    public final TextView carSpec;

    @NonNull
    public final TextView carSpec2;

    @NonNull
    public final TextView carType;

    @NonNull
    public final TextView carType2;

    /**
     * Apart from the root, this is the only LinearLayout field; bind assigns the result for
     * layout_trip_2 to a LinearLayout local, so a view of another class under that id throws
     * ClassCastException there.
     */
    @NonNull
    public final LinearLayout layoutTrip2;

    @NonNull
    public final TextView rentalLocationLink;

    @NonNull
    public final TextView rentalLocationLink2;

    /**
     * selfPickup and selfPickup2 are CheckBoxes rather than TextViews, and the same cast rule
     * applies: a view of another class under self_pickup or self_pickup_2 fails at the assignment
     * in bind.
     */
    @NonNull
    public final CheckBox selfPickup;

    @NonNull
    public final CheckBox selfPickup2;

    @NonNull
    public final TextView textTrip;

    @NonNull
    public final TextView textTrip2;

    /**
     * This field has no 2 counterpart; it is the last view bind looks up, so it is the one
     * reported when it is the only view absent.
     */
    @NonNull
    public final TextView tvLocationLabel;

    /**
     * Only bind calls this, after every argument has passed its null check. The argument order
     * must match bind's single call, because twenty-five of the twenty-eight views are TextViews,
     * and swapping two of them would still compile but would bind the wrong views.
     */
    private ContentBookingInfoBinding(final LinearLayout rootView, final TextView bookingDateTime, final TextView bookingDateTime2, final TextView bookingDateTimeLink, final TextView bookingDateTimeLink2, final TextView bookingDestination, final TextView bookingDestination2, final TextView bookingDestinationLabel, final TextView bookingDestinationLabel2, final TextView bookingDestinationLink, final TextView bookingDestinationLink2, final TextView bookingLocation, final TextView bookingLocation2, final TextView bookingLocationLink, final TextView bookingLocationLink2, final TextView carProvider, final TextView carProvider2, final TextView carSpec, final TextView carSpec2, final TextView carType, final TextView carType2, final LinearLayout layoutTrip2, final TextView rentalLocationLink, final TextView rentalLocationLink2, final CheckBox selfPickup, final CheckBox selfPickup2, final TextView textTrip, final TextView textTrip2, final TextView tvLocationLabel) {
        // Plain assignments with no checks; the non-null guarantee comes entirely from the lookups
        // in bind.
        this.rootView = rootView;
        this.bookingDateTime = bookingDateTime;
        this.bookingDateTime2 = bookingDateTime2;
        this.bookingDateTimeLink = bookingDateTimeLink;
        this.bookingDateTimeLink2 = bookingDateTimeLink2;
        this.bookingDestination = bookingDestination;
        this.bookingDestination2 = bookingDestination2;
        this.bookingDestinationLabel = bookingDestinationLabel;
        this.bookingDestinationLabel2 = bookingDestinationLabel2;
        this.bookingDestinationLink = bookingDestinationLink;
        this.bookingDestinationLink2 = bookingDestinationLink2;
        this.bookingLocation = bookingLocation;
        this.bookingLocation2 = bookingLocation2;
        this.bookingLocationLink = bookingLocationLink;
        this.bookingLocationLink2 = bookingLocationLink2;
        this.carProvider = carProvider;
        this.carProvider2 = carProvider2;
        this.carSpec = carSpec;
        this.carSpec2 = carSpec2;
        this.carType = carType;
        this.carType2 = carType2;
        this.layoutTrip2 = layoutTrip2;
        this.rentalLocationLink = rentalLocationLink;
        this.rentalLocationLink2 = rentalLocationLink2;
        this.selfPickup = selfPickup;
        this.selfPickup2 = selfPickup2;
        this.textTrip = textTrip;
        this.textTrip2 = textTrip2;
        this.tvLocationLabel = tvLocationLabel;
    }

    /**
     * Satisfies the ViewBinding contract by returning the same view that was passed to bind,
     * narrowed to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes get no
     * parent to build layout params from, and the caller must add the root to a container itself.
     */
    @NonNull
    public static ContentBookingInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBookingInfoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passes false for attachToRoot even when attaching is requested. The parent, when given,
        // only supplies layout params, and attaching is done by addView below, so the inflater
        // returns the layout's own root rather than the parent.
        final View root = inflater.inflate(R.layout.content_booking_info, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attachment, so if a lookup fails, the exception leaves the inflated
        // root already added to parent.
        return bind(root);
    }

    /**
     * Accepts a tree from either inflate method or one inflated elsewhere. The root must be a
     * LinearLayout, or the cast at construction throws ClassCastException after all lookups have
     * succeeded.
     */
    @NonNull
    public static ContentBookingInfoBinding bind(@NonNull final View rootView) {
        // Holds the id of the lookup in progress. Because it is assigned before each lookup, it
        // names the first view found missing when control leaves the labelled block.
        int id;
        // The labelled block lets any failed null check fall past the nested ifs to the error path
        // in one step, while success returns from deep inside it.
        missingId: {
            // Lookups run in a fixed order. For example, if booking_date_time and
            // booking_date_time_2 are present but booking_date_time_link is absent, id holds
            // booking_date_time_link when the block exits, and the message names only that id even
            // if later views are also missing.
            id = R.id.booking_date_time;
            // findChildViewById is generic, so its result is cast to the declared type of each
            // local; a view of the wrong class under a matching id throws ClassCastException at
            // that assignment rather than yielding null.
            final TextView bookingDateTime = ViewBindings.findChildViewById(rootView, R.id.booking_date_time);
            if (bookingDateTime != null) {
                id = R.id.booking_date_time_2;
                final TextView bookingDateTime2 = ViewBindings.findChildViewById(rootView, R.id.booking_date_time_2);
                if (bookingDateTime2 != null) {
                    id = R.id.booking_date_time_link;
                    final TextView bookingDateTimeLink = ViewBindings.findChildViewById(rootView, R.id.booking_date_time_link);
                    if (bookingDateTimeLink != null) {
                        id = R.id.booking_date_time_link_2;
                        final TextView bookingDateTimeLink2 = ViewBindings.findChildViewById(rootView, R.id.booking_date_time_link_2);
                        if (bookingDateTimeLink2 != null) {
                            id = R.id.booking_destination;
                            final TextView bookingDestination = ViewBindings.findChildViewById(rootView, R.id.booking_destination);
                            if (bookingDestination != null) {
                                id = R.id.booking_destination_2;
                                final TextView bookingDestination2 = ViewBindings.findChildViewById(rootView, R.id.booking_destination_2);
                                if (bookingDestination2 != null) {
                                    id = R.id.booking_destination_label;
                                    final TextView bookingDestinationLabel = ViewBindings.findChildViewById(rootView, R.id.booking_destination_label);
                                    if (bookingDestinationLabel != null) {
                                        id = R.id.booking_destination_label_2;
                                        final TextView bookingDestinationLabel2 = ViewBindings.findChildViewById(rootView, R.id.booking_destination_label_2);
                                        if (bookingDestinationLabel2 != null) {
                                            id = R.id.booking_destination_link;
                                            final TextView bookingDestinationLink = ViewBindings.findChildViewById(rootView, R.id.booking_destination_link);
                                            if (bookingDestinationLink != null) {
                                                id = R.id.booking_destination_link_2;
                                                final TextView bookingDestinationLink2 = ViewBindings.findChildViewById(rootView, R.id.booking_destination_link_2);
                                                if (bookingDestinationLink2 != null) {
                                                    id = R.id.booking_location;
                                                    final TextView bookingLocation = ViewBindings.findChildViewById(rootView, R.id.booking_location);
                                                    if (bookingLocation != null) {
                                                        id = R.id.booking_location_2;
                                                        final TextView bookingLocation2 = ViewBindings.findChildViewById(rootView, R.id.booking_location_2);
                                                        if (bookingLocation2 != null) {
                                                            id = R.id.booking_location_link;
                                                            final TextView bookingLocationLink = ViewBindings.findChildViewById(rootView, R.id.booking_location_link);
                                                            if (bookingLocationLink != null) {
                                                                id = R.id.booking_location_link_2;
                                                                final TextView bookingLocationLink2 = ViewBindings.findChildViewById(rootView, R.id.booking_location_link_2);
                                                                if (bookingLocationLink2 != null) {
                                                                    id = R.id.car_provider;
                                                                    final TextView carProvider = ViewBindings.findChildViewById(rootView, R.id.car_provider);
                                                                    if (carProvider != null) {
                                                                        id = R.id.car_provider_2;
                                                                        final TextView carProvider2 = ViewBindings.findChildViewById(rootView, R.id.car_provider_2);
                                                                        if (carProvider2 != null) {
                                                                            id = R.id.car_spec;
                                                                            final TextView carSpec = ViewBindings.findChildViewById(rootView, R.id.car_spec);
                                                                            if (carSpec != null) {
                                                                                id = R.id.car_spec_2;
                                                                                final TextView carSpec2 = ViewBindings.findChildViewById(rootView, R.id.car_spec_2);
                                                                                if (carSpec2 != null) {
                                                                                    id = R.id.car_type;
                                                                                    final TextView carType = ViewBindings.findChildViewById(rootView, R.id.car_type);
                                                                                    if (carType != null) {
                                                                                        id = R.id.car_type_2;
                                                                                        final TextView carType2 = ViewBindings.findChildViewById(rootView, R.id.car_type_2);
                                                                                        if (carType2 != null) {
                                                                                            id = R.id.layout_trip_2;
                                                                                            // Same lookup pattern, but the local is a
                                                                                            // LinearLayout, so the implicit cast here differs
                                                                                            // from the TextView lookups around it.
                                                                                            final LinearLayout layoutTrip2 = ViewBindings.findChildViewById(rootView, R.id.layout_trip_2);
                                                                                            if (layoutTrip2 != null) {
                                                                                                id = R.id.rental_location_link;
                                                                                                final TextView rentalLocationLink = ViewBindings.findChildViewById(rootView, R.id.rental_location_link);
                                                                                                if (rentalLocationLink != null) {
                                                                                                    id = R.id.rental_location_link_2;
                                                                                                    final TextView rentalLocationLink2 = ViewBindings.findChildViewById(rootView, R.id.rental_location_link_2);
                                                                                                    if (rentalLocationLink2 != null) {
                                                                                                        id = R.id.self_pickup;
                                                                                                        final CheckBox selfPickup = ViewBindings.findChildViewById(rootView, R.id.self_pickup);
                                                                                                        if (selfPickup != null) {
                                                                                                            id = R.id.self_pickup_2;
                                                                                                            final CheckBox selfPickup2 = ViewBindings.findChildViewById(rootView, R.id.self_pickup_2);
                                                                                                            if (selfPickup2 != null) {
                                                                                                                id = R.id.text_trip;
                                                                                                                final TextView textTrip = ViewBindings.findChildViewById(rootView, R.id.text_trip);
                                                                                                                if (textTrip != null) {
                                                                                                                    id = R.id.text_trip_2;
                                                                                                                    final TextView textTrip2 = ViewBindings.findChildViewById(rootView, R.id.text_trip_2);
                                                                                                                    if (textTrip2 != null) {
                                                                                                                        id = R.id.tv_location_label;
                                                                                                                        // The twenty-eighth and final lookup; passing this
                                                                                                                        // check means every required view is present.
                                                                                                                        final TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, R.id.tv_location_label);
                                                                                                                        if (tvLocationLabel != null) {
                                                                                                                            // Reached only when all twenty-eight lookups
                                                                                                                            // returned non-null; the root is cast to
                                                                                                                            // LinearLayout here, last.
                                                                                                                            return new ContentBookingInfoBinding((LinearLayout) rootView, bookingDateTime, bookingDateTime2, bookingDateTimeLink, bookingDateTimeLink2, bookingDestination, bookingDestination2, bookingDestinationLabel, bookingDestinationLabel2, bookingDestinationLink, bookingDestinationLink2, bookingLocation, bookingLocation2, bookingLocationLink, bookingLocationLink2, carProvider, carProvider2, carSpec, carSpec2, carType, carType2, layoutTrip2, rentalLocationLink, rentalLocationLink2, selfPickup, selfPickup2, textTrip, textTrip2, tvLocationLabel);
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
                    }
                }
            }
            // Any failed check falls through to this point. Leaving the block leads straight to
            // the error path below, which is the only way the method ends other than the return.
            break missingId;
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, for the
        // message; getResourceName throws Resources.NotFoundException instead if the id is not a
        // known resource.
        final String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so no caller ever holds a binding with a
        // null field; the message reads "Missing required view with ID: " followed by the resolved
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
