/*
 * View binding for the activity_contact layout, with a RelativeLayout root. inflate creates the
 * tree unattached, adds it to the parent only when asked, and always finishes in bind. bind looks
 * up each required child by id in a fixed order and throws NullPointerException naming the first
 * one that is absent. The floating contact section is exposed not as a plain view but as a nested
 * FabContactLayoutBinding built from the child found under fab_contact_layout. The root view is
 * stored twice: privately for getRoot and as the public root field.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included fab_contact_layout child, created by
   * FabContactLayoutBinding.bind while this class's bind runs.
   */
  @NonNull
  public final FabContactLayoutBinding fabContactLayout;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMail;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final LinearLayout linMail;

  @NonNull
  public final LinearLayout linPhone;

  /**
   * Same object as rootView, cast to RelativeLayout in bind rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvContactCenter;

  @NonNull
  public final TextView tvContactCenterKadou;

  @NonNull
  public final TextView txtCallCenter;

  @NonNull
  public final TextView txtDescContact;

  @NonNull
  public final TextView txtDescLayananPengaduan;

  @NonNull
  public final TextView txtKirimEmail;

  @NonNull
  public final TextView txtLayananPengaduan;

  @NonNull
  public final TextView txtTitleContact;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument reaches it
   * as null.
   */
  private ActivityContactBinding(@NonNull RelativeLayout rootView,
      @NonNull FabContactLayoutBinding fabContactLayout, @NonNull ImageView header,
      @NonNull ImageView imgBack, @NonNull ImageView imgMail, @NonNull ImageView imgPhone,
      @NonNull LinearLayout linMail, @NonNull LinearLayout linPhone, @NonNull RelativeLayout root,
      @NonNull TextView tvContactCenter, @NonNull TextView tvContactCenterKadou,
      @NonNull TextView txtCallCenter, @NonNull TextView txtDescContact,
      @NonNull TextView txtDescLayananPengaduan, @NonNull TextView txtKirimEmail,
      @NonNull TextView txtLayananPengaduan, @NonNull TextView txtTitleContact) {
    this.rootView = rootView;
    this.fabContactLayout = fabContactLayout;
    this.header = header;
    this.imgBack = imgBack;
    this.imgMail = imgMail;
    this.imgPhone = imgPhone;
    this.linMail = linMail;
    this.linPhone = linPhone;
    this.root = root;
    this.tvContactCenter = tvContactCenter;
    this.tvContactCenterKadou = tvContactCenterKadou;
    this.txtCallCenter = txtCallCenter;
    this.txtDescContact = txtDescContact;
    this.txtDescLayananPengaduan = txtDescLayananPengaduan;
    this.txtKirimEmail = txtKirimEmail;
    this.txtLayananPengaduan = txtLayananPengaduan;
    this.txtTitleContact = txtTitleContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attaching: the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching. With attach true, LayoutInflater would
    // return the parent instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      // The parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before searching, so when a break fires, id still holds the id that was
    // not found.
    missingId: {
      // The include is checked first, so a missing fab_contact_layout is reported before any other
      // missing view.
      id = R.id.fab_contact_layout;
      View fabContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabContactLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before the remaining ids
      // here are checked.
      FabContactLayoutBinding binding_fabContactLayout = FabContactLayoutBinding.bind(fabContactLayout);

      id = R.id.header;
      ImageView header = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_mail;
      ImageView imgMail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMail == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.lin_mail;
      LinearLayout linMail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linMail == null) {
        break missingId;
      }

      id = R.id.lin_phone;
      LinearLayout linPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linPhone == null) {
        break missingId;
      }

      // There is no lookup or null check because root is the root view itself. The cast here
      // throws ClassCastException first if the layout root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvContactCenter;
      TextView tvContactCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactCenter == null) {
        break missingId;
      }

      id = R.id.tvContactCenterKadou;
      TextView tvContactCenterKadou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactCenterKadou == null) {
        break missingId;
      }

      id = R.id.txt_call_center;
      TextView txtCallCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallCenter == null) {
        break missingId;
      }

      id = R.id.txt_desc_contact;
      TextView txtDescContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescContact == null) {
        break missingId;
      }

      id = R.id.txt_desc_layanan_pengaduan;
      TextView txtDescLayananPengaduan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescLayananPengaduan == null) {
        break missingId;
      }

      id = R.id.txt_kirim_email;
      TextView txtKirimEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKirimEmail == null) {
        break missingId;
      }

      id = R.id.txt_layanan_pengaduan;
      TextView txtLayananPengaduan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLayananPengaduan == null) {
        break missingId;
      }

      id = R.id.txt_title_contact;
      TextView txtTitleContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleContact == null) {
        break missingId;
      }

      return new ActivityContactBinding((RelativeLayout) rootView, binding_fabContactLayout, header,
          imgBack, imgMail, imgPhone, linMail, linPhone, root, tvContactCenter,
          tvContactCenterKadou, txtCallCenter, txtDescContact, txtDescLayananPengaduan,
          txtKirimEmail, txtLayananPengaduan, txtTitleContact);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, e.g. a missing img_mail yields a message ending in id/img_mail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
