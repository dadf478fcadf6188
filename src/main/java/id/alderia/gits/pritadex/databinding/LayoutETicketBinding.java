/*
 * Holds typed references to the views of the e-ticket layout so callers can reach them without
 * their own lookups. Both inflate overloads inflate R.layout.layout_e_ticket and end in bind,
 * which resolves every required child in a fixed order, casts each to its field type and passes
 * them all to the private constructor. Each view comes in a pair, a plain one and a copy with a 2
 * suffix, and bind requires both. A missing child makes bind throw NullPointerException naming it,
 * so a partly filled binding is never returned.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutETicketBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). bind casts the given view to ConstraintLayout, so
   * a layout with another root class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final ImageView imgQRCode2;

  /**
   * Nothing in this class attaches an adapter, so this list and rvSyaratKetentuan2 show no rows
   * until the caller sets one.
   */
  @NonNull
  public final RecyclerView rvSyaratKetentuan;

  @NonNull
  public final RecyclerView rvSyaratKetentuan2;

  /**
   * Typed as plain View and never cast in bind, so any view class under this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView txtDepartureEticket;

  @NonNull
  public final TextView txtDepartureEticket2;

  @NonNull
  public final TextView txtDepartureSyarat;

  @NonNull
  public final TextView txtDepartureSyarat2;

  @NonNull
  public final TextView txtETicket;

  @NonNull
  public final TextView txtETicket2;

  @NonNull
  public final TextView txtSeeQRCode;

  @NonNull
  public final TextView txtSeeQRCode2;

  @NonNull
  public final TextView txtSyarat;

  @NonNull
  public final TextView txtSyarat2;

  /**
   * Reached only from bind after every lookup has succeeded. Many parameters share the TextView
   * type, so a swapped argument at that call would compile and wire text to the wrong view.
   */
  private LayoutETicketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgQRCode,
      @NonNull ImageView imgQRCode2, @NonNull RecyclerView rvSyaratKetentuan,
      @NonNull RecyclerView rvSyaratKetentuan2, @NonNull View separator, @NonNull View separator2,
      @NonNull TextView textView2, @NonNull TextView textView22,
      @NonNull TextView txtDepartureEticket, @NonNull TextView txtDepartureEticket2,
      @NonNull TextView txtDepartureSyarat, @NonNull TextView txtDepartureSyarat2,
      @NonNull TextView txtETicket, @NonNull TextView txtETicket2, @NonNull TextView txtSeeQRCode,
      @NonNull TextView txtSeeQRCode2, @NonNull TextView txtSyarat, @NonNull TextView txtSyarat2) {
    this.rootView = rootView;
    this.imgQRCode = imgQRCode;
    this.imgQRCode2 = imgQRCode2;
    this.rvSyaratKetentuan = rvSyaratKetentuan;
    this.rvSyaratKetentuan2 = rvSyaratKetentuan2;
    this.separator = separator;
    this.separator2 = separator2;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.txtDepartureEticket = txtDepartureEticket;
    this.txtDepartureEticket2 = txtDepartureEticket2;
    this.txtDepartureSyarat = txtDepartureSyarat;
    this.txtDepartureSyarat2 = txtDepartureSyarat2;
    this.txtETicket = txtETicket;
    this.txtETicket2 = txtETicket2;
    this.txtSeeQRCode = txtSeeQRCode;
    this.txtSeeQRCode2 = txtSeeQRCode2;
    this.txtSyarat = txtSyarat;
    this.txtSyarat2 = txtSyarat2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutETicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutETicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs,
    // while parent still supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_e_ticket, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutETicketBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of the field names. With imgQRCode2 and txtSyarat
      // both missing, the block exits at imgQRCode2 and only that one is reported.
      id = R.id.imgQRCode;
      // If a view exists under this id but is of another class, this cast throws
      // ClassCastException before the null check is reached.
      ImageView imgQRCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.imgQRCode2;
      ImageView imgQRCode2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQRCode2 == null) {
        break missingId;
      }

      id = R.id.rvSyaratKetentuan;
      RecyclerView rvSyaratKetentuan = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSyaratKetentuan == null) {
        break missingId;
      }

      id = R.id.rvSyaratKetentuan2;
      RecyclerView rvSyaratKetentuan2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSyaratKetentuan2 == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.txtDepartureEticket;
      TextView txtDepartureEticket = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDepartureEticket == null) {
        break missingId;
      }

      id = R.id.txtDepartureEticket2;
      TextView txtDepartureEticket2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDepartureEticket2 == null) {
        break missingId;
      }

      id = R.id.txtDepartureSyarat;
      TextView txtDepartureSyarat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDepartureSyarat == null) {
        break missingId;
      }

      id = R.id.txtDepartureSyarat2;
      TextView txtDepartureSyarat2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDepartureSyarat2 == null) {
        break missingId;
      }

      id = R.id.txtETicket;
      TextView txtETicket = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtETicket == null) {
        break missingId;
      }

      id = R.id.txtETicket2;
      TextView txtETicket2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtETicket2 == null) {
        break missingId;
      }

      id = R.id.txtSeeQRCode;
      TextView txtSeeQRCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeeQRCode == null) {
        break missingId;
      }

      id = R.id.txtSeeQRCode2;
      TextView txtSeeQRCode2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeeQRCode2 == null) {
        break missingId;
      }

      id = R.id.txtSyarat;
      TextView txtSyarat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSyarat == null) {
        break missingId;
      }

      id = R.id.txtSyarat2;
      TextView txtSyarat2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSyarat2 == null) {
        break missingId;
      }

      return new LayoutETicketBinding((ConstraintLayout) rootView, imgQRCode, imgQRCode2,
          rvSyaratKetentuan, rvSyaratKetentuan2, separator, separator2, textView2, textView22,
          txtDepartureEticket, txtDepartureEticket2, txtDepartureSyarat, txtDepartureSyarat2,
          txtETicket, txtETicket2, txtSeeQRCode, txtSeeQRCode2, txtSyarat, txtSyarat2);
    }
    // id still holds the last value assigned. If txtSeeQRCode alone is missing, getResourceName
    // gives a name of the form package:id/txtSeeQRCode, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
