/*
 * Runs the car-damage and order screen's calls against a DamageRepository: listing, creating,
 * updating, deleting and reporting damages, starting an order, adding duration, polling order
 * status, loading reasons and uploading a file. Each public method stores a LOADING value in its
 * own holder, launches a coroutine in viewModelScope, awaits one repository call, then turns the
 * returned ApiResult into a SUCCESS or ERROR UIState on that same holder. No state is shared
 * between operations, so observers watch one holder per action. Network and unknown failures carry
 * code 0 and a fixed message.
 */
package id.alderia.gits.main.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.main.domain.damage.model.Damage
import id.alderia.gits.ui.util.UIState
import bw.Reason
import fw.FileModel
import kc.ApiResult
import kotlinx.coroutines.launch
import mapper.toOrderStatus as toOrderStatusModel
import ordermodel.OrderStatus as OrderStatusModel
import orderrequest.AddDurationRequest as AddDurationParam
import orderrequest.StartOrderRequest as OrderStartParam
import damagerequest.ReportDamageRequest as ReportDamageParam
import ov.CarParam
import ov.DamageParam
import pv.DamageRepository
import id.gits.core.base.BaseVM as BaseViewModel
import id.alderia.gits.extensions.orZero
import yj.SingleLiveEvent
import java.io.File

/**
 * The context is cast to Application for the base class, so passing an Activity or any other
 * non-Application Context throws ClassCastException when the view model is constructed.
 */
