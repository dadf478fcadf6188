/*
 * Holds direct references to the views of the home screen layout so callers can reach them without
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated root to bind, and both paths end in bind. bind looks up each required
 * child by id in a fixed order, and only when every one is present does it call the private
 * constructor to fill the public final fields. A missing child stops the search at once and is
 * reported as a NullPointerException that names that id. After construction no field is
 * reassigned, so a built instance always points at the same views.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.ProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the view it receives to CoordinatorLayout
   * only when building the result, so a root of another class fails with ClassCastException after
   * all lookups pass.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbarDashboard;

  public final MaterialCardView cardImageTourPackage;

  public final CardView cvCart;

  public final CardView cvQuickSearch;

  public final CardView cvVoucher;

  public final ImageView imgTourPackage;

  public final LinearLayout llTitlePromo;

  public final LinearLayout popularRentalLayout;

  public final ShimmerFrameLayout popularRentalShimmer;

  public final HorizontalScrollView popularRentalShimmerScroll;

  /**
   * Although named progress, this field is typed and cast as SwipeRefreshLayout; the ProgressBar
   * of the layout is pbLoadingTTL.
   */
  public final SwipeRefreshLayout progress;

  public final ShimmerFrameLayout promoShimmer;

  public final RecyclerView rclvPopularRental;

  public final ShimmerFrameLayout recentSearchShimmer;

  public final RecyclerView recyclerHomeMenu;

  public final RecyclerView recyclerHomePromo;

  public final RecyclerView recyclerHomeRecent;

  public final ShimmerFrameLayout tourPackageShimmer;

  public final TextView txtDeleteAction;

  public final TextView txtEmpty;

  public final TextView txtSeeAllPopularRental;

  public final TextView txtSeeAllPromo;

  public final ProgressBar pbLoadingTTL;

  /**
   * Called only from bind, after every child argument has been checked for null, so no child field
   * of a built instance is null. The assignments run in a different order from the declarations,
   * which is harmless because each field is independent of the others.
   */
  private HomeFragmentBinding(CoordinatorLayout rootView,
      AppBarLayout appbarDashboard, MaterialCardView cardImageTourPackage,
      CardView cvCart, CardView cvQuickSearch, CardView cvVoucher,
      ImageView imgTourPackage, LinearLayout llTitlePromo,
      LinearLayout popularRentalLayout,
      ShimmerFrameLayout popularRentalShimmer,
      HorizontalScrollView popularRentalShimmerScroll,
      SwipeRefreshLayout progress, ShimmerFrameLayout promoShimmer,
      RecyclerView rclvPopularRental, ShimmerFrameLayout recentSearchShimmer,
      RecyclerView recyclerHomeMenu, RecyclerView recyclerHomePromo,
      RecyclerView recyclerHomeRecent, ShimmerFrameLayout tourPackageShimmer,
      TextView txtDeleteAction, TextView txtEmpty,
      TextView txtSeeAllPopularRental, TextView txtSeeAllPromo, ProgressBar pbLoadingTTL) {
    this.rootView = rootView;
    this.pbLoadingTTL = pbLoadingTTL;
    this.appbarDashboard = appbarDashboard;
    this.cardImageTourPackage = cardImageTourPackage;
    this.cvCart = cvCart;
    this.cvQuickSearch = cvQuickSearch;
    this.cvVoucher = cvVoucher;
    this.imgTourPackage = imgTourPackage;
    this.llTitlePromo = llTitlePromo;
    this.popularRentalLayout = popularRentalLayout;
    this.popularRentalShimmer = popularRentalShimmer;
    this.popularRentalShimmerScroll = popularRentalShimmerScroll;
    this.progress = progress;
    this.promoShimmer = promoShimmer;
    this.rclvPopularRental = rclvPopularRental;
    this.recentSearchShimmer = recentSearchShimmer;
    this.recyclerHomeMenu = recyclerHomeMenu;
    this.recyclerHomePromo = recyclerHomePromo;
    this.recyclerHomeRecent = recyclerHomeRecent;
    this.tourPackageShimmer = tourPackageShimmer;
    this.txtDeleteAction = txtDeleteAction;
    this.txtEmpty = txtEmpty;
    this.txtSeeAllPopularRental = txtSeeAllPopularRental;
    this.txtSeeAllPromo = txtSeeAllPromo;
  }

  /**
   * The return type is narrowed from ViewBinding's View to CoordinatorLayout, so callers need no
   * cast.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  public static HomeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but always false for attaching, so it can build the root's
    // layout params from parent while the attach, when asked for, is done by the explicit addView
    // below. When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to its field type, and the order of lookups follows the field
   * order. The labeled block lets any failed lookup leave with break, which skips the return and
   * falls through to the throw with id still set to the failing lookup.
   */
  public static HomeFragmentBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, if the layout lacks cv_voucher, the first three lookups succeed, id becomes
    // R.id.cv_voucher, the lookup returns null, and the break lands at the getResourceName call
    // with that id.
    missingId: {
      id = R.id.appbar_dashboard;
      // A null result means no view with this id was found under rootView. A view that exists with
      // this id but has a different class throws ClassCastException at the cast instead and never
      // reaches the missing-id message.
      AppBarLayout appbarDashboard = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarDashboard == null) {
        break missingId;
      }

      id = R.id.card_image_tour_package;
      MaterialCardView cardImageTourPackage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardImageTourPackage == null) {
        break missingId;
      }

      id = R.id.cv_cart;
      CardView cvCart = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCart == null) {
        break missingId;
      }

      id = R.id.cv_quick_search;
      CardView cvQuickSearch = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvQuickSearch == null) {
        break missingId;
      }

      id = R.id.cv_voucher;
      CardView cvVoucher = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvVoucher == null) {
        break missingId;
      }

      id = R.id.img_tour_package;
      ImageView imgTourPackage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTourPackage == null) {
        break missingId;
      }

      id = R.id.llTitlePromo;
      LinearLayout llTitlePromo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitlePromo == null) {
        break missingId;
      }

      id = R.id.popular_rental_layout;
      LinearLayout popularRentalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popularRentalLayout == null) {
        break missingId;
      }

      id = R.id.popular_rental_shimmer;
      ShimmerFrameLayout popularRentalShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (popularRentalShimmer == null) {
        break missingId;
      }

      id = R.id.popular_rental_shimmer_scroll;
      HorizontalScrollView popularRentalShimmerScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (popularRentalShimmerScroll == null) {
        break missingId;
      }

      id = R.id.progress;
      SwipeRefreshLayout progress = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.promo_shimmer;
      ShimmerFrameLayout promoShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (promoShimmer == null) {
        break missingId;
      }

      id = R.id.rclv_popular_rental;
      RecyclerView rclvPopularRental = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rclvPopularRental == null) {
        break missingId;
      }

      id = R.id.recent_search_shimmer;
      ShimmerFrameLayout recentSearchShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recentSearchShimmer == null) {
        break missingId;
      }

      id = R.id.recycler_home_menu;
      RecyclerView recyclerHomeMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerHomeMenu == null) {
        break missingId;
      }

      id = R.id.recycler_home_promo;
      RecyclerView recyclerHomePromo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerHomePromo == null) {
        break missingId;
      }

      id = R.id.recycler_home_recent;
      RecyclerView recyclerHomeRecent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerHomeRecent == null) {
        break missingId;
      }

      id = R.id.tour_package_shimmer;
      ShimmerFrameLayout tourPackageShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tourPackageShimmer == null) {
        break missingId;
      }

      id = R.id.txtDeleteAction;
      TextView txtDeleteAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAction == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_see_all_popular_rental;
      TextView txtSeeAllPopularRental = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllPopularRental == null) {
        break missingId;
      }

      id = R.id.txt_see_all_promo;
      TextView txtSeeAllPromo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllPromo == null) {
        break missingId;
      }

      // This is the last lookup. Because the search stops at the first miss, a layout lacking both
      // this view and an earlier one reports only the earlier id, one missing view per run.
      id = R.id.pbLoadingTTL;
      ProgressBar pbLoadingTTL = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingTTL == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded.
      return new HomeFragmentBinding((CoordinatorLayout) rootView, appbarDashboard,
          cardImageTourPackage, cvCart, cvQuickSearch, cvVoucher, imgTourPackage, llTitlePromo,
          popularRentalLayout, popularRentalShimmer, popularRentalShimmerScroll, progress,
          promoShimmer, rclvPopularRental, recentSearchShimmer, recyclerHomeMenu, recyclerHomePromo,
          recyclerHomeRecent, tourPackageShimmer, txtDeleteAction, txtEmpty, txtSeeAllPopularRental,
          txtSeeAllPromo, pbLoadingTTL);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
