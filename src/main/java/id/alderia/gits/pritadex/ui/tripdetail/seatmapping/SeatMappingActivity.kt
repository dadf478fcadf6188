/*
 * Lets the user pick one seat for a route and seat type and returns it to the caller. The request
 * details come from the launching intent's holder, and onFirstLaunch asks the view model for the
 * seat map. The observer hands each successful result to SeatAdapter, which is built in
 * initUiListener, so initUiListener must run before any SUCCESS state arrives. The save button
 * sends the chosen seat back as the result and closes the screen, or shows a toast when no seat is
 * chosen.
 */
package id.alderia.gits.pritadex.ui.tripdetail.seatmapping

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseViewModelActivity
import id.alderia.gits.api.model.pritadex.seatmapping.SeatMappingDataHolder
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.FragmentSeatMappingBinding
import id.alderia.gits.pritadex.ui.tripdetail.viewmodel.TripDetailViewModel
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.extensions.showToast
import id.alderia.gits.pritadex.ui.tripdetail.tripDetailVMFactory
import javax.inject.Inject
import utils.StringUtils

class SeatMappingActivity: BaseViewModelActivity() {
    override fun enableBackButton(): Boolean = true

    override fun bindToolbar(): Toolbar? = null

    private val viewModel: TripDetailViewModel by viewModels { viewModelFactory }

    override fun createViewModel(): BaseVM = viewModel

    override fun getUiBinding(): ViewBinding = FragmentSeatMappingBinding.inflate(layoutInflater)

    /** The booking form's plain factory (its graph, DaggerActivityComponent, is not in the build). */
    override fun initInjector() {
        viewModelFactory = tripDetailVMFactory(application)
    }

    override fun initUiListener() {
        // Seats named in this list are marked disabled when their row is bound, so they show the
        // disabled icon and ignore taps.
        seatAdapter = SeatAdapter(mData.occupiedSeats.orEmpty())
        val binding = viewBinding as FragmentSeatMappingBinding
        binding.rvSeat.adapter = seatAdapter

        binding.imgClose.setOnClickListener {
            supportFinishAfterTransition()
        }

        binding.btnSimpan.setOnClickListener {
            // This stays null until a seat is tapped, and tapping the selected seat again clears
            // it.
            if (seatAdapter.selectedSeat != null) {
                setResult(Activity.RESULT_OK, Intent().apply {
                    // The result reuses the "data" key of the incoming holder and carries the
                    // seat's id and its name as seatNo.
                    putExtra("data", SeatMappingDataHolder(
                            seatId = seatAdapter.selectedSeat?.seatId,
                            seatNo = seatAdapter.selectedSeat?.name
                    ))
                })
                supportFinishAfterTransition()
            } else {
                showToast(getString(R.string.please_choose_seat))
            }
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // A null route id or seat type is sent as an empty string.
        viewModel.getSeatMapping(
                StringUtils.defaultIfNull(mData.routeId, ""),
                StringUtils.defaultIfNull(mData.seatType, ""),
        )
    }

    override fun loadObservers(viewModel: BaseVM) {
        (viewModel as TripDetailViewModel).apply {
            seatMappingState.observe(this@SeatMappingActivity) { state ->
                when (state.status) {
                    // Loading and other states leave the seat map as it is.
                    UIState.Status.LOADING -> Unit
                    // A null payload becomes an empty list, which shows no rows.
                    UIState.Status.SUCCESS -> seatAdapter.onAddRows(state.data.orEmpty())
                    else -> Unit
                }
            }
        }
    }

    override fun onReExecute() {

    }

    lateinit var seatAdapter: SeatAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is read on first use from the launching intent's "data" extra.
     */
    private val mData: SeatMappingDataHolder by lazy { intent.getSerializableExtra("data") as SeatMappingDataHolder }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
