/*
 * Binds twelve required children of the maps_fragment layout, under a ConstraintLayout root, to
 * typed fields. The two inflate methods create the layout and hand it to bind, which callers may
 * also call on an existing root. bind looks up each child in a fixed order, stops at the first one
 * missing and reports its resource name. Only when all are present does it pass them to the
 * private constructor, which stores them as final references.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import id.alderia.gits.belsalor.R;

public final class MapsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardMapAddressDetail;

  /**
   * Typed as plain View, so any view class under this id is accepted, and bind fails for it only
   * when the id is absent.
   */
  @NonNull
  public final View center;

  /**
   * Typed as EditText, so a view with this id that is not an EditText makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final EditText edtxtRecentSearch;

  @NonNull
  public final ImageView imgMapsMarker;

  @NonNull
  public final ImageView imgRecentBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvStreetName;

  @NonNull
  public final TextView txtMapConfirm;

  /**
   * The argument order must follow the call at the end of bind. Several adjacent parameters share
   * a type, such as the three ImageViews, so a swap would compile and bind the wrong views.
   */
  private MapsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardMapAddressDetail, @NonNull View center,
      @NonNull EditText edtxtRecentSearch, @NonNull ImageView imgMapsMarker,
      @NonNull ImageView imgRecentBack, @NonNull ImageView ivLocation,
      @NonNull LinearLayout layoutSearch, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDetail, @NonNull TextView tvStreetName,
      @NonNull TextView txtMapConfirm) {
    this.rootView = rootView;
    this.cardMapAddressDetail = cardMapAddressDetail;
    this.center = center;
    this.edtxtRecentSearch = edtxtRecentSearch;
    this.imgMapsMarker = imgMapsMarker;
    this.imgRecentBack = imgRecentBack;
    this.ivLocation = ivLocation;
    this.layoutSearch = layoutSearch;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.tvDetail = tvDetail;
    this.tvStreetName = tvStreetName;
    this.txtMapConfirm = txtMapConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static MapsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutParams written on the root tag are not applied until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only shapes the LayoutParams. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.maps_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A lookup that returns null leaves this labeled block, with id holding the id that was just
    // tried.
    missingId: {
      id = R.id.card_map_address_detail;
      // findChildViewById searches the descendants of rootView, not the root itself, and returns
      // null when no descendant has the id.
      MaterialCardView cardMapAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardMapAddressDetail == null) {
        break missingId;
      }

      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.edtxt_recent_search;
      EditText edtxtRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtxtRecentSearch == null) {
        break missingId;
      }

      id = R.id.imgMapsMarker;
      ImageView imgMapsMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgMapsMarker == null) {
        break missingId;
      }

      id = R.id.img_recent_back;
      ImageView imgRecentBack = ViewBindings.findChildViewById(rootView, id);
      if (imgRecentBack == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvStreetName;
      TextView tvStreetName = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetName == null) {
        break missingId;
      }

      id = 2131364364;
      // The declared type here is TextView, so the view found under this id must be a TextView, or
      // the assignment throws ClassCastException.
      TextView txtMapConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtMapConfirm == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException here.
      return new MapsFragmentBinding((ConstraintLayout) rootView, cardMapAddressDetail, center,
          edtxtRecentSearch, imgMapsMarker, imgRecentBack, ivLocation, layoutSearch, progress,
          recyclerView, tvDetail, tvStreetName, txtMapConfirm);
    }
    // Example: if progress is found but recyclerView is not, id equals R.id.recyclerView on exit,
    // and the message ends with a name of the package:id/recyclerView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
