/*
 * Binds the feedback list layout, whose root is a pull-to-refresh container, to final fields for
 * the list, an empty-state container and its two texts. bind resolves the four child IDs in order
 * and throws on the first one that is missing. The refresh field is not looked up; it is the root
 * view itself. Both inflate overloads end in bind.
 */
package id.alderia.gits.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final LinearLayout linEmpty;

  public final RecyclerView recyclerMyFeedback;

  /**
   * The same object as rootView, because bind assigns the root to both, so getRoot and
   * swipeRefresh return one view.
   */
  public final SwipeRefreshLayout swipeRefresh;

  public final TextView txtSubtitleEmpty;

  public final TextView txtTitleEmpty;

  private FragmentFeedbackBinding(SwipeRefreshLayout rootView,
      LinearLayout linEmpty, RecyclerView recyclerMyFeedback,
      SwipeRefreshLayout swipeRefresh, TextView txtSubtitleEmpty,
      TextView txtTitleEmpty) {
    this.rootView = rootView;
    this.linEmpty = linEmpty;
    this.recyclerMyFeedback = recyclerMyFeedback;
    this.swipeRefresh = swipeRefresh;
    this.txtSubtitleEmpty = txtSubtitleEmpty;
    this.txtTitleEmpty = txtTitleEmpty;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; when it is true, parent must be non-null so the view
    // can be added below.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFeedbackBinding bind(View rootView) {
    int id;
    // Each step sets id before searching and breaks on the first null result, leaving id holding
    // the ID that was not found.
    missingId: {
      id = R.id.lin_empty;
      LinearLayout linEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerMyFeedback;
      RecyclerView recyclerMyFeedback = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyFeedback == null) {
        break missingId;
      }

      // Has no lookup and no null check, since the root itself is the refresh layout. A root of
      // any other type throws ClassCastException here. id keeps its previous value, which does no
      // harm because no break occurs before id is reassigned.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.txtSubtitleEmpty;
      TextView txtSubtitleEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleEmpty == null) {
        break missingId;
      }

      id = R.id.txtTitleEmpty;
      TextView txtTitleEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleEmpty == null) {
        break missingId;
      }

      return new FragmentFeedbackBinding((SwipeRefreshLayout) rootView, linEmpty,
          recyclerMyFeedback, swipeRefresh, txtSubtitleEmpty, txtTitleEmpty);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
