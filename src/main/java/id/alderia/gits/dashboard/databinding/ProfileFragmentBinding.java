/*
 * Gives typed access to the seven views of the profile_fragment layout under a RelativeLayout
 * root. Either inflate overload builds the tree and passes it to bind. bind resolves the action
 * label, scroll content, name, progress bar, menu list, textView5 and toolbar in that order and
 * returns one immutable holder. Callers then reach the views through its public fields and the
 * root through getRoot.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionProfile;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerProfileMenu;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbarProfile;

  private ProfileFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionProfile, @NonNull NestedScrollView content,
      @NonNull TextView name, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerProfileMenu, @NonNull TextView textView5,
      @NonNull Toolbar toolbarProfile) {
    this.rootView = rootView;
    this.actionProfile = actionProfile;
    this.content = content;
    this.name = name;
    this.progress = progress;
    this.recyclerProfileMenu = recyclerProfileMenu;
    this.textView5 = textView5;
    this.toolbarProfile = toolbarProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the returned root has no parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is set before its lookup, so on the first null result the labeled break leaves id
   * naming that view, and the later lookups are skipped. When all seven are present, the root is
   * cast to RelativeLayout, which throws ClassCastException for any other root type.
   */
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_profile;
      TextView actionProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionProfile == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_profile_menu;
      // The result is cast to the field's widget type. A view that has this id but is a different
      // class therefore fails with ClassCastException rather than producing a null.
      RecyclerView recyclerProfileMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerProfileMenu == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      Toolbar toolbarProfile = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      return new ProfileFragmentBinding((RelativeLayout) rootView, actionProfile, content, name,
          progress, recyclerProfileMenu, textView5, toolbarProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
