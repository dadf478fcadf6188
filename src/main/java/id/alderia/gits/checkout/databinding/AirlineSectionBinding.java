/*
 * Binds the view tree of R.layout.airline_section. It exposes icons, labels, two text-input
 * fields, an arrow, an inner constraint layout and two plain views, plus a nested
 * ContentBookingAdditionalNoteBinding for an included sub-tree. bind walks twelve ids in a fixed
 * order and hands the included view to the nested binding's own bind. It constructs the object
 * only when every lookup succeeds. The inflate overloads produce the tree and pass it to bind.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

import id.alderia.gits.checkout.R;

public final class AirlineSectionBinding implements ViewBinding {

    public final ImageView chooseAirlineIcon;

    public final TextView chooseAirlineLabel;

    public final ImageView chooseFlightNoIcon;

    public final TextView chooseFlightNoLabel;

    public final TextInputEditText edtChooseAirline;

    public final TextInputEditText edtInputFlightNo;

    public final ImageView imgArrow;

    public final ConstraintLayout layAirline;

    /**
     * Built from the view found under R.id.specialRequest, so its root is a descendant of this
     * binding's root rather than the root itself.
     */
    public final ContentBookingAdditionalNoteBinding specialRequest;

    public final TextView textTrip;

    /**
     * Held as plain View for both lines, so bind does no cast when storing them.
     */
    public final View viewLine1;

    public final View viewLine2;

    private final ConstraintLayout rootView;

    private AirlineSectionBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, ImageView imageView3, ConstraintLayout constraintLayout2, ContentBookingAdditionalNoteBinding contentBookingAdditionalNoteBinding, TextView textView3, View view, View view2) {
        this.rootView = constraintLayout;
        this.chooseAirlineIcon = imageView;
        this.chooseAirlineLabel = textView;
        this.chooseFlightNoIcon = imageView2;
        this.chooseFlightNoLabel = textView2;
        this.edtChooseAirline = textInputEditText;
        this.edtInputFlightNo = textInputEditText2;
        this.imgArrow = imageView3;
        this.layAirline = constraintLayout2;
        this.specialRequest = contentBookingAdditionalNoteBinding;
        this.textTrip = textView3;
        this.viewLine1 = view;
        this.viewLine2 = view2;
    }

    @NonNull
    public static AirlineSectionBinding bind(@NonNull View view) {
        // These three locals are declared up front because they are assigned inside the if
        // conditions below. There, `&&` short-circuits and keeps each later lookup from running
        // once an earlier one is null.
        View viewFindChildViewById;
        View viewFindChildViewById2;
        View viewFindChildViewById3;
        int id = R.id.chooseAirlineIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.chooseAirlineLabel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.chooseFlightNoIcon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.chooseFlightNoLabel;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.edt_choose_airline;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                        if (textInputEditText != null) {
                            id = R.id.edt_input_flight_no;
                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                            if (textInputEditText2 != null) {
                                id = R.id.img_arrow;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView3 != null) {
                                    id = R.id.layAirline;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    // Combines two checks. The inner layout must be present, and
                                    // then `id` is set to R.id.specialRequest inside the condition
                                    // before that lookup, so a failure there is reported under the
                                    // right name. If the inner layout is missing, short-circuiting
                                    // skips the assignment and `id` stays at R.id.layAirline.
                                    if (constraintLayout != null && (viewFindChildViewById = ViewBindings.findChildViewById(view, (id = R.id.specialRequest))) != null) {
                                        // Any exception thrown by the nested bind propagates
                                        // straight out of this method, because nothing here
                                        // catches it, and textTrip has not yet been looked up at
                                        // that point.
                                        ContentBookingAdditionalNoteBinding contentBookingAdditionalNoteBindingBind = ContentBookingAdditionalNoteBinding.bind(viewFindChildViewById);
                                        id = R.id.textTrip;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        // Three lookups are chained with `&&`, each assigning `id`
                                        // first. Example: if textTrip and viewLine1 are found but
                                        // viewLine2 is absent, `id` is left at R.id.viewLine2 and
                                        // control falls through to the throw.
                                        if (textView3 != null && (viewFindChildViewById2 = ViewBindings.findChildViewById(view, (id = R.id.viewLine1))) != null && (viewFindChildViewById3 = ViewBindings.findChildViewById(view, (id = R.id.viewLine2))) != null) {
                                            return new AirlineSectionBinding((ConstraintLayout) view, imageView, textView, imageView2, textView2, textInputEditText, textInputEditText2, imageView3, constraintLayout, contentBookingAdditionalNoteBindingBind, textView3, viewFindChildViewById2, viewFindChildViewById3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AirlineSectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AirlineSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing attachToParent true with a null parent throws at addView.
        View viewInflate = layoutInflater.inflate(R.layout.airline_section, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
