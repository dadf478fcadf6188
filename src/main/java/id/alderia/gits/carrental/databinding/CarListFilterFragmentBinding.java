/*
 * Binds the car_list_filter_fragment layout, whose root is a NestedScrollView, to public final
 * references for the MaterialButtons, TextInputEditTexts, LinearLayouts, TextViews, RadioButtons,
 * CheckBox, FlexRadioGroup, RangeSlider, CardView and plain Views found by id beneath it. Both
 * inflate overloads inflate the layout and hand its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind resolves the ids one at a time in the order written and calls the
 * private constructor only when all of them are found. The first unresolved id stops the scan and
 * is reported in a NullPointerException, so a returned binding never holds a null field.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;

import id.alderia.gits.carrental.R;
import id.alderia.gits.ui.component.FlexRadioGroup;

import androidx.viewbinding.ViewBindings;

/**
 * Holds nothing but view references, set once in the constructor. It registers no listeners and
 * reads no values, so reading, filling or resetting the inputs is left to the code that holds the
 * binding.
 */
public final class CarListFilterFragmentBinding implements ViewBinding {

    /**
     * Private and returned by getRoot. bind casts the view it receives to NestedScrollView, so
     * this is the scrolling container itself, not a child of it.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * btn_car_list_filter_reset is the first id bind checks; a layout without it fails before any
     * other view is looked up.
     */
    @NonNull
    public final MaterialButton btnCarListFilterReset;

    @NonNull
    public final MaterialButton btnCarListFilterSubmit;

    /**
     * Typed LinearLayout, and the assignment in bind casts to that type. A view with this id but
     * of an unrelated class therefore throws ClassCastException rather than producing the
     * missing-view message.
     */
    @NonNull
    public final LinearLayout containerListMaximumYear;

    @NonNull
    public final LinearLayout containerListMinimumYear;

    /**
     * This is one of the LinearLayout fields whose names begin with lnCarListFilterClear. Each has
     * a TextView field with the matching txtCarListFilterClear name, but the binding only stores
     * both and does not relate them.
     */
    @NonNull
    public final LinearLayout lnCarListFilterClearBrand;

    @NonNull
    public final LinearLayout lnCarListFilterClearMaxYear;

    @NonNull
    public final LinearLayout lnCarListFilterClearMinYear;

    @NonNull
    public final LinearLayout lnCarListFilterClearModel;

    @NonNull
    public final LinearLayout lnCarListFilterClearPrice;

    @NonNull
    public final LinearLayout lnCarListFilterClearPromo;

    @NonNull
    public final LinearLayout lnCarListFilterClearRating;

    @NonNull
    public final LinearLayout lnCarListFilterClearRentalName;

    /**
     * This id is separate from container_list_maximum_year and is looked up on its own, so the
     * layout must contain both views for bind to succeed.
     */
    @NonNull
    public final LinearLayout lnCarListMaximumYear;

    @NonNull
    public final LinearLayout lnCarListMinimumYear;

    /**
     * The star RadioButtons are looked up in the alphabetical order of their ids (five, four, one,
     * three, two), not in numeric order. If rb_one_star and rb_four_star are both missing, the
     * error names rb_four_star.
     */
    @NonNull
    public final RadioButton rbFiveStar;

    @NonNull
    public final RadioButton rbFourStar;

    @NonNull
    public final RadioButton rbOneStar;

    @NonNull
    public final RadioButton rbThreeStar;

    @NonNull
    public final RadioButton rbTwoStar;

    /**
     * Typed CheckBox despite the rb prefix. The layout must declare a CheckBox or subclass under
     * rb_with_promo; a RadioButton there fails the cast in bind.
     */
    @NonNull
    public final CheckBox rbWithPromo;

    /**
     * Bound as FlexRadioGroup and looked up separately from the star buttons. bind does not check
     * whether those buttons are children of this group.
     */
    @NonNull
    public final FlexRadioGroup rgRating;

    /**
     * A Material RangeSlider holds a list of thumb values rather than a single progress value. The
     * min and max price TextViews are separate fields that the binding never updates from it.
     */
    @NonNull
    public final RangeSlider sbCarListFilterPrice;

