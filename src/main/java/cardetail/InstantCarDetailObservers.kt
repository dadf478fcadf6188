package cardetail

import androidx.lifecycle.Observer
import cw.StatementModel
import cardomain.ReservationConfiguration
import estimation.PriceEstimation
import id.alderia.gits.cardetail.presentation.InstantCarDetailActivity
import id.alderia.gits.cardetail.viewmodel.InstantCarDetailViewModel
import id.alderia.gits.ui.util.UIState
import utils.showToast
import web.WebViewHelper
import java.util.Calendar

/** The estimation's lines fill the price list; a refusal shows its message. */
class PriceEstimationObserver(private val activity: InstantCarDetailActivity) : Observer<UIState<PriceEstimation>> {
    override fun onChanged(value: UIState<PriceEstimation>) {
        when (value.status) {
            UIState.Status.SUCCESS -> {
                activity.priceEstimation = value.data
                activity.priceDetailAdapter.items = value.data?.items.orEmpty()
            }
            UIState.Status.ERROR -> activity.showToast(value.message)
            else -> Unit
        }
    }
}

/** The reservation limits, when the list didn't hand them on, go into the screen's params. */
class ReservationConfigObserver(private val activity: InstantCarDetailActivity) : Observer<UIState<ReservationConfiguration>> {
    override fun onChanged(value: UIState<ReservationConfiguration>) {
        if (value.status != UIState.Status.SUCCESS) return
        value.data?.let {
            activity.detailParams.reservationMinimumHour = it.minHour
            activity.detailParams.reservationMaximumHour = it.maxHour
            activity.detailParams.reservationMinimumDuration = it.minRentalTime
            activity.detailParams.reservationMaximumDuration = it.maxRentalTime
            // The reservation window from now, as the list sets it when it opens a car.
            activity.detailParams.minReservationTime = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, it.minHour) }.time
            activity.detailParams.maxReservationTime = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, it.maxHour) }.time
            activity.updateUsageTimeType()
        }
    }
}

/** The usage rules, shown under their label. */
class StatementObserver(private val activity: InstantCarDetailActivity, private val model: InstantCarDetailViewModel) :
    Observer<UIState<StatementModel>> {
    override fun onChanged(value: UIState<StatementModel>) {
        if (value.status != UIState.Status.SUCCESS) return
        activity.userRules = value.data?.content.orEmpty()
        WebViewHelper.loadHtml(activity.viewBinding.txtInfoUserRules, activity.userRules)
    }
}
