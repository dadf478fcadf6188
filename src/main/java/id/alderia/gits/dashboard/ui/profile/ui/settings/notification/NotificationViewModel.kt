/*
 * Holds the state of the notification settings screen: twelve one-shot Boolean events, one per
 * channel and topic, and settingState, which reports each request. The profile loader fills the
 * Boolean events, and a failed load writes its error into settingState. updateNotification marks
 * settingState as loading, then a viewModelScope coroutine sends the bearer token and a setting
 * key. It maps each NetworkResponse case onto a success or error state, and errorMSg picks the
 * errors out of settingState.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings.notification

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import prefs.PreferenceStore
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.dashboard.ui.profile.ui.settings.response.SettingResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import usecase.SettingUseCase

class NotificationViewModel(context: Context, coroutineContextProvider: CoroutineContextProvider,
                            settingUseCase: SettingUseCase, preference: PreferenceStore) :
    ViewModel() {
    val settingUseCase: SettingUseCase = settingUseCase

    val preference: PreferenceStore = preference

    /**
     * Read from preferences once, on first use, and cached for the life of this view model, so
     * every request sends the same header value.
     */
    val token by lazy {
        "${("Bearer ${preference.sharedPreferences.getString("token", "")}")}"
    }

    /**
     * Holds loading, success or error for the latest request; observers get each change as a
     * one-shot event.
     */
    val settingState = SingleLiveEvent<UIState<SettingResponse.SettingData>>()

    val notifInfoPromo = SingleLiveEvent<Boolean>()
    val emailInfoPromo = SingleLiveEvent<Boolean>()
    val smsInfoPromo = SingleLiveEvent<Boolean>()

    val notifChat = SingleLiveEvent<Boolean>()
    val emailChat = SingleLiveEvent<Boolean>()
    val smsChat = SingleLiveEvent<Boolean>()

    val notifTransaction = SingleLiveEvent<Boolean>()
    val emailTransaction = SingleLiveEvent<Boolean>()
    val smsTransaction = SingleLiveEvent<Boolean>()

    val notifUpdate = SingleLiveEvent<Boolean>()
    val emailUpdate = SingleLiveEvent<Boolean>()
    val smsUpdate = SingleLiveEvent<Boolean>()

    /** The error texts of settingState, for the screen's toasts. */
    val errorMSg = MediatorLiveData<String>().apply {
        // Non-error states leave the last message unchanged, and a null error message becomes an
        // empty string.
        addSource(settingState) { state -> if (state?.status == UIState.Status.ERROR) value = state.message.orEmpty() }
    }

    /**
     * Only publishes loading; no request is sent from here.
     */
    fun startLoadingUi() {
        settingState.value = UIState.loading()
    }

    // The server flips the named setting, so the switch's new value only picks the call.
    fun submitNotifImpToServer(@Suppress("UNUSED_PARAMETER") value: Int) = updateNotification("notif_info_promo")
    fun submitEmailImpToServer(@Suppress("UNUSED_PARAMETER") value: Int) = updateNotification("email_info_promo")
    fun submitSmsImpToServer(@Suppress("UNUSED_PARAMETER") value: Int) = updateNotification("sms_info_promo")
    fun submitNotifTRXToServer(@Suppress("UNUSED_PARAMETER") value: Int) = updateNotification("notif_transaction")
    fun submitEmailTRXToServer(@Suppress("UNUSED_PARAMETER") value: Int) = updateNotification("email_transaction")
    fun submitSmsTRXToServer(@Suppress("UNUSED_PARAMETER") value: Int) = updateNotification("sms_transaction")

    /**
     * Loading is published before the coroutine starts, then replaced by the state for whichever
     * response case comes back.
     */
    fun updateNotification(type: String) {
        settingState.value = UIState.loading()
        viewModelScope.launch {
            // Suspends until the call completes; if the view model is cleared first,
            // viewModelScope cancels the coroutine and no result state is set.
            val response = settingUseCase.updateNotification(token, type)
            when(response) {
                is NetworkResponse.Success -> {
                    with(response.body) {
                        // A success whose body has no result stores null rather than a success
                        // state.
                        settingState.value = result?.let { result ->
                            UIState.success(result)
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    settingState.value = UIState.error("Network error")
                }
                is NetworkResponse.ServerError -> {
                    // Uses the message from the server's error body, and falls back to a fixed
                    // text when the body or its message is null.
                    settingState.value = UIState.error(response.body?.message ?: "Server Error")
                }
                is NetworkResponse.UnknownError -> {
                    settingState.value = UIState.error("Unknown error")
                }
            }
        }
    }
}
