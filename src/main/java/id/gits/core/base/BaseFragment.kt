/*
 * Builds the fragment's view from a subclass-supplied binding and keeps that binding for the
 * fragment's lifetime. One-time setup (navigation lookup, onFirstLaunch, initUiListener) runs only
 * on the first onViewCreated, while onReExecute runs on every onStart. Helpers reach the host
 * activity, which must be a BaseActivity for the progress calls.
 */
package id.gits.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import app.locale.LocaleHelper
import logging.ErrorLogger

abstract class BaseFragment : Fragment() {
    /**
     * Survives view recreation, such as returning from the back stack, so first-launch setup runs
     * once per fragment instance.
     */
    private var rootCreated = false
    private var navController: NavController? = null
    @get:JvmName("viewBindingField")
    lateinit var viewBinding: ViewBinding
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun initNavController(v: View) {
        try {
            // Throws when the view has no NavHost ancestor; the error is logged and navController
            // stays null, so getController can return null.
            navController = Navigation.findNavController(v)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    abstract fun initMenu(): Int
    abstract fun onReExecute()
    abstract fun initUiListener()
    abstract fun getUiBinding(): ViewBinding
    abstract fun onFirstLaunch(savedInstanceState: Bundle?, view: View)
    abstract fun initInjector()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.let { LocaleHelper.applyLocale(it) }
        // The binding is made on the first call only; later calls return the same root view.
        if (!this::viewBinding.isInitialized) viewBinding = getUiBinding()
        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before initMenu is read.
        initInjector()
        // A result of 0 means no menu; any other value is used as a menu resource id.
        setHasOptionsMenu(initMenu() != 0)
        super.onCreate(savedInstanceState)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // initMenu is called again here, so it must return the same id as in onCreate.
        inflater.inflate(initMenu(), menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onStart() {
        super.onStart()
        onReExecute()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!rootCreated) {
            rootCreated = true
            initNavController(view)
            onFirstLaunch(savedInstanceState, view)
            initUiListener()
        }
    }

    /**
     * Fails with ClassCastException if the host activity is not a BaseActivity.
     */
    fun showProgress() = (requireActivity() as BaseActivity<*>).showProgress()
    fun hideProgress() = (requireActivity() as BaseActivity<*>).hideProgress()
    fun onBackPressed() = requireActivity().onBackPressed()
    open fun onLoadingAuthData() = showProgress()
    fun showSnackBar(message: String) {
        // Throws if called before onCreateView has set viewBinding.
        Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_LONG).show()
    }

    fun getChildFm(): FragmentManager = childFragmentManager
    fun getParentFm(): FragmentManager = requireActivity().supportFragmentManager
    fun getController() = navController
    fun getViewBinder() = viewBinding
    fun getViewBinding() = viewBinding
    @get:JvmName("childFmField") val childFm get() = getChildFm()
    @get:JvmName("parentFmField") val parentFm get() = getParentFm()
    @get:JvmName("controllerField") val controller get() = getController()

}
