/*
 * Binds one notification section layout of three Switch and five TextView references under a
 * RelativeLayout root. inflate builds the tree, or bind wraps an existing section view directly;
 * ActivityNotificationBinding does the latter for each of its four sections. bind looks up the
 * eight ids in order, stops at the first one that is absent, and throws with that id's resource
 * name.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class ContentNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch switchEmail;

  @NonNull
  public final Switch switchSMS;

  @NonNull
  public final Switch swithPushNotif;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtInMobile;

  @NonNull
  public final TextView txtPushNotif;

  @NonNull
  public final TextView txtSms;

  @NonNull
  public final TextView txtTypeNotif;

  /**
   * The constructor is private and stores the eight views unchanged; bind is the only caller, and
   * it passes only non-null views.
   */
  private ContentNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch switchEmail, @NonNull Switch switchSMS, @NonNull Switch swithPushNotif,
      @NonNull TextView txtEmail, @NonNull TextView txtInMobile, @NonNull TextView txtPushNotif,
      @NonNull TextView txtSms, @NonNull TextView txtTypeNotif) {
    this.rootView = rootView;
    this.switchEmail = switchEmail;
    this.switchSMS = switchSMS;
    this.swithPushNotif = swithPushNotif;
    this.txtEmail = txtEmail;
    this.txtInMobile = txtInMobile;
    this.txtPushNotif = txtPushNotif;
    this.txtSms = txtSms;
    this.txtTypeNotif = txtTypeNotif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root stays the RelativeLayout itself; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.content_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNotificationLayoutBinding bind(@NonNull View rootView) {
    // id follows each lookup, so at the break it holds the absent view's id. For example, a
    // missing txt_email leaves id as R.id.txt_email after the three switches have passed, and the
    // five later lookups are skipped.
    int id;
    missingId: {
      id = R.id.switch_email;
      // The cast precedes the null check; a null result passes the cast, but a non-Switch view
      // with this id throws ClassCastException.
      Switch switchEmail = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchEmail == null) {
        break missingId;
      }

      // The field names are switchSMS and swithPushNotif, matching the ids switch_s_m_s and
      // swith_push_notif as they are written; renaming one side alone breaks the lookup or the
      // field.
      id = R.id.switch_s_m_s;
      Switch switchSMS = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchSMS == null) {
        break missingId;
      }

      id = R.id.swith_push_notif;
      Switch swithPushNotif = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (swithPushNotif == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_in_mobile;
      TextView txtInMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInMobile == null) {
        break missingId;
      }

      id = R.id.txt_push_notif;
      TextView txtPushNotif = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPushNotif == null) {
        break missingId;
      }

      id = R.id.txt_sms;
      TextView txtSms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSms == null) {
        break missingId;
      }

      id = R.id.txt_type_notif;
      TextView txtTypeNotif = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTypeNotif == null) {
        break missingId;
      }

      return new ContentNotificationLayoutBinding((RelativeLayout) rootView, switchEmail,
          switchSMS, swithPushNotif, txtEmail, txtInMobile, txtPushNotif, txtSms, txtTypeNotif);
    }
    // When this bind runs from ActivityNotificationBinding.bind, the exception propagates from
    // there. It names the inner id, such as switch_email, not the section that was being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
