/*
 * Shows a bottom sheet that lists airlines from the booking-detail view model and requests a new
 * list for search text through onSearchChanged. The view model's airline state drives the sheet:
 * each update goes to onAction. onAction toggles the progress bar and passes pages to the list
 * adapter, replacing or appending depending on how many requests the view model has made. Setup
 * order matters: the view model factory must exist before viewModel is first read, and the first
 * unfiltered load starts when the view is created.
 */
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
import android.text.Editable
import app.listeners.AirlineDialogHolder
import id.gits.gitsmvvmkotlin.ui.splash.ActionObserver
import id.alderia.gits.pritadex.ui.tripdetail.FieldTextWatcher
import id.alderia.gits.checkout.data.response.AirlineResponse
import id.alderia.gits.checkout.presentation.bookingDetailVMFactory
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.checkout.R
import id.alderia.gits.checkout.databinding.DialogChooseAirlineBinding
import id.alderia.gits.checkout.main.BookingDetailActivity
import id.alderia.gits.checkout.presentation.BookingDetailViewModel
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.widget.setLinearList

class ChooseAirlineDialog : BottomSheetDialogFragment(), ActionObserver.Owner {

    lateinit var viewBinding: DialogChooseAirlineBinding
    lateinit var airlineListAdapter: AirlineDialogHolder

    val viewModel: BookingDetailViewModel by viewModels { viewModelFactory }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Evaluated on first access and then cached. At that point it throws IllegalArgumentException
     * if the argument is missing or is not a Boolean.
     */
    val isSecondTrip: Boolean by lazy {
        arguments?.get("isSecondTrip") as? Boolean ?: throw IllegalArgumentException("isSecondTrip")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetStyle)
        val activity = this.getParentActivity() as BookingDetailActivity
        // This must run before anything reads viewModel, since the viewModels delegate passes this
        // factory in on first access. The form's plain factory stands for the screen's provider
        // graph until the shared graph is in.
        viewModelFactory = bookingDetailVMFactory(activity.application)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the bottom-sheet superclass returning a BottomSheetDialog. The show
        // listener is attached here, before the dialog is displayed.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 0))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding and adapter are kept for the fragment's lifetime, so a recreated view
        // returns the same hierarchy and list state. The adapter is only created together with the
        // first binding.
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
        // The list starts inactive with an unfiltered query; onAction activates it once a page of
        // results arrives.
        airlineListAdapter.setActiveState(false)
        viewModel.getAirlines("", false)
        viewModel.airlineState.observe(viewLifecycleOwner, ActionObserver(this, 19))
    }

    fun onSearchChanged(editable: Editable?) {
        airlineListAdapter.setItemsSelectable(false)
        // Each change sends the whole current text as a new query, and its results replace or
        // extend the list by onAction's request-count rule.
        viewModel.getAirlines(editable.toString(), false)
    }

    /** Kind 19: a page of airlines; the first page of a search replaces the list, later ones add to it. */
    override fun onAction(kind: Int, value: Any?) {
        // The kind argument is not checked, so any UIState reaching here is treated as the airline
        // state; other values are dropped.
        val state = value as? UIState<*> ?: return
        viewBinding.progressBar.visibility = if (state.status == UIState.Status.LOADING) View.VISIBLE else View.GONE
        if (state.status == UIState.Status.LOADING) return
        airlineListAdapter.showLoading(false)
        // A state without AirlineResult data, such as a failed load, still hides both loaders but
        // leaves the list and its active state unchanged.
        val airlines = (state.data as? AirlineResponse.AirlineResult)?.data ?: return
        // Worked case: the first request leaves airlineRequestCount at 1, so its page replaces the
        // list. By the second request the count is 2, and from then on pages are appended.
        airlineListAdapter.setAirlines(airlines, viewModel.airlineRequestCount > 1)
        airlineListAdapter.setActiveState(true)
    }
}
