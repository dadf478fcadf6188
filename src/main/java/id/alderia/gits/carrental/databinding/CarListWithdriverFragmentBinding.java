/*
 * Binds the with-driver car list layout to sixteen child views found by id, plus its
 * SwipeRefreshLayout root. inflate builds the tree, optionally adds it to a parent, and passes the
 * root to bind. bind checks each lookup in a fixed order and throws a NullPointerException naming
 * the first missing id. When every lookup succeeds, all the views go to the private constructor.
 * The resulting object holds only final view references, so a fresh bind is needed for each new
 * view tree.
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

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class CarListWithdriverFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public swipe field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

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

  /**
   * This is found by id among the root's views, so it is a separate view from the
   * SwipeRefreshLayout root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerCarListDriver;

  @NonNull
  public final RelativeLayout rlBlankSlate;

  /**
   * Not looked up by id: bind fills it from the root itself. So swipe, rootView and getRoot all
   * refer to one view.
   */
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
  public final TextView txtFilterPackage;

  @NonNull
  public final TextView txtFilterSeats;

  @NonNull
  public final TextView txtFilterService;

  /**
   * Only bind calls this, and only after every argument has been checked non-null or taken from
   * the root.
   */
  private CarListWithdriverFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerCarListDriver, @NonNull RelativeLayout rlBlankSlate,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView textView,
      @NonNull TextView textView6, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull TextView txtBtOrigin, @NonNull TextView txtFilterPackage,
      @NonNull TextView txtFilterSeats, @NonNull TextView txtFilterService) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.nestedScrollView = nestedScrollView;
    this.recyclerCarListDriver = recyclerCarListDriver;
    this.rlBlankSlate = rlBlankSlate;
    this.swipe = swipe;
    this.textView = textView;
    this.textView6 = textView6;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.txtBtOrigin = txtBtOrigin;
    this.txtFilterPackage = txtFilterPackage;
    this.txtFilterSeats = txtFilterSeats;
    this.txtFilterService = txtFilterService;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarListWithdriverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the three-argument overload with no parent. The root gets no container
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarListWithdriverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens through
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.car_list_withdriver_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarListWithdriverFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block works as an early exit. Any null lookup breaks to the throw below, with id
    // still naming the view that failed. A successful pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.clFilter;
      // findChildViewById is generic, so the assignment casts the found view. A view of the wrong
      // type under this id throws ClassCastException rather than the missing-view error.
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerCarListDriver;
      RecyclerView recyclerCarListDriver = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCarListDriver == null) {
        break missingId;
      }

      id = R.id.rlBlankSlate;
      RelativeLayout rlBlankSlate = ViewBindings.findChildViewById(rootView, id);
      if (rlBlankSlate == null) {
        break missingId;
      }

      // The root is cast in place here rather than looked up, and this step does not change id. If
      // the root is not a SwipeRefreshLayout, this throws ClassCastException. That happens only
      // after all the earlier lookups have passed.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtBtOrigin;
      TextView txtBtOrigin = ViewBindings.findChildViewById(rootView, id);
      if (txtBtOrigin == null) {
        break missingId;
      }

      id = R.id.txtFilterPackage;
      TextView txtFilterPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterPackage == null) {
        break missingId;
      }

      id = R.id.txtFilterSeats;
      TextView txtFilterSeats = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterSeats == null) {
        break missingId;
      }

      id = R.id.txtFilterService;
      TextView txtFilterService = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterService == null) {
        break missingId;
      }

      // rootView is cast a second time and gets the same object as swipe. Both constructor
      // arguments therefore refer to one view.
      return new CarListWithdriverFragmentBinding((SwipeRefreshLayout) rootView, clFilter, imageView,
          linearLayout, linearLayout2, linearLayout3, nestedScrollView, recyclerCarListDriver,
          rlBlankSlate, swipe, textView, textView6, tvDescription, tvTitle, txtBtOrigin,
          txtFilterPackage, txtFilterSeats, txtFilterService);
    }
    // Only the first failure is reported. For example, if txtFilterSeats and txtFilterService are
    // both absent, the message names txtFilterSeats, whose check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