class DamageViewModel(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    val useCase: DamageRepository
) : BaseViewModel(context as Application, coroutineContextProvider) {

    //state
    val damagesState = SingleLiveEvent<UIState<List<Damage>>>()
    /**
     * On success this carries the new damage's id, or an empty string when the server sent none,
     * so callers can follow up on that damage.
     */
    val createDamageState = SingleLiveEvent<UIState<String>>()
    val updateDamageState = SingleLiveEvent<UIState<Unit>>()
    val deleteDamageState = SingleLiveEvent<UIState<Unit>>()
    val reportDamageState = SingleLiveEvent<UIState<Unit>>()
    val startOrderState = SingleLiveEvent<UIState<Unit>>()
    /**
     * uploadFileState and reasonsState are plain MutableLiveData while every other holder is a
     * SingleLiveEvent.
     */
    val uploadFileState = MutableLiveData<UIState<FileModel>>()
    val reasonsState = MutableLiveData<UIState<List<Reason>>>()
    val addDurationState = SingleLiveEvent<UIState<Unit>>()
    val orderStatusState = SingleLiveEvent<UIState<OrderStatusModel>>()

    /**
     * Wraps the order id and the duration string in AddDurationParam. Unlike most other methods,
     * an API error's message is read one level deeper, from error.error.message, falling back to
     * "Server Error".
     */
    fun addDuration(duration: String, orderId: String) {
        // LOADING is stored before the coroutine starts, so an observer sees it before any result;
        // setting value directly means this must be called on the main thread.
        addDurationState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            val response = useCase.addDuration(
                AddDurationParam(
                    orderId = orderId, duration = duration
                )
            )
            when (response) {
                is ApiResult.Success -> {
                    addDurationState.value = UIState(UIState.Status.SUCCESS, Unit)
                }
                is ApiResult.NetworkError -> {
                    // Network and unknown failures use code 0 and no payload, so observers can
                    // only tell them apart by the message text.
                    addDurationState.value = UIState(UIState.Status.ERROR, null, 0, "Network error", null)
                }
                is ApiResult.UnknownError -> {
                    addDurationState.value = UIState(UIState.Status.ERROR, null, 0, "Unknown error", null)

                }
                is ApiResult.ApiError -> {
                    // When either nested error object or its message is null, the Elvis operator
                    // substitutes "Server Error".
                    addDurationState.value = UIState(
                        UIState.Status.ERROR, null, 0, response.error?.error?.message ?: "Server Error", null
                    )
                }
            }
        }
    }

    /**
     * Sends the DamageParam unchanged to createDamage and reports the created damage's id.
     */
    fun createNewDamage(damageParam: DamageParam) {
        createDamageState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            val response = useCase.createDamage(damageParam)
            when (response) {
                is ApiResult.Success -> {
                    // A Success whose result is null posts nothing, so createDamageState stays at
                    // LOADING.
                    response.data.result?.let { damage ->
                        createDamageState.value = UIState(UIState.Status.SUCCESS, damage.damageId ?: "")
                    }
                }
                is ApiResult.NetworkError -> {
                    createDamageState.value = UIState(UIState.Status.ERROR, null, 0, "Network error", null)
                }
                is ApiResult.UnknownError -> {
                    createDamageState.value = UIState(UIState.Status.ERROR, null, 0, "Unknown error", null)

                }
                is ApiResult.ApiError -> {
                    createDamageState.value = UIState(
                        UIState.Status.ERROR, null, 0, response.error?.message ?: "Server Error", null
                    )
                }
            }
        }
    }

    /**
     * Returns the Job of the outer coroutine, which stores LOADING and then launches the upload
     * block as a second coroutine directly in viewModelScope. Because that block is a sibling
     * rather than a child, the returned Job completes without waiting for the upload, and
     * cancelling it does not stop the upload.
     */
    fun uploadFileInstantCar(file: File, type: String) = viewModelScope.launch {
        uploadFileState.value = UIState(UIState.Status.LOADING, null)
        // The upload always runs with the "damage" type.
        viewModelScope.launch(
            block = DamageViewModelUploadFileInstantCarClosure1x1(this@DamageViewModel, file, "damage")
        )
    }

    /**
     * Deletes the damage with the given id. Success carries Unit, because only the outcome matters
     * to the caller.
     */
    fun deleteNewDamage(damageId: String) {
        deleteDamageState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            val response = useCase.deleteDamage(damageId)
            when (response) {
                is ApiResult.Success -> {
                    deleteDamageState.value = UIState(UIState.Status.SUCCESS, Unit)
                }
                is ApiResult.NetworkError -> {
                    deleteDamageState.value = UIState(UIState.Status.ERROR, null, 0, "Network error", null)
                }
                is ApiResult.UnknownError -> {
                    deleteDamageState.value = UIState(UIState.Status.ERROR, null, 0, "Unknown error", null)

                }
                is ApiResult.ApiError -> {
                    deleteDamageState.value = UIState(
                        UIState.Status.ERROR, null, 0, response.error?.message ?: "Server Error", null
                    )
                }
            }
        }
    }

    /**
     * Fetches every damage for the car and marks each one against the current user and order. For
     * example, with userId "u1" and orderId "o9", an item with userId "u1" and orderId "o2" is
     * self-reported but not editable. An item whose userId is null is never self-reported when a
     * non-null userId is passed in.
     */
    fun getDamages(carId: String, userId: String, orderId: String) {
        damagesState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            val response = useCase.getDamages(CarParam(carId))
            when (response) {
                is ApiResult.Success -> {
                    // Every nullable text field becomes an empty string, so Damage never holds
                    // null strings; a null result leaves damagesState at LOADING.
                    response.data.result?.let { header ->
                        val damages = header.damageItems.map { item ->
                            Damage(
                                carId = item.carId ?: "",
                                damageId = item.damageId ?: "",
                                description = item.description ?: "",
                                photo = item.photo ?: "",
                                photoId = item.photoId ?: "",
                                date = item.date ?: "",
                                position = item.position ?: "",
                                isSelfReport = item.userId == userId,
                                isCanEdit = item.orderId == orderId
                            )
                        }
                        // The list keeps the server's order and may be empty, in which case
                        // SUCCESS carries an empty list.
                        damagesState.value = UIState(UIState.Status.SUCCESS, damages)
                    }
                }
                is ApiResult.NetworkError -> {
                    damagesState.value = UIState(UIState.Status.ERROR, null, 0, "Network error", null)
                }
                is ApiResult.UnknownError -> {
                    damagesState.value = UIState(UIState.Status.ERROR, null, 0, "Unknown error", null)

                }
                is ApiResult.ApiError -> {
                    damagesState.value = UIState(
                        UIState.Status.ERROR, null, 0, response.error?.message ?: "Server Error", null
                    )
                }
            }
        }
    }

    /**
     * Loads the order's status and converts the result with toOrderStatus into the OrderStatus
     * model before publishing it.
     */
    fun getOrderStatusTimer(orderId: String) {
        orderStatusState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            val response = useCase.getOrderStatus(orderId)
            when (response) {
                is ApiResult.Success -> {
                    // With a null result no SUCCESS is posted and the holder stays at LOADING.
                    response.data.result?.let {
                        orderStatusState.value = UIState(
                            UIState.Status.SUCCESS, it.toOrderStatusModel()
                        )
                    }
                }
                is ApiResult.NetworkError -> {
                    orderStatusState.value = UIState(UIState.Status.ERROR, null, 0, "Network error", null)
                }
                is ApiResult.UnknownError -> {
                    orderStatusState.value = UIState(UIState.Status.ERROR, null, 0, "Unknown error", null)
                }
                is ApiResult.ApiError -> {
                    // Unlike the other handlers, an API error fills the code slot with
                    // error.error.type passed through orZero and leaves the message empty, so
                    // observers must branch on that code rather than on text.
                    orderStatusState.value = UIState(
                        UIState.Status.ERROR,
                        null,
                        response.error?.error?.type.orZero(),
                        "",
                        null
                    )
                }
            }
        }
    }

    /**
     * Loads the list of selectable reasons. Because reasonsState is MutableLiveData, the last list
     * stays held and can be read again later.
     */
    fun getReasons() {
        reasonsState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            val response = useCase.getReasons()
            when (response) {
                is ApiResult.Success -> {
                    // Each item's reasonId becomes Reason.id, and null ids or descriptions become
                    // empty strings; a null result leaves the holder at LOADING.
                    response.data.result?.let { header ->
                        val reasons = header.reasons.map { item ->
                            Reason(
                                id = item.reasonId ?: "",
                                description = item.description ?: "",
                            )
                        }
                        reasonsState.value = UIState(UIState.Status.SUCCESS, reasons)
                    }
                }
                is ApiResult.NetworkError -> {
                    reasonsState.value = UIState(UIState.Status.ERROR, null, 0, "Network error", null)

                }
                is ApiResult.UnknownError -> {
                    reasonsState.value = UIState(UIState.Status.ERROR, null, 0, "Unknown error", null)
                }
                is ApiResult.ApiError -> {
                    reasonsState.value = UIState(
                        UIState.Status.ERROR, null, 0, response.error?.message ?: "Server Error", null
                    )
                }
            }
        }
    }

    /**
     * Sends the report for one damage, with the id passed separately from the request body.
     */
    fun reportDamageById(damageId: String, reportDamageParam: ReportDamageParam) {
        reportDamageState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            // An API error falls back to "Server Error" when the response carries no message,
            // matching the other single-level error handlers.
            val response = useCase.reportDamage(damageId, reportDamageParam)
            when (response) {
                is ApiResult.Success -> {
                    reportDamageState.value = UIState(UIState.Status.SUCCESS, Unit)
                }
                is ApiResult.NetworkError -> {
                    reportDamageState.value = UIState(UIState.Status.ERROR, null, 0, "Network error", null)
                }
                is ApiResult.UnknownError -> {
                    reportDamageState.value = UIState(UIState.Status.ERROR, null, 0, "Unknown error", null)

                }
                is ApiResult.ApiError -> {
                    reportDamageState.value = UIState(
                        UIState.Status.ERROR, null, 0, response.error?.message ?: "Server Error", null
                    )
                }
            }
        }
    }

    /**
     * Forwards the StartOrderRequest as given and reports only success or failure, with no data
     * from the response.
     */
    fun startOrder(orderStartParam: OrderStartParam) {
        startOrderState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            val response = useCase.startOrder(orderStartParam)
            when (response) {
                is ApiResult.Success -> {
                    startOrderState.value = UIState(UIState.Status.SUCCESS, Unit)
                }
                is ApiResult.NetworkError -> {
                    startOrderState.value = UIState(UIState.Status.ERROR, null, 0, "Network error", null)
                }
                is ApiResult.UnknownError -> {
                    startOrderState.value = UIState(UIState.Status.ERROR, null, 0, "Unknown error", null)

                }
                is ApiResult.ApiError -> {
                    startOrderState.value = UIState(
                        UIState.Status.ERROR, null, 0, response.error?.message ?: "Server Error", null
                    )
                }
            }
        }
    }

    /**
     * Updates an existing damage by id with a new DamageParam. Success carries Unit, so a caller
     * wanting the changed record must fetch it again, for example through getDamages.
     */
    fun updateNewDamage(damageId: String, damageParam: DamageParam) {
        updateDamageState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            val response = useCase.updateDamage(damageId, damageParam)
            when (response) {
                is ApiResult.Success -> {
                    updateDamageState.value = UIState(UIState.Status.SUCCESS, Unit)
                }
                is ApiResult.NetworkError -> {
                    updateDamageState.value = UIState(UIState.Status.ERROR, null, 0, "Network error", null)
                }
                is ApiResult.UnknownError -> {
                    updateDamageState.value = UIState(UIState.Status.ERROR, null, 0, "Unknown error", null)

                }
                is ApiResult.ApiError -> {
                    // A missing error message falls back to "Server Error", and the code slot
                    // stays 0.
                    updateDamageState.value = UIState(
                        UIState.Status.ERROR, null, 0, response.error?.message ?: "Server Error", null
                    )
                }
            }
        }
    }
}
