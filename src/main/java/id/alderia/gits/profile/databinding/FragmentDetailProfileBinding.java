/*
 * Binds the profile detail layout under a CoordinatorLayout root. It exposes fifteen child views,
 * among them a SwipeRefreshLayout, an appcompat Toolbar, text labels, two LinearLayout containers
 * and a VerificationAlertMessageView from the verification feature. inflate creates the layout and
 * passes it to bind. bind looks up each child by ID in field order and throws a
 * NullPointerException naming the first one absent; once all are found it builds the binding. The
 * binding only holds references and sets no content on its views.
 */
package id.alderia.gits.profile.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.gits.alderia.feature.verification.ui.component.VerificationAlertMessageView;
import id.alderia.gits.profile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDetailProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as FrameLayout; the view with this ID must be a FrameLayout or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final FrameLayout btnUserLogout;

  @NonNull
  public final LinearLayout containerIdentityInfo;

  @NonNull
  public final LinearLayout containerSosmed;

  @NonNull
  public final CardView frameImage;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final TextView labelEditProfile;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must use that class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeleteAccount;

  /**
   * A custom view from another package; the layout must declare this class, or a subclass, under
   * this ID.
   */
  @NonNull
  public final VerificationAlertMessageView verificationView;

  /**
   * The parameters follow the same order as the call in bind; adding a view means updating the
   * field, this constructor and that call together.
   */
  private FragmentDetailProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout btnUserLogout, @NonNull LinearLayout containerIdentityInfo,
      @NonNull LinearLayout containerSosmed, @NonNull CardView frameImage,
      @NonNull ImageView imageProfile, @NonNull TextView labelEditProfile,
      @NonNull TextView labelEmail, @NonNull TextView labelName, @NonNull TextView labelPhone,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull View separator, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvDeleteAccount,
      @NonNull VerificationAlertMessageView verificationView) {
    this.rootView = rootView;
    this.btnUserLogout = btnUserLogout;
    this.containerIdentityInfo = containerIdentityInfo;
    this.containerSosmed = containerSosmed;
    this.frameImage = frameImage;
    this.imageProfile = imageProfile;
    this.labelEditProfile = labelEditProfile;
    this.labelEmail = labelEmail;
    this.labelName = labelName;
    this.labelPhone = labelPhone;
    this.refreshLayout = refreshLayout;
    this.separator = separator;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDeleteAccount = tvDeleteAccount;
    this.verificationView = verificationView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in field order, so when several views are absent the error names the earliest
    // one, for example btnUserLogout ahead of title.
    missingId: {
      id = R.id.btnUserLogout;
      FrameLayout btnUserLogout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnUserLogout == null) {
        break missingId;
      }

      id = R.id.containerIdentityInfo;
      LinearLayout containerIdentityInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerIdentityInfo == null) {
        break missingId;
      }

      id = R.id.containerSosmed;
      LinearLayout containerSosmed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerSosmed == null) {
        break missingId;
      }

      id = R.id.frameImage;
      // The cast to CardView throws ClassCastException if the layout uses a different class under
      // this ID; the missing-ID path only covers null.
      CardView frameImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ImageView imageProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.labelEditProfile;
      TextView labelEditProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelEditProfile == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      TextView labelEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelPhone;
      TextView labelPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPhone == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A SwipeRefreshLayout found anywhere under the root passes; only its presence and class are
      // checked.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.verificationView;
      // Like every lookup here, a null result breaks to the error below with this ID.
      VerificationAlertMessageView verificationView = (VerificationAlertMessageView) ViewBindings.findChildViewById(rootView, id);
      if (verificationView == null) {
        break missingId;
      }

      // The CoordinatorLayout cast on the root runs only after all fifteen children are found.
      return new FragmentDetailProfileBinding((CoordinatorLayout) rootView, btnUserLogout,
          containerIdentityInfo, containerSosmed, frameImage, imageProfile, labelEditProfile,
          labelEmail, labelName, labelPhone, refreshLayout, separator, title, toolbar,
          tvDeleteAccount, verificationView);
    }
    // getResourceName converts the failing int ID into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
