/*
 * Holds the chat screen's profile state and fills it from one repository call, mapping each
 * NetworkResponse outcome to a UIState.
 */
package id.alderia.gits.chatcs.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.haroldadmin.cnradapter.NetworkResponse

import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.chatcs.domain.UserProfileUseCase
import id.alderia.gits.ui.util.UIState

import kotlinx.coroutines.launch

class ChatCSViewModel(private val useCase: UserProfileUseCase) : ViewModel() {

    // Profile
    val profileState: SingleLiveEvent<UIState<UserProfileResponseV2.UserProfile>> = SingleLiveEvent()

    fun fetchProfileDataV2() {
        // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared before
        // it returns.
        viewModelScope.launch {
            when (val response = useCase.profileRepository.getProfileV2(useCase.token)) {
                is NetworkResponse.Success -> profileState.value = response.body.result?.let { UIState.success(it) }
                is NetworkResponse.NetworkError -> profileState.value = UIState.error("Network Error")
                is NetworkResponse.ServerError -> profileState.value = UIState.error(response.body?.message ?: "Server Error")
                is NetworkResponse.UnknownError -> profileState.value = UIState.error("Unknown Error")
            }
        }
    }
}
