/*
 * Carries nineteen views of one screen as public final fields, plus its RelativeLayout root. It
 * has no inflate or bind methods. The public constructor takes every view already found and only
 * stores it, so the code that calls it does all lookups and decides which view goes into which
 * field.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.kennyc.view.MultiStateView;

/**
 * Binds activity_instant_car: the instant car list, its search place, dates, delivery switch, filter and sort
 * (InstantCarActivity.getUiBinding looks the views up and builds it).
 */
public final class InstantCarBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so the view passed in as root must be one; getRoot hands it back with
   * that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarInstantCar;

  @NonNull
  public final AppCompatImageButton btnVerification;

  @NonNull
  public final AppCompatImageView checkedFilter;

  @NonNull
  public final AppCompatImageView checkedSort;

  @NonNull
  public final LinearLayout containerFilter;

  @NonNull
  public final LinearLayout containerSort;

  @NonNull
  public final RelativeLayout containerVerification;

  @NonNull
  public final ExtendedFloatingActionButton fabBackToTop;

  /**
   * A MultiStateView from the kennyc library, which shows one of several state views at a time
   * around its content.
   */
  @NonNull
  public final MultiStateView msvInstantCar;

  @NonNull
  public final RecyclerView rvInstantCar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The platform android.widget.Switch, not an AppCompat or Material variant, so only the
   * framework Switch methods are available on it.
   */
  @NonNull
  public final Switch switchDelivery;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvLabelSearchCar;

  @NonNull
  public final AppCompatTextView tvSearchCar;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvVerification;

  /**
   * A plain TextView, while the other text fields are AppCompatTextView, so code shared across the
   * text fields can only rely on TextView methods.
   */
  @NonNull
  public final TextView txtRentDuration;

  public InstantCarBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarInstantCar, @NonNull AppCompatImageButton btnVerification, @NonNull AppCompatImageView checkedFilter, @NonNull AppCompatImageView checkedSort, @NonNull LinearLayout containerFilter, @NonNull LinearLayout containerSort, @NonNull RelativeLayout containerVerification, @NonNull ExtendedFloatingActionButton fabBackToTop, @NonNull MultiStateView msvInstantCar, @NonNull RecyclerView rvInstantCar, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Switch switchDelivery, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvLabelSearchCar, @NonNull AppCompatTextView tvSearchCar, @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvVerification, @NonNull TextView txtRentDuration) {
    this.rootView = rootView;
    this.appBarInstantCar = appBarInstantCar;
    this.btnVerification = btnVerification;
    this.checkedFilter = checkedFilter;
    this.checkedSort = checkedSort;
    this.containerFilter = containerFilter;
    this.containerSort = containerSort;
    this.containerVerification = containerVerification;
    this.fabBackToTop = fabBackToTop;
    this.msvInstantCar = msvInstantCar;
    this.rvInstantCar = rvInstantCar;
    this.swipeRefresh = swipeRefresh;
    this.switchDelivery = switchDelivery;
    this.toolbar = toolbar;
    this.tvEndDate = tvEndDate;
    this.tvLabelSearchCar = tvLabelSearchCar;
    this.tvSearchCar = tvSearchCar;
    this.tvStartDate = tvStartDate;
    this.tvVerification = tvVerification;
    this.txtRentDuration = txtRentDuration;
  }

  /**
   * Overrides ViewBinding.getRoot with the covariant RelativeLayout return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
