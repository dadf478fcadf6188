/*
 * Binds the content_booking_detail_contact_detail layout. It holds plain TextViews for a contact's
 * name, email and phone, a separate set of editable inputs with their own label TextViews, a
 * switch, and a group of flag and code views. inflate produces the view tree and hands it to bind.
 * bind finds all fifteen children under the LinearLayout root in alphabetical field order and
 * builds a holder of final references, or throws naming the first absent view. Nothing in this
 * class reacts to the switch or moves values between the display texts and the inputs.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;

import id.alderia.gits.checkout.R;

import androidx.viewbinding.ViewBindings;

public final class ContentBookingDetailContactDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The inputs below are looked up from the binding's root, not from this container, so they are
   * found wherever they sit under the root.
   */
  @NonNull
  public final RelativeLayout changeContactContainer;

  /**
   * The email, name and phone inputs are TextInputEditText, and each has a separate TextView label
   * field, so label text and input text are set independently.
   */
  @NonNull
  public final TextInputEditText changeContactEmail;

  @NonNull
  public final TextView changeContactEmailLabel;

  @NonNull
  public final TextInputEditText changeContactName;

  @NonNull
  public final TextView changeContactNameLabel;

  @NonNull
  public final TextInputEditText changeContactPhone;

  @NonNull
  public final TextView changeContactPhoneLabel;

  /**
   * SwitchCompat provides isChecked and setOnCheckedChangeListener through CompoundButton; this
   * class neither reads it nor registers a listener.
   */
  @NonNull
  public final SwitchCompat changeContactSwitch;

  /**
   * contactDetailEmail, contactDetailName and contactDetailPhone are plain TextViews and are
   * distinct from the changeContact inputs above, so writing to one set leaves the other
   * unchanged.
   */
  @NonNull
  public final TextView contactDetailEmail;

  @NonNull
  public final TextView contactDetailName;

  @NonNull
  public final TextView contactDetailPhone;

  @NonNull
  public final FrameLayout frameFlag;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout layoutFlagNumber;

  @NonNull
  public final TextView textCode;

  /**
   * Parameters follow field declaration order, with the root first, and bind passes them by
   * position. Reordering either side would silently swap views of the same type, for example two
   * of the TextViews, without any compile error.
   */
  private ContentBookingDetailContactDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout changeContactContainer,
      @NonNull TextInputEditText changeContactEmail, @NonNull TextView changeContactEmailLabel,
      @NonNull TextInputEditText changeContactName, @NonNull TextView changeContactNameLabel,
      @NonNull TextInputEditText changeContactPhone, @NonNull TextView changeContactPhoneLabel,
      @NonNull SwitchCompat changeContactSwitch, @NonNull TextView contactDetailEmail,
      @NonNull TextView contactDetailName, @NonNull TextView contactDetailPhone,
      @NonNull FrameLayout frameFlag, @NonNull ImageView imageLogo,
      @NonNull LinearLayout layoutFlagNumber, @NonNull TextView textCode) {
    this.rootView = rootView;
    this.changeContactContainer = changeContactContainer;
    this.changeContactEmail = changeContactEmail;
    this.changeContactEmailLabel = changeContactEmailLabel;
    this.changeContactName = changeContactName;
    this.changeContactNameLabel = changeContactNameLabel;
    this.changeContactPhone = changeContactPhone;
    this.changeContactPhoneLabel = changeContactPhoneLabel;
    this.changeContactSwitch = changeContactSwitch;
    this.contactDetailEmail = contactDetailEmail;
    this.contactDetailName = contactDetailName;
    this.contactDetailPhone = contactDetailPhone;
    this.frameFlag = frameFlag;
    this.imageLogo = imageLogo;
    this.layoutFlagNumber = layoutFlagNumber;
    this.textCode = textCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBookingDetailContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBookingDetailContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; when attachToParent is true,
    // addView attaches it here and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_booking_detail_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBookingDetailContactDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow alphabetical field order, so if both change_contact_email and text_code are
      // missing, the error names change_contact_email, because the break fires on the first
      // failure.
      id = R.id.change_contact_container;
      RelativeLayout changeContactContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (changeContactContainer == null) {
        break missingId;
      }

      id = R.id.change_contact_email;
      TextInputEditText changeContactEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (changeContactEmail == null) {
        break missingId;
      }

      id = R.id.change_contact_email_label;
      TextView changeContactEmailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeContactEmailLabel == null) {
        break missingId;
      }

      id = R.id.change_contact_name;
      TextInputEditText changeContactName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (changeContactName == null) {
        break missingId;
      }

      id = R.id.change_contact_name_label;
      TextView changeContactNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeContactNameLabel == null) {
        break missingId;
      }

      id = R.id.change_contact_phone;
      TextInputEditText changeContactPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (changeContactPhone == null) {
        break missingId;
      }

      id = R.id.change_contact_phone_label;
      TextView changeContactPhoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeContactPhoneLabel == null) {
        break missingId;
      }

      // The cast is checked at runtime; if the layout declares change_contact_switch as an
      // incompatible widget type, this throws ClassCastException rather than reporting a missing
      // view.
      id = R.id.change_contact_switch;
      SwitchCompat changeContactSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (changeContactSwitch == null) {
        break missingId;
      }

      id = R.id.contact_detail_email;
      TextView contactDetailEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactDetailEmail == null) {
        break missingId;
      }

      id = R.id.contact_detail_name;
      TextView contactDetailName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactDetailName == null) {
        break missingId;
      }

      id = R.id.contact_detail_phone;
      TextView contactDetailPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactDetailPhone == null) {
        break missingId;
      }

      id = R.id.frameFlag;
      FrameLayout frameFlag = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameFlag == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layout_flag_number;
      LinearLayout layoutFlagNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFlagNumber == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      // Reached only after all fifteen children are found; the root cast also requires the
      // layout's top view to be a LinearLayout.
      return new ContentBookingDetailContactDetailBinding((LinearLayout) rootView,
          changeContactContainer, changeContactEmail, changeContactEmailLabel, changeContactName,
          changeContactNameLabel, changeContactPhone, changeContactPhoneLabel, changeContactSwitch,
          contactDetailEmail, contactDetailName, contactDetailPhone, frameFlag, imageLogo,
          layoutFlagNumber, textCode);
    }
    // Converts the failing id into its package:type/entry name, for example ending in
    // id/text_code, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
