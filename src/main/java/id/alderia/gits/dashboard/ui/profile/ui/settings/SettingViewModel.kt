/*
 * Holds the one-shot UI states for the terms of service, privacy policy and about texts. Each
 * getter launches a closure object in viewModelScope, and that closure calls the repository with
 * the bearer header and a language code. The closure then writes the mapped result into its
 * matching state. The calls are independent and may run in any order.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.dashboard.ui.profile.ui.settings.response.SettingResponse
import id.alderia.gits.ui.util.UIState
import prefs.PreferenceStore
import kotlinx.coroutines.launch
import usecase.SettingUseCase

class SettingViewModel(
  context: Context,
  coroutineContextProvider: CoroutineContextProvider,
  val settingUseCase: SettingUseCase,
  val preference: PreferenceStore
) : BaseVM(context as Application, coroutineContextProvider) {
  /**
   * The header is built on first access and then kept, so a token stored later is not seen by this
   * instance.
   */
  val _token by lazy { "Bearer ${preference.preferences.getString("token", "")}" }

  /**
   * The term-of-service closure posts here, and it posts null when a successful call carries no
   * result.
   */
  val termOfServiceState = SingleLiveEvent<UIState<SettingResponse.SettingData>>()

  val privacyPolicyState = SingleLiveEvent<UIState<SettingResponse.SettingData>>()

  val aboutState = SingleLiveEvent<UIState<SettingResponse.SettingData>>()

  fun getTermOfService(language: String) {
    viewModelScope.launch(block = SettingViewModelGetTermOfServiceClosure(this, language))
  }

  fun getPrivacyPolicy(language: String) {
    viewModelScope.launch(block = SettingViewModelGetPrivacyPolicyClosure(this, language))
  }

  fun getAbout(language: String) {
    viewModelScope.launch(block = SettingViewModelGetAboutClosure(this, language))
  }
}
