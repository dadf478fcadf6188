/*
 * initInjector sets up three observers, and each one drives the progress indicator and error toast
 * before it fills the views from its state. onFirstLaunch asks for the order detail. In view-only
 * mode it also locks the inputs and asks for the stored rating. Send reads the four bars and the
 * comment into one request. The factory has to be assigned before viewModel is first read.
 */
package id.alderia.gits.rating

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import id.alderia.gits.extensions.showToast
import id.alderia.gits.main.data.rating.response.RatingDataItem
import id.alderia.gits.main.viewmodel.RatingViewModel
import id.alderia.gits.main.viewmodel.ratingViewModelFactory
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.utils.enum_.RatingType
import id.astra.adp.alderia.R
import id.gits.core.base.BaseActivity
import ou.PostRatingRequest
import utils.loadImage

/**
 * An instant car order's rating ("order_id"), opened by the checkout's success dialog: the order's car, plate, dates and
 * stations, a bar for each [RatingType] and a comment; Send posts them and closes once they are kept. With
 * "view_only_review" it shows the order's rating instead, without Send.
 */
class RatingActivity : BaseActivity<ViewBinding>() {

    /**
     * The viewModels delegate reads this factory only when viewModel is first used, so it has to
     * be assigned first; initInjector assigns it just before its first viewModel access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: RatingViewModel by viewModels { viewModelFactory }

    /**
     * This is read from the intent on each access. A missing id becomes an empty string, and that
     * empty string is what gets requested and posted.
     */
    private val orderId get() = intent.getStringExtra("order_id").orEmpty()
    private val viewOnly get() = intent.getBooleanExtra("view_only_review", false)

    /**
     * The keys of this map decide which four values Send posts and which bars view-only mode
     * locks. bar() throws NoSuchElementException for a type that is not a key.
     */
    private val bars = mapOf(
        RatingType.MACHINE_PERFORMANCE to R.id.rating_machine_performance,
        RatingType.EXTERIOR_CLEANLINESS to R.id.rating_exterior_cleanliness,
        RatingType.INTERIOR_CLEANLINESS to R.id.rating_interior_cleanliness,
        RatingType.CAR_CONDITION to R.id.rating_car_condition
    )

    private fun text(id: Int) = requireViewById<TextView>(id)
    private fun bar(type: RatingType) = requireViewById<RatingBar>(bars.getValue(type))

    override fun getUiBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_rating, null)
        return ViewBinding { root }
    }

    override fun initInjector() {
        // A plain factory over the app's rating and order services.
        viewModelFactory = ratingViewModelFactory(application)
        viewModel.orderDetailState.observe(this) { state ->
            progress(state)
            // States without data, such as loading or error, stop here after the progress update.
            val order = state.data ?: return@observe
            order.rentalDetail?.let {
                text(R.id.tv_car_name).text = it.carType
                text(R.id.tv_plate_number).text = it.platNo
                requireViewById<ImageView>(R.id.img_car).loadImage(it.carImage, R.drawable.car)
            }
            // Before the trip has started the pick-up time stands for its start.
            text(R.id.tv_start_date).text = order.startDateText.ifEmpty { order.dueDateText }
            text(R.id.tv_finish_date).text = order.finishDateText
            text(R.id.tv_pickup_station).text = order.pickupStation?.name
            text(R.id.tv_return_station).text = order.returnStation?.name
        }
        viewModel.ratingsState.observe(this) { state ->
            progress(state)
            // Only the first rating in the list is shown. An empty or missing list leaves the bars
            // and the comment untouched.
            val rating = state.data?.firstOrNull() ?: return@observe
            // Each stored value goes to the bar of the RatingType with the same type code. Values
            // with an unknown type are skipped.
            rating.ratingDataModel.forEach { value ->
                RatingType.values().firstOrNull { it.type == value.type }?.let { bar(it).rating = value.value }
            }
            requireViewById<EditText>(R.id.edt_comment).setText(rating.comment)
        }
        viewModel.postRatingState.observe(this) { state ->
            progress(state)
            // Only success closes the screen. Its data is toasted first, or an empty string when
            // there is none.
            if (state.status == UIState.Status.SUCCESS) {
                showToast(state.data.orEmpty())
                finish()
            }
        }
    }

    /** The progress while a call runs, and the call's message when it fails. */
    private fun progress(state: UIState<*>) {
        if (state.status == UIState.Status.LOADING) showProgress() else hideProgress()
        if (state.status == UIState.Status.ERROR) showToast(state.message)
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        viewModel.getOrderDetail(orderId)
        if (viewOnly) {
            bars.keys.forEach { bar(it).setIsIndicator(true) }
            requireViewById<EditText>(R.id.edt_comment).isEnabled = false
            requireViewById<TextView>(R.id.btn_send).isVisible = false
            viewModel.getRating(orderId)
        }
    }

    override fun initUiListener() {
        requireViewById<TextView>(R.id.btn_send).setOnClickListener {
            // RatingBar gives a float and toInt truncates it, so a bar at 3.5 is sent as 3.
            val values = bars.keys.map { RatingDataItem(it.type, bar(it).rating.toInt()) }
            viewModel.postRating(PostRatingRequest(orderId, requireViewById<EditText>(R.id.edt_comment).text.toString(), values))
        }
    }
}
