/*
 * Base class for bottom sheets that fixes the order of subclass hooks. initInjector runs before
 * super.onCreate, the view binding is built once and reused, and onFirstLaunch followed by
 * initUiListener runs only on the first onViewCreated. onReExecute runs on every onStart, so on
 * first display it comes after onFirstLaunch.
 */
package id.gits.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.locale.LocaleHelper
import logging.ErrorLogger
import androidx.viewbinding.ViewBinding

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    private var firstLaunchDone = false
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so whatever initInjector sets is in place before
        // any later lifecycle callback.
        initInjector()
        setHasOptionsMenu(false)
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(0, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The locale helper runs on the host activity before the binding is built; it is skipped
        // when no activity is attached.
        activity?.let { LocaleHelper.applyLocale(it) }
        // The binding outlives view recreation, so a later onCreateView returns the same root
        // instead of inflating a new one.
        if (!::viewBinding.isInitialized) {
            viewBinding = getUiBinding()
        }
        return viewBinding.root
    }

    @CallSuper
    final override fun onStart() {
        super.onStart()
        onReExecute()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag belongs to the fragment instance, so a recreated view does not rerun
        // onFirstLaunch or initUiListener, and listeners stay on the reused binding.
        if (!firstLaunchDone) {
            firstLaunchDone = true
            onFirstLaunch(savedInstanceState, view)
            try {
                Navigation.findNavController(view)
            }catch (e: Exception){
                ErrorLogger.logError(e)
            }
            initUiListener()
        }
    }

    /**
     * The host activity must be a BaseActivity, or this cast throws ClassCastException; the same
     * holds for hideProgress.
     */
    fun showProgress(){
        (requireActivity() as BaseActivity<*>).showProgress()
    }

    fun hideProgress(){
        (requireActivity() as BaseActivity<*>).hideProgress()
    }

    abstract fun initInjector()
    abstract fun getUiBinding(): VB
    abstract fun onFirstLaunch(savedInstanceState: Bundle?, view: View)
    abstract fun onReExecute()
    abstract fun initUiListener()
}
