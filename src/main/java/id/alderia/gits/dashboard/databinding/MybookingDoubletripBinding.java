/*
 * Binds the double-trip screen layout: a ConstraintLayout root holding an app bar, a guideline, a
 * back image, a RecyclerView and two text views. inflate creates the tree from the layout and
 * defers to bind. bind finds the six children in declaration order and throws on the first one
 * absent, so every field of a returned instance is non-null. getRoot hands back the
 * ConstraintLayout for the caller to display.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class MybookingDoubletripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgRecentBack;

  @NonNull
  public final RecyclerView rvDoubletrip;

  @NonNull
  public final TextView txtCarName;

  @NonNull
  public final TextView txtSchedule;

  private MybookingDoubletripBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Guideline guideline2, @NonNull ImageView imgRecentBack,
      @NonNull RecyclerView rvDoubletrip, @NonNull TextView txtCarName,
      @NonNull TextView txtSchedule) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.guideline2 = guideline2;
    this.imgRecentBack = imgRecentBack;
    this.rvDoubletrip = rvDoubletrip;
    this.txtCarName = txtCarName;
    this.txtSchedule = txtSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingDoubletripBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingDoubletripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching, if asked, happens on the next lines, which keeps bind's
    // argument the layout root instead of parent.
    View root = inflater.inflate(R.layout.mybooking_doubletrip, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingDoubletripBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that on a break it still names the failing view; when
    // several are absent, the lookup order decides which one is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The Guideline is still required: if it is removed from the layout, bind throws.
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgRecentBack;
      ImageView imgRecentBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRecentBack == null) {
        break missingId;
      }

      id = R.id.rvDoubletrip;
      RecyclerView rvDoubletrip = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDoubletrip == null) {
        break missingId;
      }

      id = R.id.txtCarName;
      TextView txtCarName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarName == null) {
        break missingId;
      }

      id = R.id.txtSchedule;
      TextView txtSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSchedule == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new MybookingDoubletripBinding((ConstraintLayout) rootView, appbar, guideline2,
          imgRecentBack, rvDoubletrip, txtCarName, txtSchedule);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
