/*
 * Holds the form state and the async result states for a bus and travel search screen. The form
 * fields live in MutableLiveData that isSearchValid reads, and updateSearchEnabled copies its
 * verdict into isSearchEnabled. Each network method launches a closure object on the io
 * dispatcher. The closure calls the API with the bearer token and posts a UIState into the
 * matching SingleLiveEvent on the main context, where the view observes it.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.app.Application
import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import prefs.PreferenceStore
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.api.model.DeleteTakeALookResponse
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.api.model.PromoResponse
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.api.model.pritadex.RecentSearchSaveResponseV2
import id.alderia.gits.extensions.orZero
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.ui.util.UIState
import model.SpecialRouteItem
import recentsearch.RecentSearchApi
import recentsearch.SearchDorreRoUseCaseImpl
import kotlinx.coroutines.launch

/**
 * The context argument is cast to Application for BaseVM, so passing any other kind of Context
 * fails with a ClassCastException when the object is built.
 */
class SearchBusAndTravelVM(
    val useCase: RecentSearchApi,
    val context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val searchDorreRoUseCaseImpl: SearchDorreRoUseCaseImpl,
    val preference: PreferenceStore
) : BaseVM(context as Application,
    coroutineContextProvider
) {

    // State untuk operasi async
    val takeALookState = SingleLiveEvent<UIState<TakeALookResponseV2>>()
    val recentSearchSaveState = SingleLiveEvent<UIState<RecentSearchSaveResponseV2>>()
    val deleteTakeALookState = SingleLiveEvent<UIState<DeleteTakeALookResponse>>()
    val promoState = SingleLiveEvent<UIState<PromoResponse>>()
    val dorreRoPackagesState = SingleLiveEvent<UIState<ArrayList<BusAndTravelPackage>>>()
    val itemsState = SingleLiveEvent<UIState<ArrayList<SpecialRouteItem>>>()
    var location: Location? = null
    /**
     * Built once on first access from the stored token, so a token saved after that point is not
     * seen by this instance.
     */
    val token: String by lazy { "Bearer ${preference.sharedPreferences.getString("token", "")}" }

    // LiveData untuk form
    val originLocation = MutableLiveData<LocationPickerResult?>()
    val destinationLocation = MutableLiveData<LocationPickerResult?>()
    val originQuery = MutableLiveData<CharSequence>()
    val destinationQuery = MutableLiveData<CharSequence>()
    val passengerCount = MutableLiveData<Int>()
    val selectedPackage = MutableLiveData<BusAndTravelPackage?>()
    val isSearchEnabled = MutableLiveData(false)
    val filterState = SingleLiveEvent<FilterBusAndTravelModel>()
    var hasPendingSearch = false
    var isRoundTrip = false

    // === VALIDASI ===
    fun isSearchValid(): Boolean {
        // Each safe-call chain compared with false is true when the value is null, its cityId is
        // null, or the text is blank, so a missing location counts as empty.
        val isAnyEmpty = originLocation.value?.cityId?.isBlank() != false ||
                destinationLocation.value?.cityId?.isBlank() != false ||
                originQuery.value?.isBlank() != false

        val selectedPackageValue = selectedPackage.value
        val isSingleAgency = selectedPackageValue?.isSingle() == true

        // Tujuan kosong hanya tidak valid untuk paket single saat round trip
        val isDateInvalid = destinationQuery.value?.isBlank() != false &&
                isSingleAgency &&
                isRoundTrip

        // Example: both cities are set, the origin text is present, there are two passengers and a
        // single package is chosen. With isRoundTrip true and destinationQuery null, isDateInvalid
        // is true and the search is invalid. With isRoundTrip false, the same form is valid.
        val isInvalid = isAnyEmpty  ||
                isDateInvalid ||
                passengerCount.value.orZero() == 0  ||
                selectedPackage.value == null

        return !isInvalid
    }

    fun updateSearchEnabled() {
        // Assigns through the LiveData value setter, so it must be called on the main thread.
        isSearchEnabled.value = isSearchValid()
    }

    fun getDorreRoPackages() {
        // Runs the closure on the io dispatcher, and the result arrives later through
        // dorreRoPackagesState rather than as a return value.
        viewModelScope.launch(coroutineContextProvider.io(), block = SearchBusAndTravelVMGetDorreRoPackagesClosure(this))
    }

    fun getSpecialRoutes() {
        viewModelScope.launch(coroutineContextProvider.io(), block = SearchBusAndTravelVMGetSpecialRoutesClosure(this))
    }

    fun deleteTakeALook() {
        viewModelScope.launch(coroutineContextProvider.io(), block = SearchBusAndTravelVMDeleteTakeALookClosure(this))
    }

    fun saveTakeALook(model: FilterBusAndTravelModel) {
        viewModelScope.launch(coroutineContextProvider.io()) { saveTakeALookRequest(model) }
    }
}
