/*
 * Binds the info_promo_fragment layout: a CoordinatorLayout root with a TabLayout and a
 * ViewPager2. bind fetches both children by ID and stores them with the root in final fields. This
 * class only locates the two widgets; it does not connect the tabs to the pager or give the pager
 * an adapter. If either child is absent, bind throws before any instance exists, so a returned
 * binding always has both.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class InfoPromoFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * All three references are fixed here. getRoot and both public fields return these same objects
   * for the binding's whole life.
   */
  private InfoPromoFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPromoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPromoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only. The view is added to it below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.info_promo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPromoFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the exception after the block can name the one
    // that was absent: tabs if both are absent, since tabs is checked first.
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Requires the layout root to be a CoordinatorLayout; otherwise this cast throws
      // ClassCastException.
      return new InfoPromoFragmentBinding((CoordinatorLayout) rootView, tabs, viewpager);
    }
    // Reached only when a lookup returned null; converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
