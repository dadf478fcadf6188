/*
 * Binds a detail-profile section layout to typed fields: a title frame, title and subtitle texts,
 * two action texts and a separator under a ConstraintLayout root. Both inflate overloads create
 * the tree and delegate to bind. bind resolves the six views in a fixed order and returns a
 * binding only if each one is present.
 */
package id.alderia.gits.profile.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.profile.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the section_detail_profile.xml file.
 */
public final class SectionDetailProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionPrimary;

  @NonNull
  public final TextView actionSecondary;

  @NonNull
  public final LinearLayout frameTitle;

  /**
   * Typed as plain View, so any view type carrying the separator id passes the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private constructor. Its only caller is bind, after all six lookups returned non-null.
   */
  private SectionDetailProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionPrimary, @NonNull TextView actionSecondary,
      @NonNull LinearLayout frameTitle, @NonNull View separator, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionPrimary = actionPrimary;
    this.actionSecondary = actionSecondary;
    this.frameTitle = frameTitle;
    this.separator = separator;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDetailProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the section root and the parent only
    // supplies layout parameters. A true flag then attaches by hand, which fails on a null parent.
    View root = inflater.inflate(R.layout.section_detail_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDetailProfileBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup as it starts. Example: if sub_title is absent, action_primary through
    // separator are found, id ends as sub_title, and title is never checked.
    missingId: {
      id = R.id.action_primary;
      TextView actionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (actionPrimary == null) {
        break missingId;
      }

      id = R.id.action_secondary;
      TextView actionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (actionSecondary == null) {
        break missingId;
      }

      id = R.id.frame_title;
      LinearLayout frameTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the section's root is a ConstraintLayout.
      return new SectionDetailProfileBinding((ConstraintLayout) rootView, actionPrimary,
          actionSecondary, frameTitle, separator, subTitle, title);
    }
    // Builds the exception text from the resource name of the last id tried, which is the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
