/*
 * Wraps the inflated content_add_ons_insurance_user_data layout in an object that holds direct
 * references to ten of its child views, so callers reach them without repeated lookups. Both
 * inflate overloads lead into bind. bind searches under the root for each child in a fixed order,
 * which is alphabetical by field name. It then either builds the binding through the private
 * constructor or throws, naming the first absent view. The root must be a LinearLayout, because
 * bind casts it, and every view reference is final and set once.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

import id.alderia.gits.checkout.R;

import androidx.viewbinding.ViewBindings;

public final class ContentAddOnsInsuranceUserDataBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutAddOnInsurance;

  @NonNull
  public final LinearLayout llDorpDownTipeId;

  @NonNull
  public final RelativeLayout rlTipeID;

  /**
   * tilKotaLahir, tilNomorId and tilTglLahir are typed as TextInputEditText, the editable input
   * itself, so their getText returns the entered text directly.
   */
  @NonNull
  public final TextInputEditText tilKotaLahir;

  @NonNull
  public final TextInputEditText tilNomorId;

  @NonNull
  public final TextInputEditText tilTglLahir;

  @NonNull
  public final TextView tvDropDownKtp;

  @NonNull
  public final TextView tvDropDownSim;

  @NonNull
  public final TextView tvErrorInsuranceUserData;

  @NonNull
  public final TextView tvTipeId;

  /**
   * Private, so bind is the only way to create an instance; it stores what it is given without
   * checks, relying on bind to have found every view.
   */
  private ContentAddOnsInsuranceUserDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat layoutAddOnInsurance, @NonNull LinearLayout llDorpDownTipeId,
      @NonNull RelativeLayout rlTipeID, @NonNull TextInputEditText tilKotaLahir,
      @NonNull TextInputEditText tilNomorId, @NonNull TextInputEditText tilTglLahir,
      @NonNull TextView tvDropDownKtp, @NonNull TextView tvDropDownSim,
      @NonNull TextView tvErrorInsuranceUserData, @NonNull TextView tvTipeId) {
    this.rootView = rootView;
    this.layoutAddOnInsurance = layoutAddOnInsurance;
    this.llDorpDownTipeId = llDorpDownTipeId;
    this.rlTipeID = rlTipeID;
    this.tilKotaLahir = tilKotaLahir;
    this.tilNomorId = tilNomorId;
    this.tilTglLahir = tilTglLahir;
    this.tvDropDownKtp = tvDropDownKtp;
    this.tvDropDownSim = tvDropDownSim;
    this.tvErrorInsuranceUserData = tvErrorInsuranceUserData;
    this.tvTipeId = tvTipeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddOnsInsuranceUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddOnsInsuranceUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes resolve against it, but the inflater never
    // attaches, so the returned View is the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.content_add_ons_insurance_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddOnsInsuranceUserDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order; for example, if til_nomor_id is absent, id holds
    // R.id.til_nomor_id when the break fires, and the four views after it are never looked up.
    missingId: {
      id = R.id.layout_add_on_insurance;
      LinearLayoutCompat layoutAddOnInsurance = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddOnInsurance == null) {
        break missingId;
      }

      id = R.id.ll_dorp_down_tipe_id;
      LinearLayout llDorpDownTipeId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDorpDownTipeId == null) {
        break missingId;
      }

      id = R.id.rlTipeID;
      RelativeLayout rlTipeID = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTipeID == null) {
        break missingId;
      }

      id = R.id.til_kota_lahir;
      TextInputEditText tilKotaLahir = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tilKotaLahir == null) {
        break missingId;
      }

      id = R.id.til_nomor_id;
      TextInputEditText tilNomorId = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tilNomorId == null) {
        break missingId;
      }

      id = R.id.til_tgl_lahir;
      TextInputEditText tilTglLahir = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tilTglLahir == null) {
        break missingId;
      }

      id = R.id.tvDropDownKtp;
      TextView tvDropDownKtp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownKtp == null) {
        break missingId;
      }

      id = R.id.tvDropDownSim;
      TextView tvDropDownSim = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownSim == null) {
        break missingId;
      }

      id = R.id.tv_error_insurance_user_data;
      TextView tvErrorInsuranceUserData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInsuranceUserData == null) {
        break missingId;
      }

      id = R.id.tv_tipe_id;
      TextView tvTipeId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipeId == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ContentAddOnsInsuranceUserDataBinding((LinearLayout) rootView,
          layoutAddOnInsurance, llDorpDownTipeId, rlTipeID, tilKotaLahir, tilNomorId, tilTglLahir,
          tvDropDownKtp, tvDropDownSim, tvErrorInsuranceUserData, tvTipeId);
    }
    // getResourceName gives the package:type/entry form of the numeric id, so the message names
    // the view, for example ending in id/tv_tipe_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
