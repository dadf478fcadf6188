/*
 * Binds the topic category layout's app bar, list and toolbar to final fields. Both inflate
 * overloads end in bind. bind looks up the three required IDs in order and throws on the first one
 * missing, so the private constructor only ever receives non-null views.
 */
package id.alderia.gits.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTopicategoryBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. The cast in bind requires it to be a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final RecyclerView rvTopicCategoryMore;

  public final Toolbar toolbar;

  private FragmentTopicategoryBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, RecyclerView rvTopicCategoryMore,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rvTopicCategoryMore = rvTopicCategoryMore;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTopicategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTopicategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_topicategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTopicategoryBinding bind(View rootView) {
    int id;
    // Each step assigns id before searching, and the first null result breaks out with id still
    // holding the failed ID.
    missingId: {
      id = R.id.appBar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rv_topic_category_more;
      RecyclerView rvTopicCategoryMore =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopicCategoryMore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new FragmentTopicategoryBinding((ConstraintLayout) rootView, appBarLayout,
          rvTopicCategoryMore, toolbar);
    }
    // The resource name, not the integer ID, is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
