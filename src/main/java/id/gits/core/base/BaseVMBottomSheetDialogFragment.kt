package id.gits.core.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Bottom sheet with one view model: createViewModel is called once and its observers are loaded
 * on each new view, before onFirstLaunch.
 */
abstract class BaseVMBottomSheetDialogFragment : BaseBottomSheetDialogFragment<ViewBinding>() {
    lateinit var baseViewModel: BaseVM

    abstract fun createViewModel(): BaseVM
    abstract fun loadObservers(viewModel: BaseVM)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!this::baseViewModel.isInitialized) baseViewModel = createViewModel()
        loadObservers(baseViewModel)
        super.onViewCreated(view, savedInstanceState)
    }
}
