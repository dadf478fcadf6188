package id.alderia.gits.authentication.ui.welcome.presentation

import android.app.Application
import android.content.Context
import app.consent.ConsentApi
import event.SingleLiveEvent
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.ui.util.UIState
import prefs.PreferenceStore

/**
 * The context must be an Application, or the cast throws.
 */
class DataConsentVM(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    val welcomeUseCase: ConsentApi,
    val preference: PreferenceStore,
) : BaseVM(context as Application, coroutineContextProvider) {
    /**
     * A single live event, so a consent result is delivered once and not replayed to a new
     * observer after a configuration change.
     */
    val uiState: SingleLiveEvent<UIState<Boolean>> = SingleLiveEvent()
}
