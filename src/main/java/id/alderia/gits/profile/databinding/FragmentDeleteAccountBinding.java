/*
 * Binds the delete-account screen layout: a back-navigation image, a toolbar container and a
 * ViewPager2 under a ConstraintLayout root. inflate creates the layout and hands it to bind. bind
 * checks the three children in that order and throws a NullPointerException naming the first one
 * missing.
 */
package id.alderia.gits.profile.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import id.alderia.gits.profile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull LinearLayout toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation use its layout params even though attaching is deferred.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    // A break jumps to the throw below; reaching the return means all three views were found.
    missingId: {
      id = R.id.backNav;
      ImageView backNav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // viewPager is checked last, so a layout lacking both toolbar and viewPager is reported as
      // lacking toolbar.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only here, after the lookups succeed.
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, backNav, toolbar,
          viewPager);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
