package id.gits.core.base

import android.os.Bundle
import android.view.View

/**
 * Fragment with one view model: createViewModel is called once, and loadObservers runs on each
 * new view (observers tied to viewLifecycleOwner end with it) before onFirstLaunch.
 */
abstract class BaseVMFragment : BaseFragment() {
    lateinit var baseViewModel: BaseVM

    abstract fun createViewModel(): BaseVM
    abstract fun loadObservers(viewModel: BaseVM)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!this::baseViewModel.isInitialized) baseViewModel = createViewModel()
        loadObservers(baseViewModel)
        super.onViewCreated(view, savedInstanceState)
    }
}
