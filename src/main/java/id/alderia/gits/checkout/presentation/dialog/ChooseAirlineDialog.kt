package id.alderia.gits.checkout.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.internal.DoubleCheck
import di2.ApplicationHolder
import preferences.EncryptedPreferencesFactory
import app.listeners.AirlineDialogHolder
import app.injection.KeyConfig
import app.injection.RetrofitFactory
import app.travel.di.DependencyProvider
import app.di.provider.ModuleProvider
import di.checkout.CheckoutServiceProvider
import di.factory.ServiceProvider
import id.gits.gitsmvvmkotlin.ui.splash.ActionObserver
import id.alderia.gits.pritadex.ui.tripdetail.FieldTextWatcher
import id.alderia.gits.pritadex.ui.tripdetail.viewmodel.ScreenViewModelFactory
import id.alderia.gits.checkout.R
import id.alderia.gits.checkout.databinding.DialogChooseAirlineBinding
import id.alderia.gits.checkout.main.BookingDetailActivity
import id.alderia.gits.checkout.presentation.BookingDetailViewModel
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.widget.setLinearList

class ChooseAirlineDialog : BottomSheetDialogFragment() {

    lateinit var viewBinding: DialogChooseAirlineBinding
    lateinit var airlineListAdapter: AirlineDialogHolder

    /**
     * The delegate is lazy, so viewModelFactory only has to be set before the first access to
     * viewModel; onCreate sets it before onViewCreated uses it.
     */
    private val viewModel: BookingDetailViewModel by viewModels { viewModelFactory }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Reading this throws IllegalArgumentException on first access if the argument is missing or
     * is not a Boolean.
     */
    private val isSecondTrip: Boolean by lazy {
        arguments?.get("isSecondTrip") as? Boolean ?: throw IllegalArgumentException("isSecondTrip")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetStyle)
        // This throws ClassCastException unless the parent activity is a BookingDetailActivity.
        val activity = this.getParentActivity() as BookingDetailActivity
        val applicationHolder = ApplicationHolder(activity.application)
        val keyConfig = KeyConfig()

        // Build the view model factory for BookingDetailViewModel
        val contextProvider = DoubleCheck.provider(
            CheckoutServiceProvider(applicationHolder, 0)
        )
        val retrofitFactory = RetrofitFactory(keyConfig, 0)
        // DoubleCheck.provider memoizes, so each wrapped provider creates its instance on the
        // first get() and returns that same instance afterwards.
        val checkoutServiceProvider = DoubleCheck.provider(
            ServiceProvider(
                applicationHolder,
                DoubleCheck.provider(CheckoutServiceProvider(applicationHolder, 1)),
                19
            )
        )
        val dependencyProvider = DoubleCheck.provider(
            DependencyProvider(
                applicationHolder,
                DoubleCheck.provider(RetrofitFactory(applicationHolder, 8)),
                15
            )
        )
        val moduleProvider = ModuleProvider(
            EncryptedPreferencesFactory(
                keyConfig,
                contextProvider,
                1
            ),
            1
        )
        val serviceProvider = DoubleCheck.provider(
            ServiceProvider(
                applicationHolder,
                DoubleCheck.provider(CheckoutServiceProvider(applicationHolder, 2)),
                20
            )
        )
        val screenViewModelFactory = ScreenViewModelFactory(
            contextProvider = contextProvider,
            retrofitFactory = retrofitFactory,
            checkoutServiceProvider = checkoutServiceProvider,
            dependencyProvider = dependencyProvider,
            moduleProvider = moduleProvider,
            serviceProvider = serviceProvider
        )

        // This must run before anything reads viewModel, since the viewModels delegate passes this
        // factory in on first access.
        viewModelFactory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(BookingDetailViewModel::class.java, DoubleCheck.provider(screenViewModelFactory))) as ViewModelProvider.Factory
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Behavior setup waits until the dialog is shown, when its bottom sheet container is
        // attached.
        dialog.setOnShowListener {
            BottomSheetViewHelper.setupBottomSheetBehavior(dialog, this)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding and adapter are created once per fragment instance. A later onCreateView
        // returns the same root view and keeps the same adapter.
        if (!::viewBinding.isInitialized) {
            viewBinding = DialogChooseAirlineBinding.inflate(layoutInflater, container, false)

            if (!::airlineListAdapter.isInitialized) {
                airlineListAdapter = AirlineDialogHolder(this)
            }
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the airline list
        mLayoutManager = LinearLayoutManager(requireContext())
        with(viewBinding.airlineRv) {
            setLinearList()
            layoutManager = mLayoutManager
            adapter = airlineListAdapter
        }

        // Setup scroll listener
        viewBinding.nestedSv.viewTreeObserver.addOnScrollChangedListener(
            AirlineListScrollListener(
                viewBinding.nestedSv,
                this,
                viewBinding
            )
        )
        viewBinding.closeIcon.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        viewBinding.searchAirline.addTextChangedListener(FieldTextWatcher(this, 3))
        airlineListAdapter.setActiveState(false)
        viewModel.getAirlines(null, false)
        viewModel.airlineState.observe(viewLifecycleOwner, ActionObserver(this, 19))
    }
}
