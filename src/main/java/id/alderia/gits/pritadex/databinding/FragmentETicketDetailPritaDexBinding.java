/*
 * Binds the views of layout fragment_e_ticket_detail_bus_n_travel. inflate inflates that layout
 * and passes the root to bind, which checks six views and one included container in order and
 * builds the binding only when all are present. The container under container_depart is wrapped in
 * its own EticketTripDetailBinding, so its inner views are reached through containerDepart rather
 * than directly. The first absent view ends bind with a NullPointerException naming its id.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentETicketDetailPritaDexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingNo;

  /**
   * A nested binding object built from the view under container_depart, not that view itself.
   */
  @NonNull
  public final EticketTripDetailBinding containerDepart;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtETicket;

  private FragmentETicketDetailPritaDexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingNo, @NonNull EticketTripDetailBinding containerDepart,
      @NonNull ImageView imgClose, @NonNull ImageView imgQRCode,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView2,
      @NonNull TextView txtETicket) {
    this.rootView = rootView;
    this.bookingNo = bookingNo;
    this.containerDepart = containerDepart;
    this.imgClose = imgClose;
    this.imgQRCode = imgQRCode;
    this.relativeLayout = relativeLayout;
    this.textView2 = textView2;
    this.txtETicket = txtETicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentETicketDetailPritaDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentETicketDetailPritaDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_e_ticket_detail_bus_n_travel, parent, false);
    // When attachToParent is true, parent must be non-null; when it is false, the caller adds
    // getRoot() to a parent itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentETicketDetailPritaDexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bookingNo;
      TextView bookingNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingNo == null) {
        break missingId;
      }

      id = R.id.container_depart;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // bound by EticketTripDetailBinding.bind on the next line.
      View containerDepart = ViewBindings.findChildViewById(rootView, id);
      if (containerDepart == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so it executes even if a later view turns out missing
      // and bind then throws.
      EticketTripDetailBinding binding_containerDepart = EticketTripDetailBinding.bind(containerDepart);

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView imgQRCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtETicket;
      TextView txtETicket = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtETicket == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new FragmentETicketDetailPritaDexBinding((ConstraintLayout) rootView, bookingNo,
          binding_containerDepart, imgClose, imgQRCode, relativeLayout, textView2, txtETicket);
    }
    // id holds the last value assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
