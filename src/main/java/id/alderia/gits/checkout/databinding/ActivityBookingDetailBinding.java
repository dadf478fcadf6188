/*
 * Wraps a layout whose root is itself the FragmentContainerView used as the navigation host, so
 * there are no children to look up. Both inflate overloads pass the inflated root to bind, which
 * casts it and stores it twice.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import id.alderia.gits.checkout.R;

public final class ActivityBookingDetailBinding implements ViewBinding {

    private final FragmentContainerView rootView;

    /**
     * Refers to the same object as rootView, because bind passes one view for both constructor
     * arguments.
     */
    public final FragmentContainerView navHost;

    private ActivityBookingDetailBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
        this.rootView = fragmentContainerView;
        this.navHost = fragmentContainerView2;
    }

    @NonNull
    public static ActivityBookingDetailBinding bind(@NonNull View view) {
        // Only a null argument is rejected here. A root that is not a FragmentContainerView fails
        // at the cast with ClassCastException instead.
        if (view != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            return new ActivityBookingDetailBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.activity_booking_detail, viewGroup, false);
        // attachToParent true requires a non-null viewGroup.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
