package coremodule

import id.gits.core.helper.coroutine.CoroutineContextProvider
import injection.ApplicationModule
import javax.inject.Provider

/**
 * Builds one binding of the core graph, chosen by index: 0 the coroutine context provider (from
 * the CoreModule), any other the Application that an ApplicationModule holds.
 */
class CoreModuleFactory(private val module: Any, private val index: Int) : Provider<Any> {

    override fun get(): Any = when (index) {
        0 -> CoroutineContextProvider()
        else -> (module as ApplicationModule).application
    }
}