    /**
     * TextInputEditText is an EditText subclass, so callers can read and edit its text with no
     * cast. The binding keeps the view, not its text.
     */
    @NonNull
    public final TextInputEditText txtCarListFilterBrand;

    @NonNull
    public final TextView txtCarListFilterClearBrand;

    @NonNull
    public final TextView txtCarListFilterClearMaxYear;

    @NonNull
    public final TextView txtCarListFilterClearMinYear;

    @NonNull
    public final TextView txtCarListFilterClearModel;

    @NonNull
    public final TextView txtCarListFilterClearPrice;

    @NonNull
    public final TextView txtCarListFilterClearPromo;

    @NonNull
    public final TextView txtCarListFilterClearRating;

    @NonNull
    public final TextView txtCarListFilterClearRentalName;

    /**
     * A plain TextView, while the year, model, brand and rental-name fields are
     * TextInputEditTexts. This field therefore exposes no EditText-specific API without a cast.
     */
    @NonNull
    public final TextView txtCarListFilterMaxPrice;

    @NonNull
    public final TextInputEditText txtCarListFilterMaxYear;

    @NonNull
    public final TextView txtCarListFilterMinPrice;

    @NonNull
    public final TextInputEditText txtCarListFilterMinYear;

    @NonNull
    public final TextInputEditText txtCarListFilterModel;

    @NonNull
    public final TextInputEditText txtCarListFilterRentalName;

    /**
     * The txtTitle lookups follow the string order of their ids, so txt_title_10 and txt_title_11
     * are checked between txt_title_1 and txt_title_2.
     */
    @NonNull
    public final TextView txtTitle1;

    @NonNull
    public final TextView txtTitle10;

    @NonNull
    public final TextView txtTitle11;

    @NonNull
    public final TextView txtTitle2;

    @NonNull
    public final TextView txtTitle3;

    @NonNull
    public final TextView txtTitle4;

    @NonNull
    public final TextView txtTitle5;

    @NonNull
    public final TextView txtTitle6;

    @NonNull
    public final TextView txtTitle7;

    @NonNull
    public final TextView txtTitle8;

    @NonNull
    public final TextView txtTitle9;

    /**
     * A CardView, while view2 to view9 are typed only as View. Those later ids accept any widget
     * class, so their lookups can fail only when the view is absent, never with
     * ClassCastException.
     */
    @NonNull
    public final CardView view1;

