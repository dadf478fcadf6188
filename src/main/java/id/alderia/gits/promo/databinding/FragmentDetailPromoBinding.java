/*
 * Holds direct references to the views of the fragment_detail_promo layout, so callers never have
 * to look them up again. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id, in a fixed order. It wraps the included content section in
 * its own ContentDetailPromoBinding and then builds the immutable holder. If any required view is
 * absent, binding stops with a NullPointerException that names that view's resource.
 */
package id.alderia.gits.promo.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.alderia.gits.promo.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the private constructor, so an instance always reflects the
 * single view tree it was bound to.
 */
public final class FragmentDetailPromoBinding implements ViewBinding {
  /**
   * The CoordinatorLayout at the top of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final MaterialButton btnUseNow;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding for the included layout rather than a raw view, so its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final ContentDetailPromoBinding content;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarImage;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentDetailPromoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FloatingActionButton backButton,
      @NonNull MaterialButton btnUseNow, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ContentDetailPromoBinding content, @NonNull FloatingActionButton fabShare,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView toolbarImage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.btnUseNow = btnUseNow;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.fabShare = fabShare;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree with no parent; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentDetailPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards with addView, because inflating with
    // attach set to true makes LayoutInflater return the parent instead of the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_detail_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailPromoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, if appBar and backButton are found but btnUseNow is not, id holds R.id.btnUseNow
    // and the message names that resource. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      FloatingActionButton backButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnUseNow;
      MaterialButton btnUseNow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUseNow == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      // This view is fetched as a plain View because it is the root of an included layout. The
      // nested binding created from it resolves that layout's own children.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentDetailPromoBinding contentBinding = ContentDetailPromoBinding.bind(content);

      id = R.id.fabShare;
      FloatingActionButton fabShare = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarImage;
      AppCompatImageView toolbarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a root of any other type fails with a
      // ClassCastException rather than the missing-view error.
      return new FragmentDetailPromoBinding((CoordinatorLayout) rootView, appBar, backButton,
          btnUseNow, collapsingToolbar, contentBinding, fabShare, toolbar, toolbarImage);
    }
    // Reached only through a break; getResourceName turns the integer id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
