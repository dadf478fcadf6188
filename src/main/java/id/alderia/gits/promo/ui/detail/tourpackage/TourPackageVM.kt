package id.alderia.gits.promo.ui.detail.tourpackage

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.promo.ui.detail.domain.model.TourPackage
import id.alderia.gits.promo.ui.detail.domain.usecase.DetailPromoUseCase
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The tour package screen's state: each state that the use case emits for the load (loading, then
 * the package or the error) is posted to tourPackage.
 */
class TourPackageVM(
    context: Context,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val detailPromoUseCase: DetailPromoUseCase
) : BaseVM(context as Application, coroutineContextProvider) {

    val tourPackage = MutableLiveData<UIState<TourPackage>>()

    fun getTourPackage(token: String) {
        viewModelScope.launch(coroutineContextProvider.mainContext) {
            detailPromoUseCase.getTourPackage(token).collect { tourPackage.value = it }
        }
    }
}
