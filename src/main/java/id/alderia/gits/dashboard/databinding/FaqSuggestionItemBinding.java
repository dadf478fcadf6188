/*
 * Binds faq_suggestion_item, whose ConstraintLayout root must contain a TextView with id
 * txt_suggestion_topic; both inflate overloads defer to bind, which keeps the root and that text
 * view or throws naming the missing id.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class FaqSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtSuggestionTopic;

  private FaqSuggestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtSuggestionTopic) {
    this.rootView = rootView;
    this.txtSuggestionTopic = txtSuggestionTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching is left to the addView
    // below, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.faq_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqSuggestionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and returns null when no view has this id.
      id = R.id.txt_suggestion_topic;
      TextView txtSuggestionTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestionTopic == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, separate
      // from the missing-view NullPointerException.
      return new FaqSuggestionItemBinding((ConstraintLayout) rootView, txtSuggestionTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
