/*
 * Binds the subtopic layout's app bar, expandable list, toolbar and topic text to final fields.
 * Both inflate overloads end in bind. bind checks the four required IDs in order and throws at the
 * first one that is absent, so a built instance never holds a null field.
 */
package id.alderia.gits.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSubtopicBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ExpandableListView expandableListview;

  public final Toolbar toolbar;

  public final TextView txtTopic;

  private FragmentSubtopicBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, ExpandableListView expandableListview,
      Toolbar toolbar, TextView txtTopic) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.expandableListview = expandableListview;
    this.toolbar = toolbar;
    this.txtTopic = txtTopic;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSubtopicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSubtopicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only shapes layout parameters. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_subtopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSubtopicBinding bind(View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first missing view. Views
    // after it are not checked.
    missingId: {
      id = R.id.appBar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.expandable_listview;
      // The cast requires the view with this ID to be an ExpandableListView; any other widget type
      // throws ClassCastException.
      ExpandableListView expandableListview =
          (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (expandableListview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_topic;
      TextView txtTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new FragmentSubtopicBinding((ConstraintLayout) rootView, appBarLayout,
          expandableListview, toolbar, txtTopic);
    }
    // Turns the numeric ID into its resource name so the error message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
