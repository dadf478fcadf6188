/*
 * Exposes the new edit-profile section layout through typed fields: two action texts, a
 * FrameLayout, two editable fields, a static text, a title and two separator views under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks up the nine
 * views in order and builds the binding only if none is missing; otherwise it throws naming the
 * first absent id.
 */
package id.alderia.gits.profile.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.profile.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the section_edit_profile_new.xml file.
 */
public final class SectionEditProfileNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionPrimary;

  @NonNull
  public final TextView actionSecondary;

  /**
   * Typed as FrameLayout, which the lookup in bind must match, or the assignment there throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final EditText input;

  @NonNull
  public final View separator;

  /**
   * Held as plain View, so any view type with the separator_helper id is accepted.
   */
  @NonNull
  public final View separatorHelper;

  @NonNull
  public final EditText text;

  @NonNull
  public final TextView textStatic;

  @NonNull
  public final TextView title;

  /**
   * Private. bind is its only caller, passing nine views already checked for null, so each field
   * stays non-null.
   */
  private SectionEditProfileNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionPrimary, @NonNull TextView actionSecondary,
      @NonNull FrameLayout frame, @NonNull EditText input, @NonNull View separator,
      @NonNull View separatorHelper, @NonNull EditText text, @NonNull TextView textStatic,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionPrimary = actionPrimary;
    this.actionSecondary = actionSecondary;
    this.frame = frame;
    this.input = input;
    this.separator = separator;
    this.separatorHelper = separatorHelper;
    this.text = text;
    this.textStatic = textStatic;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionEditProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached section with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionEditProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the section root. The parent only
    // supplies layout parameters, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.section_edit_profile_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionEditProfileNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found. Example: if
    // frame is absent after both action texts are found, the exception names frame and input
    // onward are skipped.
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

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_helper;
      View separatorHelper = ViewBindings.findChildViewById(rootView, id);
      if (separatorHelper == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_static;
      TextView textStatic = ViewBindings.findChildViewById(rootView, id);
      if (textStatic == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new SectionEditProfileNewBinding((ConstraintLayout) rootView, actionPrimary,
          actionSecondary, frame, input, separator, separatorHelper, text, textStatic, title);
    }
    // Resolves the last id tried into a resource name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
