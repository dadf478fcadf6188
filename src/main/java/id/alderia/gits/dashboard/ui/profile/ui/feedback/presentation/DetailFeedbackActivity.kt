/*
 * Shows one review handed in through the launching Intent. The Review extra fills the text, image
 * and star views, and the review-type extra picks which parts of the layout appear. Both extras
 * are read lazily the first time initUiListener touches them. With no Review, the text views are
 * set to null and the category rating list is never built.
 */
package id.alderia.gits.dashboard.ui.profile.ui.feedback.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.ActivityDetailFeedbackBinding
import id.alderia.gits.dashboard.ui.profile.ui.feedback.domain.Review
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.ui.component.SpacingItemDecoration
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.orZero
import id.alderia.gits.extensions.widget.show

class DetailFeedbackActivity : BaseViewBindingActivity() {

    private val reviewData by lazy {
        intent.getParcelableExtra<Review>(EXTRA_REVIEW_DATA)
    }

    /**
     * A missing extra gives 0, which picks the single overall star bar and the car image below.
     */
    private val reviewType by lazy {
        intent.getIntExtra(EXTRA_REVIEW_TYPE, 0)
    }

    override fun bindToolbar(): Toolbar {
        return (getViewBinding() as ActivityDetailFeedbackBinding).toolbar
    }

    override fun initInjector() = Unit

    override fun onFirstLaunch(savedInstanceState: Bundle?) = Unit

    override fun getUiBinding(): ViewBinding = ActivityDetailFeedbackBinding.inflate(layoutInflater)

    override fun enableBackButton(): Boolean = true

    override fun onReExecute() = Unit

    override fun initUiListener() {
        (getViewBinding() as ActivityDetailFeedbackBinding).apply {

            val data = reviewData
            txtBookingId.text = data?.booking
            // The customer name is passed as a format argument to the string resource, so a null
            // review still formats.
            txtNameCustomer.text = getString(R.string.gits_alderia_the_name, data?.nameCustomer)
            // The Double rating becomes a Float for the bar, for example 4.5 to 4.5f. A null
            // review falls back to zero through orZero.
            rating.rating = data?.rating?.toFloat().orZero()
            txtRentFrom.text = data?.rentalName
            txtReview.text = data?.review
            txtCarName.text = data?.variant
            // Reformats the stored timestamp from the "yyyy-MM-dd HH:mm:ss" pattern into the
            // shorter "dd MMM yyyy" display pattern.
            txtDate.text =
                data?.createdAt?.toNewFormat("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy", true)
            // This rental image stays only when reviewType is neither 0 nor 1, because both
            // branches below load a different image over it.
            imgMyFeedback.load(data?.rentalImage)

            // An ownerType of true hides the "from" label. A null ownerType counts as false, so
            // the label stays visible.
            txtFrom.visibility = if (data?.ownerType.orDefault(false)) View.GONE else View.VISIBLE

            // Type 0 shows only the overall star bar with the car photo. Type 1 shows the
            // per-category list with the rental photo.
            when (reviewType) {
                0 -> {
                    recyclerRating.hide()
                    ratingMain.show()
                    imgMyFeedback.load(data?.carImage)
                }
                1 -> {
                    recyclerRating.show()
                    ratingMain.rating = data?.rating?.toFloat().orZero()
                    ratingMain.hide()
                    imgMyFeedback.load(data?.rentalImage)
                }
            }

            recyclerRating.addItemDecoration(SpacingItemDecoration(0))
            // Snapping settles the list on the nearest item after a fling.
            LinearSnapHelper().attachToRecyclerView(recyclerRating)

            // The list gets its adapter only here, so with no review the recycler has no items to
            // draw.
            if (data != null) {
                // Items are listed in the order cleanliness, service, driver, response, price.
                // Each Int score becomes a Float, for example 4 to 4.0f.
                val items = arrayListOf<Rating>()
                items.add(
                    Rating(
                        data.cleanliness.toFloat(),
                        getString(R.string.gits_alderia_feedback_clean)
                    )
                )
                items.add(
                    Rating(
                        data.service.toFloat(),
                        getString(R.string.gits_alderia_feedback_service)
                    )
                )
                items.add(
                    Rating(
                        data.driver.toFloat(),
                        getString(R.string.gits_alderia_feedback_driver)
                    )
                )
                items.add(
                    Rating(
                        data.response.toFloat(),
                        getString(R.string.gits_alderia_feedback_response)
                    )
                )
                items.add(
                    Rating(
                        data.price.toFloat(),
                        getString(R.string.gits_alderia_feedback_price)
                    )
                )
                recyclerRating.adapter = RatingAdapter(items)
            }

        }
    }

    companion object {
        /**
         * Callers must put the Review and the type Int under these keys, or the lazy reads above
         * get null and 0.
         */
        const val EXTRA_REVIEW_DATA = "reviewData"
        const val EXTRA_REVIEW_TYPE = "reviewType"
    }

}
