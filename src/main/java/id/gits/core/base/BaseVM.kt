package id.gits.core.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.gits.core.helper.coroutine.CoroutineContextProvider

/**
 * Base of the app's view models: an AndroidViewModel holding the dispatchers its work runs on.
 */
abstract class BaseVM(
    context: Application,
    private val baseContextProvider: CoroutineContextProvider,
) : AndroidViewModel(context)
