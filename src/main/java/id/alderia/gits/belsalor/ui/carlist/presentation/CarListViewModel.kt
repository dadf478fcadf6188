/*
 * Holds the car list screen's state as single-delivery live events: the list load state, the
 * current filter model and the sort value that the click listeners read. getCarList updates the
 * page counter and then starts the load on the view model scope. The load runs through a closure
 * that receives the page, the search and this view model.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import android.app.Application
import android.content.Context
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import id.alderia.gits.api.model.CarListDataSearch
import kotlinx.coroutines.launch
import id.alderia.gits.api.model.belsalor.CarListAirportResponse
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.ui.util.UIState
import app.holders.CarDetailUseCase

class CarListViewModel(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val useCase: CarDetailUseCase
) : BaseVM(context as Application, coroutineContextProvider) {

    val carListState: SingleLiveEvent<UIState<CarListAirportResponse.CarListResult>> =
        SingleLiveEvent()
    val filterModelEvent: SingleLiveEvent<FilterModel> =
        SingleLiveEvent()
    val sortEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Page counter shared across calls. It is set before each load starts and read by the closure
     * as a value passed at launch.
     */
    var page = 0

    /** A new search starts at the first page; a recall (the list's end reached) asks for the next. */
    fun getCarList(dataSearch: CarListDataSearch, isRecall: Boolean) {
        // For example, a new search followed by two recalls asks for pages 1, 2 and 3, and a new
        // search resets the counter to 1. Since page starts at 0, a recall before any search also
        // asks for page 1.
        page = if (isRecall) page + 1 else 1
        viewModelScope.launch(block = CarListVMGetCarListClosure(page, dataSearch, this))
    }
}
