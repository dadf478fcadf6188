/*
 * Binds the fragment_detail_voucher layout, a CoordinatorLayout root with six children looked up
 * directly and one included subtree held as a nested ContentDetailVoucherBinding. bind resolves
 * the children by id in a fixed order. For contentVoucher it finds the included view and hands it
 * to ContentDetailVoucherBinding.bind, so the outer binding exists only once every outer and inner
 * view has been found. Callers reach the inner views through the nested object, for example
 * contentVoucher.txtVoucherCode.
 */
package id.alderia.gits.voucher.databinding;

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

import id.alderia.gits.voucher.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDetailVoucherBinding implements ViewBinding {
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
   * This field holds a nested binding rather than a view. Its getRoot is the view found under id
   * contentVoucher, and its own fields cover that subtree.
   */
  @NonNull
  public final ContentDetailVoucherBinding contentVoucher;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarImage;

  private FragmentDetailVoucherBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FloatingActionButton backButton,
      @NonNull MaterialButton btnUseNow, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ContentDetailVoucherBinding contentVoucher, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarImage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.btnUseNow = btnUseNow;
    this.collapsingToolbar = collapsingToolbar;
    // The nested binding is stored as it is; this class keeps no separate reference to the
    // included view.
    this.contentVoucher = contentVoucher;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_voucher, parent, false);
    // The add happens here rather than in the inflater, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailVoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order is appBar, backButton, btnUseNow, collapsingToolbar, contentVoucher,
      // toolbar, toolbarImage, and the scan stops at the first null. For example, with
      // collapsingToolbar missing, neither contentVoucher nor the two toolbar views are checked.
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

      id = R.id.contentVoucher;
      // This is fetched as a plain View because its type is checked by the nested bind, which
      // casts it to RelativeLayout.
      View contentVoucher = ViewBindings.findChildViewById(rootView, id);
      if (contentVoucher == null) {
        break missingId;
      }
      // The nested bind runs before toolbar and toolbarImage are checked. If a view inside the
      // included layout is missing, its own NullPointerException propagates from this line, naming
      // the inner id, and this method's missingId path is never reached.
      ContentDetailVoucherBinding binding_contentVoucher = ContentDetailVoucherBinding.bind(contentVoucher);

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

      // This is reached only when all lookups and the nested bind succeed. The root must be a
      // CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentDetailVoucherBinding((CoordinatorLayout) rootView, appBar, backButton,
          btnUseNow, collapsingToolbar, binding_contentVoucher, toolbar, toolbarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
