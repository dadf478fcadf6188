/*
 * Binds the views of the FAQ search layout, including its text field and its two lists, to final
 * fields. Both inflate overloads end in bind, and bind looks up each required ID in order,
 * stopping at the first one that is absent. The private constructor runs only after every lookup
 * succeeds, so callers can use each field without a null check.
 */
package id.alderia.gits.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFaqsearchBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. The cast in bind requires it to be a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final EditText edtSearch;

  /**
   * Required list, found by its own ID and kept separate from rvSuggestion.
   */
  public final RecyclerView rvPopularSearch;

  public final RecyclerView rvSuggestion;

  public final Toolbar toolbar;

  public final TextView txtSearchSubtitle;

  private FragmentFaqsearchBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, EditText edtSearch,
      RecyclerView rvPopularSearch, RecyclerView rvSuggestion,
      Toolbar toolbar, TextView txtSearchSubtitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.edtSearch = edtSearch;
    this.rvPopularSearch = rvPopularSearch;
    this.rvSuggestion = rvSuggestion;
    this.toolbar = toolbar;
    this.txtSearchSubtitle = txtSearchSubtitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentFaqsearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFaqsearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only lends layout parameters. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_faqsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFaqsearchBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still names the lookup that
    // failed.
    int id;
    // Every step assigns id before searching and breaks on the first null result. The error
    // therefore reports only the first missing view in this order.
    missingId: {
      id = R.id.appBar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.rv_popular_search;
      RecyclerView rvPopularSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPopularSearch == null) {
        break missingId;
      }

      id = R.id.rv_suggestion;
      RecyclerView rvSuggestion = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_search_subtitle;
      TextView txtSearchSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSearchSubtitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new FragmentFaqsearchBinding((ConstraintLayout) rootView, appBarLayout, edtSearch,
          rvPopularSearch, rvSuggestion, toolbar, txtSearchSubtitle);
    }
    // Converts the failed numeric ID into its resource name, so the NullPointerException message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
