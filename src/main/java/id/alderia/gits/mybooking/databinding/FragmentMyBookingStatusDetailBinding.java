/*
 * Gives code typed, named access to 43 child views of the fragment_my_booking_status_detail
 * layout, whose root is a ConstraintLayout. Both inflate overloads inflate that layout and pass
 * its root to bind. bind resolves each child by id in the order the fields are declared and stops
 * with an exception at the first id it cannot find. Only after all lookups succeed does it cast
 * the root and build the holder through the private constructor. The children are nine ImageViews,
 * eight inner ConstraintLayouts, seventeen TextViews, seven plain Views, one ScrollView and one
 * LinearLayout.
 */
package id.alderia.gits.mybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.mybooking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, so a holder never changes which
 * views it points at. A freshly inflated layout needs a new holder from bind.
 */
public final class FragmentMyBookingStatusDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Of the nine ImageView fields, this is the only one without the img prefix. It is looked up
   * first, so a layout lacking it reports backNav no matter what else is absent.
   */
  @NonNull
  public final ImageView backNav;

  @NonNull
  public final ImageView imgBookingProgress;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCancelApproval;

  @NonNull
  public final ImageView imgCompleted;

  @NonNull
  public final ImageView imgExpired;

  @NonNull
  public final ImageView imgRejected;

  /**
   * The field and R.id.imgWaitingAprroval share this exact spelling, and bind relies on that id
   * constant. The name must be used as written, both here and in the layout.
   */
  @NonNull
  public final ImageView imgWaitingAprroval;

  @NonNull
  public final ImageView imgWaitingDelivery;

  /**
   * The eight ConstraintLayout fields from here to layWaitingDelivery are containers besides the
   * root. bind casts each one to ConstraintLayout, so changing one to another layout type in XML
   * throws ClassCastException at bind.
   */
  @NonNull
  public final ConstraintLayout layBookingOnprogress;

  @NonNull
  public final ConstraintLayout layCancelApproval;

  @NonNull
  public final ConstraintLayout layCancelDelivery;

  @NonNull
  public final ConstraintLayout layExpired;

  @NonNull
  public final ConstraintLayout layFinished;

  @NonNull
  public final ConstraintLayout layRejected;

  @NonNull
  public final ConstraintLayout layWaitingApproval;

  @NonNull
  public final ConstraintLayout layWaitingDelivery;

  /**
   * findChildViewById searches the descendants of the root, so every field here is found whatever
   * its nesting depth, including any view placed inside this ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Declared as LinearLayout, so the layout's toolbar id must sit on a LinearLayout or a subclass
   * of it for the cast in bind to pass.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Its resource id is toolbar_title. The field name is the camel-case form, which is what to
   * search for in Java but not in the layout XML.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Sixteen TextView fields follow, named in title-and-Date pairs such as txtExpired and
   * txtExpiredDate. Some pairs differ in letter case (txtBookingprogressDate,
   * txtCanceldateApproval), so each name must be used exactly as declared.
   */
  @NonNull
  public final TextView txtBookingOnProgress;

  @NonNull
  public final TextView txtBookingprogressDate;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCancelApproval;

  @NonNull
  public final TextView txtCancelDate;

  @NonNull
  public final TextView txtCanceldateApproval;

  @NonNull
  public final TextView txtCompleted;

  @NonNull
  public final TextView txtCompletedDate;

  @NonNull
  public final TextView txtExpired;

  @NonNull
  public final TextView txtExpiredDate;

  @NonNull
  public final TextView txtRejected;

  @NonNull
  public final TextView txtRejectedDate;

  @NonNull
  public final TextView txtWaitingApproval;

  @NonNull
  public final TextView txtWaitingApprovalDate;

  @NonNull
  public final TextView txtWaitingDelivery;

  @NonNull
  public final TextView txtWaitingDeliveryDate;

  /**
   * The seven fields from here down are typed as plain View, so bind assigns them without a cast
   * and any widget class at these ids is accepted.
   */
  @NonNull
  public final View viewBookingOnprogress;

  @NonNull
  public final View viewCancelApproval;

  @NonNull
  public final View viewCancelDelivery;

  @NonNull
  public final View viewExpired;

  @NonNull
  public final View viewWaitingApproval;

  @NonNull
  public final View viewWaitingDelivery;

  /**
   * Uses a lower-case r unlike its siblings; the id R.id.viewrejected uses the same spelling.
   */
  @NonNull
  public final View viewrejected;

  /**
   * Private, so instances come only from bind. It takes the root plus the 43 children in
   * declaration order. Many parameters share a type, so swapping two of the same type in the call
   * would compile but bind the wrong views.
   */
  private FragmentMyBookingStatusDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull ImageView imgBookingProgress,
      @NonNull ImageView imgCancel, @NonNull ImageView imgCancelApproval,
      @NonNull ImageView imgCompleted, @NonNull ImageView imgExpired,
      @NonNull ImageView imgRejected, @NonNull ImageView imgWaitingAprroval,
      @NonNull ImageView imgWaitingDelivery, @NonNull ConstraintLayout layBookingOnprogress,
      @NonNull ConstraintLayout layCancelApproval, @NonNull ConstraintLayout layCancelDelivery,
      @NonNull ConstraintLayout layExpired, @NonNull ConstraintLayout layFinished,
      @NonNull ConstraintLayout layRejected, @NonNull ConstraintLayout layWaitingApproval,
      @NonNull ConstraintLayout layWaitingDelivery, @NonNull ScrollView scrollView,
      @NonNull LinearLayout toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtBookingOnProgress, @NonNull TextView txtBookingprogressDate,
      @NonNull TextView txtCancel, @NonNull TextView txtCancelApproval,
      @NonNull TextView txtCancelDate, @NonNull TextView txtCanceldateApproval,
      @NonNull TextView txtCompleted, @NonNull TextView txtCompletedDate,
      @NonNull TextView txtExpired, @NonNull TextView txtExpiredDate,
      @NonNull TextView txtRejected, @NonNull TextView txtRejectedDate,
      @NonNull TextView txtWaitingApproval, @NonNull TextView txtWaitingApprovalDate,
      @NonNull TextView txtWaitingDelivery, @NonNull TextView txtWaitingDeliveryDate,
      @NonNull View viewBookingOnprogress, @NonNull View viewCancelApproval,
      @NonNull View viewCancelDelivery, @NonNull View viewExpired,
      @NonNull View viewWaitingApproval, @NonNull View viewWaitingDelivery,
      @NonNull View viewrejected) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.imgBookingProgress = imgBookingProgress;
    this.imgCancel = imgCancel;
    this.imgCancelApproval = imgCancelApproval;
    this.imgCompleted = imgCompleted;
    this.imgExpired = imgExpired;
    this.imgRejected = imgRejected;
    this.imgWaitingAprroval = imgWaitingAprroval;
    this.imgWaitingDelivery = imgWaitingDelivery;
    this.layBookingOnprogress = layBookingOnprogress;
    this.layCancelApproval = layCancelApproval;
    this.layCancelDelivery = layCancelDelivery;
    this.layExpired = layExpired;
    this.layFinished = layFinished;
    this.layRejected = layRejected;
    this.layWaitingApproval = layWaitingApproval;
    this.layWaitingDelivery = layWaitingDelivery;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtBookingOnProgress = txtBookingOnProgress;
    this.txtBookingprogressDate = txtBookingprogressDate;
    this.txtCancel = txtCancel;
    this.txtCancelApproval = txtCancelApproval;
    this.txtCancelDate = txtCancelDate;
    this.txtCanceldateApproval = txtCanceldateApproval;
    this.txtCompleted = txtCompleted;
    this.txtCompletedDate = txtCompletedDate;
    this.txtExpired = txtExpired;
    this.txtExpiredDate = txtExpiredDate;
    this.txtRejected = txtRejected;
    this.txtRejectedDate = txtRejectedDate;
    this.txtWaitingApproval = txtWaitingApproval;
    this.txtWaitingApprovalDate = txtWaitingApprovalDate;
    this.txtWaitingDelivery = txtWaitingDelivery;
    this.txtWaitingDeliveryDate = txtWaitingDeliveryDate;
    this.viewBookingOnprogress = viewBookingOnprogress;
    this.viewCancelApproval = viewCancelApproval;
    this.viewCancelDelivery = viewCancelDelivery;
    this.viewExpired = viewExpired;
    this.viewWaitingApproval = viewWaitingApproval;
    this.viewWaitingDelivery = viewWaitingDelivery;
    this.viewrejected = viewrejected;
  }

  /**
   * Returns the exact view passed to bind, which on the inflate paths is the inflated layout root
   * rather than any parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to generate LayoutParams
   * from, and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentMyBookingStatusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBookingStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams. attachToRoot is fixed to false so the inflater
    // returns the layout root itself, which bind then casts to ConstraintLayout. Attaching happens
    // below when asked, and a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_my_booking_status_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so if a child id is missing the exception is thrown with
    // the view already added to parent.
    return bind(root);
  }

  /**
   * Takes any view whose subtree holds all 43 ids. It returns a new holder on each call with no
   * caching, so binding the same root twice yields two holders over the same views.
   */
  @NonNull
  public static FragmentMyBookingStatusDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // break missingId leaves only this block, so the code after it runs solely when some lookup
    // returned null. A successful bind leaves through the return inside the block.
    missingId: {
      // Lookups run in field declaration order, so when several ids are absent only the first one
      // in this sequence is reported. For example, if both backNav and scrollView are missing, the
      // message names backNav.
      id = R.id.backNav;
      ImageView backNav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.imgBookingProgress;
      ImageView imgBookingProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBookingProgress == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgCancelApproval;
      ImageView imgCancelApproval = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancelApproval == null) {
        break missingId;
      }

      id = R.id.imgCompleted;
      ImageView imgCompleted = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCompleted == null) {
        break missingId;
      }

      id = R.id.imgExpired;
      ImageView imgExpired = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgExpired == null) {
        break missingId;
      }

      id = R.id.imgRejected;
      ImageView imgRejected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRejected == null) {
        break missingId;
      }

      id = R.id.imgWaitingAprroval;
      ImageView imgWaitingAprroval = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWaitingAprroval == null) {
        break missingId;
      }

      id = R.id.imgWaitingDelivery;
      ImageView imgWaitingDelivery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWaitingDelivery == null) {
        break missingId;
      }

      // The ConstraintLayout casts here run on whatever view owns each id, so a view of another
      // class throws ClassCastException, not the missing-view error.
      id = R.id.layBookingOnprogress;
      ConstraintLayout layBookingOnprogress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layBookingOnprogress == null) {
        break missingId;
      }

      id = R.id.layCancelApproval;
      ConstraintLayout layCancelApproval = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layCancelApproval == null) {
        break missingId;
      }

      id = R.id.layCancelDelivery;
      ConstraintLayout layCancelDelivery = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layCancelDelivery == null) {
        break missingId;
      }

      id = R.id.layExpired;
      ConstraintLayout layExpired = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layExpired == null) {
        break missingId;
      }

      id = R.id.layFinished;
      ConstraintLayout layFinished = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layFinished == null) {
        break missingId;
      }

      id = R.id.layRejected;
      ConstraintLayout layRejected = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layRejected == null) {
        break missingId;
      }

      id = R.id.layWaitingApproval;
      ConstraintLayout layWaitingApproval = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layWaitingApproval == null) {
        break missingId;
      }

      id = R.id.layWaitingDelivery;
      ConstraintLayout layWaitingDelivery = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layWaitingDelivery == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The id constant here is toolbar_title, the only lookup in this method where the id and the
      // local variable name differ in form.
      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtBookingOnProgress;
      TextView txtBookingOnProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBookingOnProgress == null) {
        break missingId;
      }

      id = R.id.txtBookingprogressDate;
      TextView txtBookingprogressDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBookingprogressDate == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCancelApproval;
      TextView txtCancelApproval = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCancelApproval == null) {
        break missingId;
      }

      id = R.id.txtCancelDate;
      TextView txtCancelDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCancelDate == null) {
        break missingId;
      }

      id = R.id.txtCanceldateApproval;
      TextView txtCanceldateApproval = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCanceldateApproval == null) {
        break missingId;
      }

      id = R.id.txtCompleted;
      TextView txtCompleted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCompleted == null) {
        break missingId;
      }

      id = R.id.txtCompletedDate;
      TextView txtCompletedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCompletedDate == null) {
        break missingId;
      }

      id = R.id.txtExpired;
      TextView txtExpired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExpired == null) {
        break missingId;
      }

      id = R.id.txtExpiredDate;
      TextView txtExpiredDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredDate == null) {
        break missingId;
      }

      id = R.id.txtRejected;
      TextView txtRejected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRejected == null) {
        break missingId;
      }

      id = R.id.txtRejectedDate;
      TextView txtRejectedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRejectedDate == null) {
        break missingId;
      }

      id = R.id.txtWaitingApproval;
      TextView txtWaitingApproval = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingApproval == null) {
        break missingId;
      }

      id = R.id.txtWaitingApprovalDate;
      TextView txtWaitingApprovalDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingApprovalDate == null) {
        break missingId;
      }

      id = R.id.txtWaitingDelivery;
      TextView txtWaitingDelivery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingDelivery == null) {
        break missingId;
      }

      id = R.id.txtWaitingDeliveryDate;
      TextView txtWaitingDeliveryDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingDeliveryDate == null) {
        break missingId;
      }

      id = R.id.viewBookingOnprogress;
      // There is no cast because the field type is View, so these seven lookups can fail only by
      // returning null.
      View viewBookingOnprogress = ViewBindings.findChildViewById(rootView, id);
      if (viewBookingOnprogress == null) {
        break missingId;
      }

      id = R.id.viewCancelApproval;
      View viewCancelApproval = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelApproval == null) {
        break missingId;
      }

      id = R.id.viewCancelDelivery;
      View viewCancelDelivery = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelDelivery == null) {
        break missingId;
      }

      id = R.id.viewExpired;
      View viewExpired = ViewBindings.findChildViewById(rootView, id);
      if (viewExpired == null) {
        break missingId;
      }

      id = R.id.viewWaitingApproval;
      View viewWaitingApproval = ViewBindings.findChildViewById(rootView, id);
      if (viewWaitingApproval == null) {
        break missingId;
      }

      id = R.id.viewWaitingDelivery;
      View viewWaitingDelivery = ViewBindings.findChildViewById(rootView, id);
      if (viewWaitingDelivery == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 43 children were found.
      id = R.id.viewrejected;
      View viewrejected = ViewBindings.findChildViewById(rootView, id);
      if (viewrejected == null) {
        break missingId;
      }

      // The root is cast only now, after every child lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException only once all 43 ids are present. The argument
      // order must match the constructor's parameter list.
      return new FragmentMyBookingStatusDetailBinding((ConstraintLayout) rootView, backNav,
          imgBookingProgress, imgCancel, imgCancelApproval, imgCompleted, imgExpired, imgRejected,
          imgWaitingAprroval, imgWaitingDelivery, layBookingOnprogress, layCancelApproval,
          layCancelDelivery, layExpired, layFinished, layRejected, layWaitingApproval,
          layWaitingDelivery, scrollView, toolbar, toolbarTitle, txtBookingOnProgress,
          txtBookingprogressDate, txtCancel, txtCancelApproval, txtCancelDate, txtCanceldateApproval,
          txtCompleted, txtCompletedDate, txtExpired, txtExpiredDate, txtRejected, txtRejectedDate,
          txtWaitingApproval, txtWaitingApprovalDate, txtWaitingDelivery, txtWaitingDeliveryDate,
          viewBookingOnprogress, viewCancelApproval, viewCancelDelivery, viewExpired,
          viewWaitingApproval, viewWaitingDelivery, viewrejected);
    }
    // getResourceName turns the int id into its package:id/entry name. For example, a missing
    // R.id.layFinished yields a message ending in :id/layFinished.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException carrying that message, so callers are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
