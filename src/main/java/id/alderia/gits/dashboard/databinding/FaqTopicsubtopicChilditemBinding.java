/*
 * Binds faq_topicsubtopic_childitem: a ConstraintLayout root with one required TextView,
 * txt_child. bind returns the binding when that view is found and otherwise throws a
 * NullPointerException naming its id.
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

public final class FaqTopicsubtopicChilditemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtChild;

  private FaqTopicsubtopicChilditemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtChild) {
    this.rootView = rootView;
    this.txtChild = txtChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqTopicsubtopicChilditemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqTopicsubtopicChilditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_topicsubtopic_childitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqTopicsubtopicChilditemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_child;
      // The search covers only the root's descendants, so a root view that itself has the id
      // txt_child would not be matched.
      TextView txtChild = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChild == null) {
        break missingId;
      }

      // Keeps the root and the found TextView; nothing else from the layout is retained.
      return new FaqTopicsubtopicChilditemBinding((ConstraintLayout) rootView, txtChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
