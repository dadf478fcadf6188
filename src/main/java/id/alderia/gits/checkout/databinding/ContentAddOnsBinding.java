/*
 * Binds the view tree of R.layout.content_add_ons. It exposes a recycler view, a SwitchCompat, two
 * relative layouts, an arrow image and four text views. bind finds all nine children in order
 * before constructing. The inflate overloads inflate the layout and delegate to bind, so every
 * instance comes from one validated path.
 */
package id.alderia.gits.checkout.databinding;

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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import id.alderia.gits.checkout.R;

public final class ContentAddOnsBinding implements ViewBinding {

    /**
     * No adapter is set by this class; callers attach one to this list.
     */
    public final RecyclerView addOnList;

    public final TextView addOnPlateTitle;

    public final ImageView arrowZone;

    public final TextView carZoneName;

    public final TextView carZonePrice;

    public final TextView evenOddPrice;

    public final RelativeLayout evenOddRequest;

    /**
     * Typed as SwitchCompat, so a layout that declares another widget class under this id fails
     * the cast in bind.
     */
    public final SwitchCompat plateRequestSwitch;

    public final RelativeLayout selectedZone;

    /**
     * Exposed only through getRoot, as the ViewBinding interface requires.
     */
    private final LinearLayout rootView;

    /**
     * Parameters follow bind's lookup order. The two RelativeLayout parameters share a type, as do
     * the four TextView parameters, so the compiler would not flag a swapped argument.
     */
    private ContentAddOnsBinding(LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, ImageView imageView, TextView textView2, TextView textView3, TextView textView4, RelativeLayout relativeLayout, SwitchCompat switchCompat, RelativeLayout relativeLayout2) {
        this.rootView = linearLayout;
        this.addOnList = recyclerView;
        this.addOnPlateTitle = textView;
        this.arrowZone = imageView;
        this.carZoneName = textView2;
        this.carZonePrice = textView3;
        this.evenOddPrice = textView4;
        this.evenOddRequest = relativeLayout;
        this.plateRequestSwitch = switchCompat;
        this.selectedZone = relativeLayout2;
    }

    @NonNull
    public static ContentAddOnsBinding bind(@NonNull View view) {
        // Lookup order is addOnList, addOnPlateTitle, arrowZone, carZoneName, carZonePrice,
        // evenOddPrice, evenOddRequest, plateRequestSwitch, selectedZone. `id` is updated before
        // each lookup, so a layout missing only selectedZone is reported as R.id.selectedZone
        // after the other eight succeed.
        int id = R.id.addOnList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.addOnPlateTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.arrowZone;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.carZoneName;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.carZonePrice;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = R.id.evenOddPrice;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView4 != null) {
                                id = R.id.evenOddRequest;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (relativeLayout != null) {
                                    id = R.id.plateRequestSwitch;
                                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, id);
                                    if (switchCompat != null) {
                                        id = R.id.selectedZone;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (relativeLayout2 != null) {
                                            return new ContentAddOnsBinding((LinearLayout) view, recyclerView, textView, imageView, textView2, textView3, textView4, relativeLayout, switchCompat, relativeLayout2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName converts the numeric id into
        // its readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ContentAddOnsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContentAddOnsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the returned view equal
        // to the layout root, which bind casts to LinearLayout.
        View viewInflate = layoutInflater.inflate(R.layout.content_add_ons, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