    /**
     * Only View methods, such as setVisibility, are available on this field without a cast.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final View view7;

    @NonNull
    public final View view8;

    @NonNull
    public final View view9;

    /**
     * Private, so instances exist only after bind has found every id. Many parameters share a type
     * (LinearLayout, TextView, TextInputEditText, View), so a reordered argument would compile and
     * put the wrong widget into a field.
     */
    private CarListFilterFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton btnCarListFilterReset,
            @NonNull MaterialButton btnCarListFilterSubmit,
            @NonNull LinearLayout containerListMaximumYear,
            @NonNull LinearLayout containerListMinimumYear,
            @NonNull LinearLayout lnCarListFilterClearBrand,
            @NonNull LinearLayout lnCarListFilterClearMaxYear,
            @NonNull LinearLayout lnCarListFilterClearMinYear,
            @NonNull LinearLayout lnCarListFilterClearModel,
            @NonNull LinearLayout lnCarListFilterClearPrice,
            @NonNull LinearLayout lnCarListFilterClearPromo,
            @NonNull LinearLayout lnCarListFilterClearRating,
            @NonNull LinearLayout lnCarListFilterClearRentalName,
            @NonNull LinearLayout lnCarListMaximumYear,
            @NonNull LinearLayout lnCarListMinimumYear,
            @NonNull RadioButton rbFiveStar,
            @NonNull RadioButton rbFourStar, @NonNull RadioButton rbOneStar,
            @NonNull RadioButton rbThreeStar, @NonNull RadioButton rbTwoStar,
            @NonNull CheckBox rbWithPromo, @NonNull FlexRadioGroup rgRating,
            @NonNull RangeSlider sbCarListFilterPrice,
            @NonNull TextInputEditText txtCarListFilterBrand,
            @NonNull TextView txtCarListFilterClearBrand,
            @NonNull TextView txtCarListFilterClearMaxYear,
            @NonNull TextView txtCarListFilterClearMinYear,
            @NonNull TextView txtCarListFilterClearModel,
            @NonNull TextView txtCarListFilterClearPrice,
            @NonNull TextView txtCarListFilterClearPromo,
            @NonNull TextView txtCarListFilterClearRating,
            @NonNull TextView txtCarListFilterClearRentalName,
            @NonNull TextView txtCarListFilterMaxPrice,
            @NonNull TextInputEditText txtCarListFilterMaxYear,
            @NonNull TextView txtCarListFilterMinPrice,
            @NonNull TextInputEditText txtCarListFilterMinYear,
            @NonNull TextInputEditText txtCarListFilterModel,
            @NonNull TextInputEditText txtCarListFilterRentalName, @NonNull TextView txtTitle1,
            @NonNull TextView txtTitle10, @NonNull TextView txtTitle11,
            @NonNull TextView txtTitle2, @NonNull TextView txtTitle3, @NonNull TextView txtTitle4,
            @NonNull TextView txtTitle5, @NonNull TextView txtTitle6, @NonNull TextView txtTitle7,
            @NonNull TextView txtTitle8, @NonNull TextView txtTitle9, @NonNull CardView view1,
            @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
            @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9) {
        // Each reference is set exactly once. If a view is later replaced in the hierarchy, the
        // field keeps pointing at the old object.
        this.rootView = rootView;
        this.btnCarListFilterReset = btnCarListFilterReset;
        this.btnCarListFilterSubmit = btnCarListFilterSubmit;
        this.containerListMaximumYear = containerListMaximumYear;
        this.containerListMinimumYear = containerListMinimumYear;
        this.lnCarListFilterClearBrand = lnCarListFilterClearBrand;
        this.lnCarListFilterClearMaxYear = lnCarListFilterClearMaxYear;
        this.lnCarListFilterClearMinYear = lnCarListFilterClearMinYear;
        this.lnCarListFilterClearModel = lnCarListFilterClearModel;
        this.lnCarListFilterClearPrice = lnCarListFilterClearPrice;
        this.lnCarListFilterClearPromo = lnCarListFilterClearPromo;
        this.lnCarListFilterClearRating = lnCarListFilterClearRating;
        this.lnCarListFilterClearRentalName = lnCarListFilterClearRentalName;
        this.lnCarListMaximumYear = lnCarListMaximumYear;
        this.lnCarListMinimumYear = lnCarListMinimumYear;
        this.rbFiveStar = rbFiveStar;
        this.rbFourStar = rbFourStar;
        this.rbOneStar = rbOneStar;
        this.rbThreeStar = rbThreeStar;
        this.rbTwoStar = rbTwoStar;
        this.rbWithPromo = rbWithPromo;
        this.rgRating = rgRating;
        this.sbCarListFilterPrice = sbCarListFilterPrice;
        this.txtCarListFilterBrand = txtCarListFilterBrand;
        this.txtCarListFilterClearBrand = txtCarListFilterClearBrand;
        this.txtCarListFilterClearMaxYear = txtCarListFilterClearMaxYear;
        this.txtCarListFilterClearMinYear = txtCarListFilterClearMinYear;
        this.txtCarListFilterClearModel = txtCarListFilterClearModel;
        this.txtCarListFilterClearPrice = txtCarListFilterClearPrice;
        this.txtCarListFilterClearPromo = txtCarListFilterClearPromo;
        this.txtCarListFilterClearRating = txtCarListFilterClearRating;
        this.txtCarListFilterClearRentalName = txtCarListFilterClearRentalName;
        this.txtCarListFilterMaxPrice = txtCarListFilterMaxPrice;
        this.txtCarListFilterMaxYear = txtCarListFilterMaxYear;
        this.txtCarListFilterMinPrice = txtCarListFilterMinPrice;
        this.txtCarListFilterMinYear = txtCarListFilterMinYear;
        this.txtCarListFilterModel = txtCarListFilterModel;
        this.txtCarListFilterRentalName = txtCarListFilterRentalName;
        this.txtTitle1 = txtTitle1;
        this.txtTitle10 = txtTitle10;
        this.txtTitle11 = txtTitle11;
        this.txtTitle2 = txtTitle2;
        this.txtTitle3 = txtTitle3;
        this.txtTitle4 = txtTitle4;
        this.txtTitle5 = txtTitle5;
        this.txtTitle6 = txtTitle6;
        this.txtTitle7 = txtTitle7;
        this.txtTitle8 = txtTitle8;
        this.txtTitle9 = txtTitle9;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }

    /**
     * Returns the NestedScrollView itself, narrowed from ViewBinding's View type, so callers can
     * scroll it without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment. The root then gets no LayoutParams from its
     * XML, and the caller must place getRoot() into a container itself.
     */
    @NonNull
    public static CarListFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarListFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here, so the inflater returns the layout's own root rather
        // than parent. A non-null parent still supplies the LayoutParams.
        View root = inflater.inflate(R.layout.car_list_filter_fragment, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException, after inflation
        // but before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the root whether or not it was attached. If an id is then missing, the
        // exception is thrown with the root possibly already inside parent.
        return bind(root);
    }

    /**
     * Accepts any View. The cast to NestedScrollView waits until the constructor call, so a wrong
     * root type is detected only after every child id has resolved.
     */
    @NonNull
    public static CarListFilterFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported.
        int id;
        // The block ends in a return, so it can never finish normally. Control reaches the lines
        // after it only through a break, with id holding the id that failed.
        missingId: {
            // Lookups run in the same order as the constructor parameters. Only the argument
            // positions must match the parameters; the lookup order just decides which missing id
            // is reported first.
            id = R.id.btn_car_list_filter_reset;
            MaterialButton btnCarListFilterReset = ViewBindings.findChildViewById(rootView, R.id.btn_car_list_filter_reset);
            if (btnCarListFilterReset == null) {
                break missingId;
            }

            id = R.id.btn_car_list_filter_submit;
            MaterialButton btnCarListFilterSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_car_list_filter_submit);
            if (btnCarListFilterSubmit == null) {
                break missingId;
            }

            id = R.id.container_list_maximum_year;
            LinearLayout containerListMaximumYear = ViewBindings.findChildViewById(rootView, R.id.container_list_maximum_year);
            if (containerListMaximumYear == null) {
                break missingId;
            }

            id = R.id.container_list_minimum_year;
            LinearLayout containerListMinimumYear = ViewBindings.findChildViewById(rootView, R.id.container_list_minimum_year);
            if (containerListMinimumYear == null) {
                break missingId;
            }

            id = R.id.ln_car_list_filter_clear_brand;
            LinearLayout lnCarListFilterClearBrand = ViewBindings.findChildViewById(rootView, R.id.ln_car_list_filter_clear_brand);
            if (lnCarListFilterClearBrand == null) {
                break missingId;
            }

            id = R.id.ln_car_list_filter_clear_max_year;
            LinearLayout lnCarListFilterClearMaxYear = ViewBindings.findChildViewById(rootView, R.id.ln_car_list_filter_clear_max_year);
            if (lnCarListFilterClearMaxYear == null) {
                break missingId;
            }

            id = R.id.ln_car_list_filter_clear_min_year;
            LinearLayout lnCarListFilterClearMinYear = ViewBindings.findChildViewById(rootView, R.id.ln_car_list_filter_clear_min_year);
            if (lnCarListFilterClearMinYear == null) {
                break missingId;
            }

            id = R.id.ln_car_list_filter_clear_model;
            LinearLayout lnCarListFilterClearModel = ViewBindings.findChildViewById(rootView, R.id.ln_car_list_filter_clear_model);
            if (lnCarListFilterClearModel == null) {
                break missingId;
            }

            id = R.id.ln_car_list_filter_clear_price;
            LinearLayout lnCarListFilterClearPrice = ViewBindings.findChildViewById(rootView, R.id.ln_car_list_filter_clear_price);
            if (lnCarListFilterClearPrice == null) {
                break missingId;
            }

            id = R.id.ln_car_list_filter_clear_promo;
            LinearLayout lnCarListFilterClearPromo = ViewBindings.findChildViewById(rootView, R.id.ln_car_list_filter_clear_promo);
            if (lnCarListFilterClearPromo == null) {
                break missingId;
            }

            id = R.id.ln_car_list_filter_clear_rating;
            LinearLayout lnCarListFilterClearRating = ViewBindings.findChildViewById(rootView, R.id.ln_car_list_filter_clear_rating);
            if (lnCarListFilterClearRating == null) {
                break missingId;
            }

            id = R.id.ln_car_list_filter_clear_rental_name;
            LinearLayout lnCarListFilterClearRentalName = ViewBindings.findChildViewById(rootView, R.id.ln_car_list_filter_clear_rental_name);
            if (lnCarListFilterClearRentalName == null) {
                break missingId;
            }

            id = R.id.ln_car_list_maximum_year;
            LinearLayout lnCarListMaximumYear = ViewBindings.findChildViewById(rootView, R.id.ln_car_list_maximum_year);
            if (lnCarListMaximumYear == null) {
                break missingId;
            }

            id = R.id.ln_car_list_minimum_year;
            LinearLayout lnCarListMinimumYear = ViewBindings.findChildViewById(rootView, R.id.ln_car_list_minimum_year);
            if (lnCarListMinimumYear == null) {
                break missingId;
            }

            id = R.id.rb_five_star;
            RadioButton rbFiveStar = ViewBindings.findChildViewById(rootView, R.id.rb_five_star);
            if (rbFiveStar == null) {
                break missingId;
            }

            id = R.id.rb_four_star;
            RadioButton rbFourStar = ViewBindings.findChildViewById(rootView, R.id.rb_four_star);
            if (rbFourStar == null) {
                break missingId;
            }

            id = R.id.rb_one_star;
            RadioButton rbOneStar = ViewBindings.findChildViewById(rootView, R.id.rb_one_star);
            if (rbOneStar == null) {
                break missingId;
            }

            id = R.id.rb_three_star;
            RadioButton rbThreeStar = ViewBindings.findChildViewById(rootView, R.id.rb_three_star);
            if (rbThreeStar == null) {
                break missingId;
            }

            id = R.id.rb_two_star;
            RadioButton rbTwoStar = ViewBindings.findChildViewById(rootView, R.id.rb_two_star);
            if (rbTwoStar == null) {
                break missingId;
            }

            id = R.id.rb_with_promo;
            CheckBox rbWithPromo = ViewBindings.findChildViewById(rootView, R.id.rb_with_promo);
            if (rbWithPromo == null) {
                break missingId;
            }

            // rg_rating comes after all five star buttons in the scan, so a missing group is
            // reported only once every star has been found.
            id = R.id.rg_rating;
            FlexRadioGroup rgRating = ViewBindings.findChildViewById(rootView, R.id.rg_rating);
            if (rgRating == null) {
                break missingId;
            }

            // Example: with every id through rg_rating present and sb_car_list_filter_price
            // absent, id equals R.id.sb_car_list_filter_price at the break, and the thrown message
            // ends in id/sb_car_list_filter_price.
            id = R.id.sb_car_list_filter_price;
            RangeSlider sbCarListFilterPrice = ViewBindings.findChildViewById(rootView, R.id.sb_car_list_filter_price);
            if (sbCarListFilterPrice == null) {
                break missingId;
            }

            id = R.id.txt_car_list_filter_brand;
            TextInputEditText txtCarListFilterBrand = ViewBindings.findChildViewById(rootView, R.id.txt_car_list_filter_brand);
            if (txtCarListFilterBrand == null) {
                break missingId;
            }

            id = R.id.txt_car_list_filter_clear_brand;
            TextView txtCarListFilterClearBrand = ViewBindings.findChildViewById(rootView, R.id.txt_car_list_filter_clear_brand);
            if (txtCarListFilterClearBrand == null) {
                break missingId;
            }

            id = R.id.txt_car_list_filter_clear_max_year;
            TextView txtCarListFilterClearMaxYear = ViewBindings.findChildViewById(rootView, R.id.txt_car_list_filter_clear_max_year);
            if (txtCarListFilterClearMaxYear == null) {
                break missingId;
            }

            id = R.id.txt_car_list_filter_clear_min_year;
            TextView txtCarListFilterClearMinYear = ViewBindings.findChildViewById(rootView, R.id.txt_car_list_filter_clear_min_year);
            if (txtCarListFilterClearMinYear == null) {
                break missingId;
            }

            id = R.id.txt_car_list_filter_clear_model;
            TextView txtCarListFilterClearModel = ViewBindings.findChildViewById(rootView, R.id.txt_car_list_filter_clear_model);
            if (txtCarListFilterClearModel == null) {
                break missingId;
            }

            id = R.id.txt_car_list_filter_clear_price;
            TextView txtCarListFilterClearPrice = ViewBindings.findChildViewById(rootView, R.id.txt_car_list_filter_clear_price);
            if (txtCarListFilterClearPrice == null) {
                break missingId;
            }

            id = R.id.txt_car_list_filter_clear_promo;
            TextView txtCarListFilterClearPromo = ViewBindings.findChildViewById(rootView, R.id.txt_car_list_filter_clear_promo);
            if (txtCarListFilterClearPromo == null) {
                break missingId;
            }

            id = R.id.txt_car_list_filter_clear_rating;
            TextView txtCarListFilterClearRating = ViewBindings.findChildViewById(rootView, R.id.txt_car_list_filter_clear_rating);
            if (txtCarListFilterClearRating == null) {
                break missingId;
            }

            id = R.id.txt_car_list_filter_clear_rental_name;
            TextView txtCarListFilterClearRentalName = ViewBindings.findChildViewById(rootView, R.id.txt_car_list_filter_clear_rental_name);
            if (txtCarListFilterClearRentalName == null) {
                break missingId;
            }

            // The price and year lookups interleave because the ids sort by name: max_price,
            // max_year, min_price, min_year.
            id = R.id.txt_car_list_filter_max_price;
            TextView txtCarListFilterMaxPrice = ViewBindings.findChildViewById(rootView, R.id.txt_car_list_filter_max_price);
            if (txtCarListFilterMaxPrice == null) {
                break missingId;
            }

            id = R.id.txt_car_list_filter_max_year;
            TextInputEditText txtCarListFilterMaxYear = ViewBindings.findChildViewById(rootView, R.id.txt_car_list_filter_max_year);
            if (txtCarListFilterMaxYear == null) {
                break missingId;
            }

            id = R.id.txt_car_list_filter_min_price;
            TextView txtCarListFilterMinPrice = ViewBindings.findChildViewById(rootView, R.id.txt_car_list_filter_min_price);
            if (txtCarListFilterMinPrice == null) {
                break missingId;
            }

            id = R.id.txt_car_list_filter_min_year;
            TextInputEditText txtCarListFilterMinYear = ViewBindings.findChildViewById(rootView, R.id.txt_car_list_filter_min_year);
            if (txtCarListFilterMinYear == null) {
                break missingId;
            }

            id = R.id.txt_car_list_filter_model;
            TextInputEditText txtCarListFilterModel = ViewBindings.findChildViewById(rootView, R.id.txt_car_list_filter_model);
            if (txtCarListFilterModel == null) {
                break missingId;
            }

            id = R.id.txt_car_list_filter_rental_name;
            TextInputEditText txtCarListFilterRentalName = ViewBindings.findChildViewById(rootView, R.id.txt_car_list_filter_rental_name);
            if (txtCarListFilterRentalName == null) {
                break missingId;
            }

            id = R.id.txt_title_1;
            TextView txtTitle1 = ViewBindings.findChildViewById(rootView, R.id.txt_title_1);
            if (txtTitle1 == null) {
                break missingId;
            }

            // Checked right after txt_title_1, so it is reported ahead of txt_title_2 when both
            // are missing.
            id = R.id.txt_title_10;
            TextView txtTitle10 = ViewBindings.findChildViewById(rootView, R.id.txt_title_10);
            if (txtTitle10 == null) {
                break missingId;
            }

            id = R.id.txt_title_11;
            TextView txtTitle11 = ViewBindings.findChildViewById(rootView, R.id.txt_title_11);
            if (txtTitle11 == null) {
                break missingId;
            }

            id = R.id.txt_title_2;
            TextView txtTitle2 = ViewBindings.findChildViewById(rootView, R.id.txt_title_2);
            if (txtTitle2 == null) {
                break missingId;
            }

            id = R.id.txt_title_3;
            TextView txtTitle3 = ViewBindings.findChildViewById(rootView, R.id.txt_title_3);
            if (txtTitle3 == null) {
                break missingId;
            }

            id = R.id.txt_title_4;
            TextView txtTitle4 = ViewBindings.findChildViewById(rootView, R.id.txt_title_4);
            if (txtTitle4 == null) {
                break missingId;
            }

            id = R.id.txt_title_5;
            TextView txtTitle5 = ViewBindings.findChildViewById(rootView, R.id.txt_title_5);
            if (txtTitle5 == null) {
                break missingId;
            }

            id = R.id.txt_title_6;
            TextView txtTitle6 = ViewBindings.findChildViewById(rootView, R.id.txt_title_6);
            if (txtTitle6 == null) {
                break missingId;
            }

            id = R.id.txt_title_7;
            TextView txtTitle7 = ViewBindings.findChildViewById(rootView, R.id.txt_title_7);
            if (txtTitle7 == null) {
                break missingId;
            }

            id = R.id.txt_title_8;
            TextView txtTitle8 = ViewBindings.findChildViewById(rootView, R.id.txt_title_8);
            if (txtTitle8 == null) {
                break missingId;
            }

            id = R.id.txt_title_9;
            TextView txtTitle9 = ViewBindings.findChildViewById(rootView, R.id.txt_title_9);
            if (txtTitle9 == null) {
                break missingId;
            }

            id = R.id.view1;
            CardView view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
            if (view1 == null) {
                break missingId;
            }

            // From here on the lookups are typed View and need no narrowing cast, so a view of any
            // class with the matching id satisfies them.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, R.id.view5);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, R.id.view6);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, R.id.view7);
            if (view7 == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, R.id.view8);
            if (view8 == null) {
                break missingId;
            }

            // This is the final check, so a layout missing only view9 still runs every earlier
            // lookup before it fails.
            id = R.id.view9;
            View view9 = ViewBindings.findChildViewById(rootView, R.id.view9);
            if (view9 == null) {
                break missingId;
            }

            // Reached only after every lookup returned a view. The root cast happens here, so a
            // root that is not a NestedScrollView throws ClassCastException instead of the
            // missing-view error.
            return new CarListFilterFragmentBinding((NestedScrollView) rootView,
                    btnCarListFilterReset, btnCarListFilterSubmit, containerListMaximumYear,
                    containerListMinimumYear, lnCarListFilterClearBrand, lnCarListFilterClearMaxYear, lnCarListFilterClearMinYear, lnCarListFilterClearModel, lnCarListFilterClearPrice, lnCarListFilterClearPromo, lnCarListFilterClearRating, lnCarListFilterClearRentalName, lnCarListMaximumYear, lnCarListMinimumYear,
                    rbFiveStar, rbFourStar, rbOneStar, rbThreeStar,
                    rbTwoStar, rbWithPromo, rgRating, sbCarListFilterPrice, txtCarListFilterBrand,
                    txtCarListFilterClearBrand, txtCarListFilterClearMaxYear,
                    txtCarListFilterClearMinYear, txtCarListFilterClearModel,
                    txtCarListFilterClearPrice, txtCarListFilterClearPromo,
                    txtCarListFilterClearRating, txtCarListFilterClearRentalName,
                    txtCarListFilterMaxPrice, txtCarListFilterMaxYear, txtCarListFilterMinPrice,
                    txtCarListFilterMinYear, txtCarListFilterModel, txtCarListFilterRentalName,
                    txtTitle1, txtTitle10, txtTitle11, txtTitle2, txtTitle3, txtTitle4, txtTitle5,
                    txtTitle6, txtTitle7, txtTitle8, txtTitle9, view1, view2, view3, view4, view5,
                    view6, view7, view8, view9);
        }
        // id still holds the value assigned just before the failing lookup, because each break
        // follows that assignment. getResourceName expands it to the package:id/entry form and
        // throws Resources.NotFoundException if rootView's resources cannot resolve it.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though no null was dereferenced. Its
        // message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
