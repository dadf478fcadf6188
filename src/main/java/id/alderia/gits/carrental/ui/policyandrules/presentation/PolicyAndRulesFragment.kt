/*
 * Shows a car rental's policy and rules screen. It reads the rental's id, name and logo from the
 * fragment arguments and builds its view model through a factory made in place. It then fills the
 * header and gives each rules heading a click listener. On first launch it asks the view model for
 * the policy of that rental id. Because the view model is created lazily from `viewModelFactory`,
 * `initInjector` must assign the factory before `createViewModel` or `onFirstLaunch` first reads
 * `viewModelLazy.value`.
 */
package id.alderia.gits.carrental.ui.policyandrules.presentation

import preferences.EncryptedPreferencesFactory
import android.os.Bundle
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.holder.RepositoryHolder
import id.alderia.gits.api.service.CarRentalService
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.network.createService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import prefs.PreferenceStore
import searchdata.SearchRepository
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.api.model.carrental.CarRentalEvenOdd
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarRentalPolicyAndRulesFragmentBinding
import id.alderia.gits.extensions.args
import id.alderia.gits.ui.util.UIState

class PolicyAndRulesFragment : BaseVMFragment() {

    /**
     * The factory lambda is only evaluated on the first access to `value`, so it sees whatever
     * `viewModelFactory` holds at that moment.
     */
    private val viewModelLazy = viewModels<PolicyAndRulesVM> { viewModelFactory }

    private val rentalId by args<String>(NAV_ARGS_KEY_RENTAL_ID)
    private val rentalName by args<String>(NAV_ARGS_KEY_RENTAL_NAME)
    private val rentalLogo by args<String>(NAV_ARGS_KEY_RENTAL_LOGO)
    private val keyChannelUrl by args<String>(NAV_ARGS_KEY_CHANNEL_URL)
    /**
     * Nullable: yields null when there are no arguments or the key is absent.
     */
    private val evenOddRules by lazy { arguments?.getParcelable<CarRentalEvenOdd>(NAV_ARGS_KEY_EVEN_ODD_RULES) }

    override fun getUiBinding(): ViewBinding =
        CarRentalPolicyAndRulesFragmentBinding.inflate(layoutInflater)

    override fun initMenu(): Int = 0

    override fun createViewModel(): BaseVM = viewModelLazy.value

    /**
     * The injector takes its application from the host, either car detail (V1 or V2): both graphs
     * open this screen.
     */
    override fun initInjector() {
        // A plain factory over the rental service until the shared graph classes are in.
        val application = requireActivity().application
        // Ignores `modelClass` and always builds a `PolicyAndRulesVM`, so asking this factory for
        // any other class would fail at the cast.
        viewModelFactory = object : ViewModelProvider.Factory {
            // The cast from `PolicyAndRulesVM` to the generic `T` cannot be checked at runtime,
            // hence the suppression.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = PolicyAndRulesVM(
                application,
                CoroutineContextProvider(),
                RepositoryHolder(SearchRepository(createService(application, CarRentalService::class.java))),
                PreferenceStore(EncryptedPreferencesFactory.create(null, application))
            ) as T
        }
    }

    override fun initUiListener() {
        (getViewBinding() as CarRentalPolicyAndRulesFragmentBinding).apply {
            // The qualified `this` is needed because inside `apply` the name `rentalName` refers
            // to the binding's view.
            rentalName.text = this@PolicyAndRulesFragment.rentalName
            // Loads the rental logo, falling back to the placeholder drawable
            imageView.load(rentalLogo, R.drawable.gits_ic_placeholder)

            // Closes the whole hosting activity rather than popping this fragment from a back
            // stack.
            toolbar.setNavigationOnClickListener { activity?.finish() }

            // Each listener gets the fragment, the binding and an index; the same index values are
            // reused across the two listener classes.
            txtGeneralRentalRules.setOnClickListener(RentalRulesClickListener(this@PolicyAndRulesFragment, this, 0))
            txtCancellationPolicy.setOnClickListener(RentalRulesClickListener(this@PolicyAndRulesFragment, this, 1))
            txtOddEventRequest.setOnClickListener(RentalRulesClickListener(this@PolicyAndRulesFragment, this, 2))
            txtOverTime.setOnClickListener(OverTimePickupClickListener(this@PolicyAndRulesFragment, this, 0))
            txtPickupRules.setOnClickListener(OverTimePickupClickListener(this@PolicyAndRulesFragment, this, 1))
        }
    }

    /**
     * `internal`, so classes elsewhere in the module can call it. For example, a section that is
     * GONE becomes VISIBLE with an up chevron. A section that is VISIBLE or INVISIBLE becomes GONE
     * with a down chevron. The chevron goes in the right-hand drawable slot, and the zeros clear
     * the other three slots.
     */
    internal fun toggleVisibilityAndIcon(view: View, textView: TextView) {
        val currentVisibility = view.visibility
        if (currentVisibility == View.GONE) {
            view.visibility = View.VISIBLE
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.gits_ic_chevron_up, 0)
        } else {
            view.visibility = View.GONE
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.gits_ic_chevron_down, 0)
        }
    }

    /**
     * Observing with `viewLifecycleOwner` stops delivery once the fragment's view is destroyed, so
     * no updates reach a dead binding.
     */
    override fun loadObservers(viewModel: BaseVM) {
        (viewModel as PolicyAndRulesVM).uiState.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                UIState.Status.SUCCESS -> Unit
                UIState.Status.ERROR -> Unit
                UIState.Status.LOADING -> Unit
                else -> Unit
            }
        }
    }

    override fun onReExecute() = Unit

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // With no rental id in the arguments, no policy request is made.
        rentalId?.let { (viewModelLazy.value).getPolicyV2(it) }
    }

    companion object {
        private const val NAV_ARGS_KEY_RENTAL_ID = "rentalId"
        private const val NAV_ARGS_KEY_RENTAL_NAME = "rentalName"
        private const val NAV_ARGS_KEY_RENTAL_LOGO = "rentalLogo"
        private const val NAV_ARGS_KEY_CHANNEL_URL = "KEY_CHANNEL_URL"
        private const val NAV_ARGS_KEY_EVEN_ODD_RULES = "evenOddRules"
    }
}
