package id.alderia.gits.carlist

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import id.alderia.gits.main.domain.car.model.Car
import id.alderia.gits.main.domain.order.model.DeliveryConfiguration
import id.alderia.gits.ui.util.UIState
import utils.showToast

/** The cars of a search: a first page replaces the list (behind the loading state), a later page adds to it. */
class CarsObserver(private val activity: InstantCarActivity) : Observer<UIState<List<Car>?>> {
    override fun onChanged(value: UIState<List<Car>?>) = with(activity.viewBinding) {
        val firstPage = activity.carViewModel.pageNumber <= 1
        when (value.status) {
            UIState.Status.LOADING -> if (firstPage && !swipeRefresh.isRefreshing) msvInstantCar.viewState = MultiStateView.VIEW_STATE_LOADING
            UIState.Status.SUCCESS -> {
                swipeRefresh.isRefreshing = false
                msvInstantCar.viewState = MultiStateView.VIEW_STATE_CONTENT
                activity.instantCarAdapter.setCars(value.data.orEmpty(), !firstPage)
            }
            else -> {
                swipeRefresh.isRefreshing = false
                msvInstantCar.viewState = MultiStateView.VIEW_STATE_CONTENT
                activity.showToast(value.message)
            }
        }
    }
}

/** The delivery limits, kept in the screen's params for the delivery usage time. */
class DeliveryObserver(private val activity: InstantCarActivity) : Observer<UIState<DeliveryConfiguration?>> {
    override fun onChanged(value: UIState<DeliveryConfiguration?>) {
        if (value.status == UIState.Status.SUCCESS) activity.detailParams.deliveryConfiguration = value.data
    }
}

/** Asks the next page once the last car shows, unless the last page came or a page is loading. */
class CarListScrollListener(private val activity: InstantCarActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val model = activity.carViewModel
        val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (dy > 0 && last >= recyclerView.adapter!!.itemCount - 1 && !model.isLastPage &&
            model.carsState.value?.status != UIState.Status.LOADING
        ) {
            model.paginateData()
        }
    }
}
