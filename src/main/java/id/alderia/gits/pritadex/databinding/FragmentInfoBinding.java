/*
 * Binds the fragment_info layout: inflate inflates it and calls bind, which finds a
 * SwipeRefreshLayout and four further views by id and wraps each of those four in its own
 * ViewDetailInfoBinding. The binding therefore exposes nested bindings rather than raw views for
 * those four sections. Any missing id makes bind throw instead of returning.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * This field and the three below hold nested bindings built in bind from the views with matching
   * ids, not the views themselves.
   */
  @NonNull
  public final ViewDetailInfoBinding vChangeScheduleTermCondition;

  @NonNull
  public final ViewDetailInfoBinding vHowToUse;

  @NonNull
  public final ViewDetailInfoBinding vRefundSyaratKetentuan;

  @NonNull
  public final ViewDetailInfoBinding vSyaratKetentuan;

  private FragmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ViewDetailInfoBinding vChangeScheduleTermCondition,
      @NonNull ViewDetailInfoBinding vHowToUse,
      @NonNull ViewDetailInfoBinding vRefundSyaratKetentuan,
      @NonNull ViewDetailInfoBinding vSyaratKetentuan) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.vChangeScheduleTermCondition = vChangeScheduleTermCondition;
    this.vHowToUse = vHowToUse;
    this.vRefundSyaratKetentuan = vRefundSyaratKetentuan;
    this.vSyaratKetentuan = vSyaratKetentuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.v_change_schedule_term_condition;
      // Located as a plain View because it is only handed on to ViewDetailInfoBinding.bind, which
      // builds the typed nested binding from it.
      View vChangeScheduleTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (vChangeScheduleTermCondition == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found. An exception it throws escapes this
      // method before the remaining lookups and is not turned into the missing-id message below.
      ViewDetailInfoBinding binding_vChangeScheduleTermCondition = ViewDetailInfoBinding.bind(vChangeScheduleTermCondition);

      id = R.id.v_how_to_use;
      View vHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (vHowToUse == null) {
        break missingId;
      }
      ViewDetailInfoBinding binding_vHowToUse = ViewDetailInfoBinding.bind(vHowToUse);

      id = R.id.v_refund_syarat_ketentuan;
      View vRefundSyaratKetentuan = ViewBindings.findChildViewById(rootView, id);
      if (vRefundSyaratKetentuan == null) {
        break missingId;
      }
      ViewDetailInfoBinding binding_vRefundSyaratKetentuan = ViewDetailInfoBinding.bind(vRefundSyaratKetentuan);

      id = R.id.v_syarat_ketentuan;
      View vSyaratKetentuan = ViewBindings.findChildViewById(rootView, id);
      if (vSyaratKetentuan == null) {
        break missingId;
      }
      ViewDetailInfoBinding binding_vSyaratKetentuan = ViewDetailInfoBinding.bind(vSyaratKetentuan);

      // The root is cast to ConstraintLayout only once all five lookups and four nested binds have
      // succeeded.
      return new FragmentInfoBinding((ConstraintLayout) rootView, refreshLayout,
          binding_vChangeScheduleTermCondition, binding_vHowToUse, binding_vRefundSyaratKetentuan,
          binding_vSyaratKetentuan);
    }
    // Reached only by a break, with id still holding the first id that resolved to null. For
    // example, id is R.id.v_how_to_use when refresh_layout and v_change_schedule_term_condition
    // were found but v_how_to_use was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
