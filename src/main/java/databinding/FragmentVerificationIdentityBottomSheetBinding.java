/*
 * Collects the identity verification sheet's root LinearLayout and eleven child views: the send
 * button, the close icon, and for each of three document rows a container, an upload image and a
 * change label. Both inflate methods reach the instance through bind, and so does a caller that
 * passes in a root directly. bind looks up every id anywhere under the root, throws if any is
 * absent, and hands the results to the private constructor. The fields are public and final, so
 * callers read them directly but can never reassign them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import id.astra.adp.alderia.R;

/**
 * Binds fragment_verification_identity_bottom_sheet: VerificationIdentityBottomSheetFragment: close, the three document rows (KTP, SIM A, selfie with KTP: each its change label and upload icon) and send.
 */
public final class FragmentVerificationIdentityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSendData;

  /**
   * One of three LinearLayout row containers; this class attaches no click handling to any of
   * them.
   */
  @NonNull
  public final LinearLayout containerUploadKTP;

  @NonNull
  public final LinearLayout containerUploadSelfieKTP;

  @NonNull
  public final LinearLayout containerUploadSimA;

  @NonNull
  public final ImageView imgClose;

  /**
   * Upload image of a row; bind only finds it and sets no image.
   */
  @NonNull
  public final ImageView imgUploadKTP;

  @NonNull
  public final ImageView imgUploadSelfieKTP;

  @NonNull
  public final ImageView imgUploadSimA;

  @NonNull
  public final TextView tvChangeImageKTP;

  @NonNull
  public final TextView tvChangeImageSelfieKTP;

  @NonNull
  public final TextView tvChangeImageSim;

  private FragmentVerificationIdentityBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSendData, @NonNull LinearLayout containerUploadKTP, @NonNull LinearLayout containerUploadSelfieKTP, @NonNull LinearLayout containerUploadSimA, @NonNull ImageView imgClose, @NonNull ImageView imgUploadKTP, @NonNull ImageView imgUploadSelfieKTP, @NonNull ImageView imgUploadSimA, @NonNull TextView tvChangeImageKTP, @NonNull TextView tvChangeImageSelfieKTP, @NonNull TextView tvChangeImageSim) {
    this.rootView = rootView;
    this.btnSendData = btnSendData;
    this.containerUploadKTP = containerUploadKTP;
    this.containerUploadSelfieKTP = containerUploadSelfieKTP;
    this.containerUploadSimA = containerUploadSimA;
    this.imgClose = imgClose;
    this.imgUploadKTP = imgUploadKTP;
    this.imgUploadSelfieKTP = imgUploadSelfieKTP;
    this.imgUploadSimA = imgUploadSimA;
    this.tvChangeImageKTP = tvChangeImageKTP;
    this.tvChangeImageSelfieKTP = tvChangeImageSelfieKTP;
    this.tvChangeImageSim = tvChangeImageSim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationIdentityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationIdentityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not the parent, so bind gets the
    // view it expects.
    View root = inflater.inflate(R.layout.fragment_verification_identity_bottom_sheet, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationIdentityBottomSheetBinding bind(@NonNull View rootView) {
    // findViewById also matches the root itself; if an id appears more than once in the tree, the
    // first match wins.
    MaterialButton btnSendData = rootView.findViewById(R.id.btnSendData);
    LinearLayout containerUploadKTP = rootView.findViewById(R.id.containerUploadKTP);
    LinearLayout containerUploadSelfieKTP = rootView.findViewById(R.id.containerUploadSelfieKTP);
    LinearLayout containerUploadSimA = rootView.findViewById(R.id.containerUploadSimA);
    ImageView imgClose = rootView.findViewById(R.id.imgClose);
    ImageView imgUploadKTP = rootView.findViewById(R.id.imgUploadKTP);
    ImageView imgUploadSelfieKTP = rootView.findViewById(R.id.imgUploadSelfieKTP);
    ImageView imgUploadSimA = rootView.findViewById(R.id.imgUploadSimA);
    TextView tvChangeImageKTP = rootView.findViewById(R.id.tvChangeImageKTP);
    TextView tvChangeImageSelfieKTP = rootView.findViewById(R.id.tvChangeImageSelfieKTP);
    TextView tvChangeImageSim = rootView.findViewById(R.id.tvChangeImageSim);
    // Eleven lookups and one check: the message names only the layout, so a missing
    // tvChangeImageSim and a missing btnSendData read the same.
    if (btnSendData == null || containerUploadKTP == null || containerUploadSelfieKTP == null || containerUploadSimA == null || imgClose == null || imgUploadKTP == null || imgUploadSelfieKTP == null || imgUploadSimA == null || tvChangeImageKTP == null || tvChangeImageSelfieKTP == null || tvChangeImageSim == null) {
      throw new NullPointerException("Missing required view in fragment_verification_identity_bottom_sheet");
    }
    // The cast fails with ClassCastException unless the root is a LinearLayout.
    return new FragmentVerificationIdentityBottomSheetBinding((LinearLayout) rootView, btnSendData, containerUploadKTP, containerUploadSelfieKTP, containerUploadSimA, imgClose, imgUploadKTP, imgUploadSelfieKTP, imgUploadSimA, tvChangeImageKTP, tvChangeImageSelfieKTP, tvChangeImageSim);
  }
}
