/*
 * Gives typed access to the fragment_recommendation_station views: inflate inflates the layout
 * without a parent, finds the four views, and builds the binding only when all are present,
 * casting the root to LinearLayout.
 */
package id.astra.adp.alderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.astra.adp.alderia.R;

/** Binding for the station picker's page: back, search field with its clear button, and the station list. */
public final class FragmentRecommendationStationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgRecentBack;

  public final EditText edtRecentSearch;

  public final ImageView imgClear;

  public final RecyclerView recyclerRecommendation;

  private FragmentRecommendationStationBinding(LinearLayout rootView, ImageView imgRecentBack, EditText edtRecentSearch,
      ImageView imgClear, RecyclerView recyclerRecommendation) {
    this.rootView = rootView;
    this.imgRecentBack = imgRecentBack;
    this.edtRecentSearch = edtRecentSearch;
    this.imgClear = imgClear;
    this.recyclerRecommendation = recyclerRecommendation;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this parentless form exists, so there is no attach option and the root's layout_
   * attributes are not applied against a container.
   */
  public static FragmentRecommendationStationBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_recommendation_station, null, false);
    // findChildViewById searches the root's children and their descendants but not the root
    // itself, so none of these ids can be the root's own.
    ImageView imgRecentBack = ViewBindings.findChildViewById(root, R.id.imgRecentBack);
    EditText edtRecentSearch = ViewBindings.findChildViewById(root, R.id.edtRecentSearch);
    ImageView imgClear = ViewBindings.findChildViewById(root, R.id.imgClear);
    RecyclerView recyclerRecommendation = ViewBindings.findChildViewById(root, R.id.recyclerRecommendation);
    // Any missing view aborts with a NullPointerException naming the layout, and no partial
    // binding is returned.
    if (imgRecentBack == null || edtRecentSearch == null || imgClear == null || recyclerRecommendation == null) {
      throw new NullPointerException("Missing required view in fragment_recommendation_station");
    }
    return new FragmentRecommendationStationBinding((LinearLayout) root, imgRecentBack, edtRecentSearch, imgClear,
        recyclerRecommendation);
  }
}
