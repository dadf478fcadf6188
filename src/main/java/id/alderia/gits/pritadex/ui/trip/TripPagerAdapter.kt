/*
 * Backs a three-tab pager with feature, review and info fragments, each created lazily on first
 * request and then reused. The providers passed in are handed to the fragments and not read here.
 * The feature fragment reports a chosen return route through onReviewUpdated. That callback exists
 * only after the review fragment has been built, and it writes the route text and rating into the
 * review layout.
 */
package id.alderia.gits.pritadex.ui.trip

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.FragmentReviewBinding
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.FeatureFragment
import id.alderia.gits.pritadex.ui.trip.screen.routeinfo.InfoFragment
import id.alderia.gits.pritadex.ui.trip.screen.routereview.ReviewFragment

/**
 * Behavior flag 1 makes the pager resume only the current page's fragment, while the others stay
 * started.
 */
class TripPagerAdapter(
    manager: FragmentManager,
    val context: Context,
    val cityProvider: (() -> String?)?,
    val packageProvider: (() -> BusAndTravelPackage?)?,
    val dateProvider: (() -> String?)?,
    val featureAction: () -> Unit
) : FragmentPagerAdapter(manager, 1) {
    val featureFragment: Lazy<FeatureFragment> = lazy {
        val feature = FeatureFragment();
        feature.tripIdProvider = cityProvider;
        feature.packageProvider = packageProvider;
        feature.packageNameProvider = dateProvider;
        // Until reviewFragment is first created, onReviewUpdated is null and this route callback
        // does nothing.
        feature.onReturnRouteSelected = { route, total ->
            onReviewUpdated?.invoke(route, total);
        };
        feature.unusedCallback = featureAction;
        feature
    }

    val reviewFragment: Lazy<ReviewFragment> = lazy {
        val review = ReviewFragment();
        review.routeIdProvider = cityProvider;
        // A rating of "4" shows as "4/5", a null rating shows "0/5", and null text clears the text
        // view.
        onReviewUpdated = { text, rating ->
            (review.binding as FragmentReviewBinding).textView17.setText(text ?: "");
            (review.binding as FragmentReviewBinding).tvRating.setText((rating ?: "0") + "/5");
        }
        review
    }

    val infoFragment: Lazy<InfoFragment> = lazy { InfoFragment() }

    var onReviewUpdated: ((String?, String?) -> Unit)? = null

    /**
     * Positions 0 and 1 map to feature and review, and any other position falls through to the
     * info page.
     */
    final override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> featureFragment.value
            1 -> reviewFragment.value
            else -> infoFragment.value
        };
    }

    final override fun getPageTitle(position: Int): CharSequence {
        val res2: Int;
        if (position != 0) {
            if (position != 1) {
                res2 = R.string.tab_info;
            } else {
                res2 = R.string.tab_review;
            };
        } else {
            res2 = R.string.tab_feature;
        };
        return context.getString(res2);
    }

    final override fun getCount(): Int = 3
}
