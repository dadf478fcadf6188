/*
 * Binds the fragment_voucher layout, a RelativeLayout root with ten required children: an
 * EditText, a LinearLayout, three ProgressBars, a RecyclerView, a NestedScrollView and three
 * TextViews. inflate builds the tree and calls bind. bind resolves every child by id in a fixed
 * order and constructs the binding only when all ten exist; otherwise it throws, naming the first
 * missing id.
 */
package id.alderia.gits.voucher.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.voucher.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText inputVoucherCode;

  @NonNull
  public final LinearLayout linEmpty;

  /**
   * The three ProgressBar fields are separate views, told apart only by their ids: progress,
   * progress_pagination and progressVoucherCode.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressPagination;

  @NonNull
  public final ProgressBar progressVoucherCode;

  /**
   * Only the reference is held; this class sets nothing on the RecyclerView, such as an adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerVoucher;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtStatusVoucher;

  @NonNull
  public final TextView txtSubtitleEmpty;

  @NonNull
  public final TextView txtTitleEmpty;

  /**
   * Private, so a binding can only come from bind, after every argument has been found non-null.
   */
  private FragmentVoucherBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inputVoucherCode, @NonNull LinearLayout linEmpty,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressPagination,
      @NonNull ProgressBar progressVoucherCode, @NonNull RecyclerView recyclerVoucher,
      @NonNull NestedScrollView scrollView, @NonNull TextView txtStatusVoucher,
      @NonNull TextView txtSubtitleEmpty, @NonNull TextView txtTitleEmpty) {
    // All fields are final and assigned once, so each binding keeps the same view references for
    // its lifetime.
    this.rootView = rootView;
    this.inputVoucherCode = inputVoucherCode;
    this.linEmpty = linEmpty;
    this.progress = progress;
    this.progressPagination = progressPagination;
    this.progressVoucherCode = progressVoucherCode;
    this.recyclerVoucher = recyclerVoucher;
    this.scrollView = scrollView;
    this.txtStatusVoucher = txtStatusVoucher;
    this.txtSubtitleEmpty = txtSubtitleEmpty;
    this.txtTitleEmpty = txtTitleEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the root is added to parent below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_voucher, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups follow the constructor's parameter order and stop at the first null. If
      // inputVoucherCode and recyclerVoucher are both absent, only inputVoucherCode is named.
      id = R.id.inputVoucherCode;
      EditText inputVoucherCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputVoucherCode == null) {
        break missingId;
      }

      // The underscored id lin_empty maps to the camel-case field linEmpty; renaming the id in the
      // layout changes the R.id constant referenced here.
      id = R.id.lin_empty;
      LinearLayout linEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The id is progress_pagination and the field is progressPagination; the cast fails with
      // ClassCastException if that id is not a ProgressBar.
      id = R.id.progress_pagination;
      ProgressBar progressPagination = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressPagination == null) {
        break missingId;
      }

      id = R.id.progressVoucherCode;
      ProgressBar progressVoucherCode = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressVoucherCode == null) {
        break missingId;
      }

      id = R.id.recyclerVoucher;
      RecyclerView recyclerVoucher = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerVoucher == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtStatusVoucher;
      TextView txtStatusVoucher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatusVoucher == null) {
        break missingId;
      }

      // The ids here mix underscores and camel case, for example txt_subtitleEmpty, and still map
      // to the field txtSubtitleEmpty.
      id = R.id.txt_subtitleEmpty;
      TextView txtSubtitleEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleEmpty == null) {
        break missingId;
      }

      id = R.id.txt_titleEmpty;
      TextView txtTitleEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleEmpty == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed. The root is cast to RelativeLayout,
      // which throws ClassCastException for any other top element.
      return new FragmentVoucherBinding((RelativeLayout) rootView, inputVoucherCode, linEmpty,
          progress, progressPagination, progressVoucherCode, recyclerVoucher, scrollView,
          txtStatusVoucher, txtSubtitleEmpty, txtTitleEmpty);
    }
    // id holds the constant of the lookup that failed, so the message ends in that entry, for
    // example id/txt_titleEmpty when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
