/*
 * Holds typed references to the views of the fragment_trip layout so callers can reach them
 * without looking each one up. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which finds the
 * thirteen child views by id and either builds the instance or throws naming the first absent
 * view. Once built, every field is final and non-null, and getRoot hands back the
 * CoordinatorLayout root.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import id.alderia.gits.pritadex.R;
import id.alderia.gits.ui.util.CustomViewPager;

import androidx.viewbinding.ViewBindings;

public final class FragmentTripBinding implements ViewBinding {
  /**
   * The root of the inflated layout is kept private and reached only through getRoot, which is
   * what the ViewBinding interface asks for.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The child view fields from here down are set once in the constructor, from views that bind has
   * already checked for null, so readers need no null checks of their own.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelectedPackage;

  @NonNull
  public final TextView txtPriceDisc;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Private so that instances come only from bind, which makes sure no argument is null. Each
   * argument is stored in the field of the same name.
   */
  private FragmentTripBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionButton backButton, @NonNull MaterialButton btnNext,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView rvBanner,
      @NonNull TabLayout tabs, @NonNull TextView textView4, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull Toolbar toolbar, @NonNull TextView tvSelectedPackage,
      @NonNull TextView txtPriceDisc, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.btnNext = btnNext;
    this.collapsingToolbar = collapsingToolbar;
    this.rvBanner = rvBanner;
    this.tabs = tabs;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.toolbar = toolbar;
    this.tvSelectedPackage = tvSelectedPackage;
    this.txtPriceDisc = txtPriceDisc;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must add it to a
   * container itself.
   */
  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout root and
    // not the parent. The parent only supplies matching layout params, and the attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_trip, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload always
    // passes null with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripBinding bind(@NonNull View rootView) {
    // id always holds the id of the view being looked up, so after a break it names the first
    // missing view in lookup order.
    int id;
    // Labeled block: any missing view breaks out to the error path below. When every lookup
    // succeeds, the method returns from inside the block, so the lines after it run only on
    // failure.
    missingId: {
      id = R.id.appBar;
      // The lookup returns null when no view carries this id. The cast assumes an AppBarLayout
      // sits under this id, and a view of another type throws ClassCastException.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      FloatingActionButton backButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.rvBanner;
      RecyclerView rvBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSelectedPackage;
      TextView tvSelectedPackage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPackage == null) {
        break missingId;
      }

      id = R.id.txtPriceDisc;
      TextView txtPriceDisc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDisc == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast to CoordinatorLayout,
      // so binding a root of another type throws ClassCastException.
      return new FragmentTripBinding((CoordinatorLayout) rootView, appBar, backButton, btnNext,
          collapsingToolbar, rvBanner, tabs, textView4, textView6, textView7, toolbar,
          tvSelectedPackage, txtPriceDisc, viewpager);
    }
    // getResourceName turns the numeric id into its resource name, so a missing btnNext is
    // reported by name and not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as NullPointerException at bind time instead of leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
