/*
 * Binds the car list screen layout to fifteen views found by id, plus its CoordinatorLayout root.
 * The root is also exposed as mainContent. inflate creates the tree and may add it to a parent,
 * then defers to bind. bind runs the lookups in field order, stops at the first missing view, and
 * turns its id into a readable name for the exception. Because only bind calls the private
 * constructor, every field of a returned binding is non-null and refers to a view inside the bound
 * tree.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class CarRentalCarlistFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is looked up under R.id.app_bar, so the field name differs from the id only by case and
   * underscore.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clSort;

  /**
   * Declared as a plain View, so any view type under filterDivider is accepted. Every other lookup
   * casts to a narrower type and throws ClassCastException on a mismatch.
   */
  @NonNull
  public final View filterDivider;

  @NonNull
  public final ImageView imgRecentBack;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final LinearLayout linearTitle;

  /**
   * Never looked up by id: bind takes the root itself, so mainContent and getRoot return the same
   * view.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtMainAddress;

  @NonNull
  public final TextView txtPlaceName;

  @NonNull
  public final TextView txtSchedule;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, and reached only through bind once every view is known to be present.
   */
  private CarRentalCarlistFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CardView cardView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clSort,
      @NonNull View filterDivider, @NonNull ImageView imgRecentBack,
      @NonNull LinearLayout linearLocation, @NonNull LinearLayout linearTitle,
      @NonNull CoordinatorLayout mainContent, @NonNull TabLayout tabs,
      @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull TextView txtMainAddress, @NonNull TextView txtPlaceName,
      @NonNull TextView txtSchedule, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardView = cardView;
    this.clFilter = clFilter;
    this.clSort = clSort;
    this.filterDivider = filterDivider;
    this.imgRecentBack = imgRecentBack;
    this.linearLocation = linearLocation;
    this.linearTitle = linearTitle;
    this.mainContent = mainContent;
    this.tabs = tabs;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.txtMainAddress = txtMainAddress;
    this.txtPlaceName = txtPlaceName;
    this.txtSchedule = txtSchedule;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarRentalCarlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives the detached case: no parent, no attaching, and no container layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarRentalCarlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only reads layout params from parent. Attaching is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.car_rental_carlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarRentalCarlistFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is reassigned before each lookup. The throw after this block therefore always names the
    // view whose lookup returned null.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.clSort;
      ConstraintLayout clSort = ViewBindings.findChildViewById(rootView, id);
      if (clSort == null) {
        break missingId;
      }

      id = R.id.filterDivider;
      View filterDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterDivider == null) {
        break missingId;
      }

      id = R.id.imgRecentBack;
      ImageView imgRecentBack = ViewBindings.findChildViewById(rootView, id);
      if (imgRecentBack == null) {
        break missingId;
      }

      id = R.id.linearLocation;
      LinearLayout linearLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.linearTitle;
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      // The root is cast here without touching id. A root that is not a CoordinatorLayout throws
      // ClassCastException rather than the missing-view NullPointerException.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtMainAddress;
      TextView txtMainAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtMainAddress == null) {
        break missingId;
      }

      id = R.id.txtPlaceName;
      TextView txtPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceName == null) {
        break missingId;
      }

      id = R.id.txtSchedule;
      TextView txtSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtSchedule == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView and mainContent get the same cast root, so the binding holds it twice.
      return new CarRentalCarlistFragmentBinding((CoordinatorLayout) rootView, appBar, cardView,
          clFilter, clSort, filterDivider, imgRecentBack, linearLocation, linearTitle, mainContent,
          tabs, textView2, textView4, txtMainAddress, txtPlaceName, txtSchedule, viewpager);
    }
    // Only the first missing view is named. For example, if tabs and viewpager are both absent,
    // the message ends in :id/tabs, because that lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
