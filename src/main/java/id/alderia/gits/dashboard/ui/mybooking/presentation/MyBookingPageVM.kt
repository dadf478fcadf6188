/*
 * Drives the my-booking screen by fetching from the repository on the IO context and posting a
 * UIState to one of four SingleLiveEvent fields on the main context. Each request sends the bearer
 * token built from the stored preference. The booking list is paged through the shared pageNumber
 * counter and narrowed by the optional fields of filter.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.di.RepositoryHolder
import com.haroldadmin.cnradapter.NetworkResponse
import prefs.PreferenceStore
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.TransactionDetailResponseV2
import id.alderia.gits.api.model.TransactionFilterResponseV2
import id.alderia.gits.api.model.mybooking.MyBookingDetailResponse
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.dashboard.ui.mybooking.model.FilterData
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the token, repository holder, context provider and state fields as internal so that the
 * closures in this package can read them.
 */
class MyBookingPageVM(
    context: Context,
    internal val coroutineContextProvider: CoroutineContextProvider,
    internal val transactionUseCaseImpl: RepositoryHolder,
    private val preference: PreferenceStore
) : BaseVM(context as Application, coroutineContextProvider) {
    // Authorization header value, read once from the stored "token" preference
    internal val token by lazy { "Bearer ${preference.preferences.getString("token", "")}" }

    /**
     * Last page requested; it is 0 before any load or after a reset.
     */
    private var pageNumber: Int = 0
    /**
     * Its non-null fields are added to every list request as query parameters.
     */
    val filter = FilterData()
    var query: String = ""

    /**
     * Each state gets loading or one final success or error value per request.
     */
    val myBookingListState = SingleLiveEvent<UIState<MyBookingListResponse>>()
    val transactionDetailState = SingleLiveEvent<UIState<TransactionDetailResponseV2>>()
    val transactionFilterState = SingleLiveEvent<UIState<TransactionFilterResponseV2>>()
    val myBookingDetailState = SingleLiveEvent<UIState<MyBookingDetailResponse>>()

    fun getMyBookingList(listCategory: String, paginate: Boolean) {
        // Set before launching so the screen shows loading at once, on the caller's thread.
        myBookingListState.value = UIState.loading()

        viewModelScope.launch(coroutineContextProvider.ioContext) {
            // A fresh load restarts paging, while paginate keeps the current page so the next one
            // is requested.
            pageNumber = if (paginate) pageNumber else 0
            val params = hashMapOf<String, String>()
            params["status"] = listCategory
            // Pre-increment makes the first page 1. For example, a fresh load sends "1" and a
            // paginated call after it sends "2".
            params["page"] = (++pageNumber).toString()

            // Null filter fields are left out of params entirely rather than sent as empty values.
            filter.apply {
                start?.let { params["start_date"] = it }
                end?.let { params["end_date"] = it }
                bookingNo?.let { params["booking_no"] = it }
                orderStatus?.let { params["order_status"] = it }
            }

            val result = transactionUseCaseImpl.getRepository().getMyBookingList(token, params)
            // Only the state write moves to the main context, and the network call stays on IO.
            withContext(coroutineContextProvider.mainContext) {
                // A server error without a message body falls back to "Server Error". Network and
                // unknown errors get fixed texts.
                myBookingListState.value =
                    when (result) {
                        is NetworkResponse.Success -> UIState.success(result.body)
                        is NetworkResponse.ServerError -> UIState.error((result.body?.message ?: "Server Error"))
                        is NetworkResponse.NetworkError -> UIState.error("Network Error")
                        is NetworkResponse.UnknownError -> UIState.error("Unknown Error")
                    }
            }
        }
    }
}
