package id.gits.core.base

import android.os.Bundle

/**
 * Activity with one view model: after injection and the content, createViewModel is called once
 * and its observers are loaded before onFirstLaunch, so the first results are seen.
 */
abstract class BaseViewModelActivity : BaseViewBindingActivity() {
    lateinit var baseViewModel: BaseVM

    abstract fun createViewModel(): BaseVM
    abstract fun loadObservers(vm: BaseVM)

    override fun onCreated(savedInstanceState: Bundle?) {
        baseViewModel = createViewModel()
        loadObservers(baseViewModel)
    }
}
