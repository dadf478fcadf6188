/*
 * Bottom sheet that edits one passenger's title, name and, when seat mapping applies, seat number,
 * then returns the result to its parent fragment. A SeatMappingDataHolder read from the "data"
 * argument is the single shared object: it fills the form, goes to the seat map, receives seatId
 * from it, and takes the field values when save is pressed. Title and seat arrive through
 * activity-result launchers. The save button is recomputed by updateSaveButton from the name
 * watcher, the seat callback and every resume.
 */
package id.alderia.gits.pritadex.ui.tripdetail.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import contract.SeatMappingActivityContract
import contract.TitleDatasource
import id.alderia.gits.api.model.pritadex.seatmapping.SeatMappingDataHolder
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.FragmentPassengerDataBinding
import id.alderia.gits.extensions.widget.disableButton
import id.alderia.gits.extensions.widget.enableButton
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.ui.component.EditTextWatcher
import utils.StringUtils

class PassengerDataFragment : BottomSheetDialogFragment() {
    var isDataInitialized = false
    /**
     * Created only on the first onCreateView; later calls return the same root view.
     */
    lateinit var viewBinding: FragmentPassengerDataBinding

    /**
     * A non-null title from the picker replaces the title field; this callback does not refresh
     * the save button, so onResume does that instead.
     */
    val titleLauncher =
        registerForActivityResult(TitleDatasource(2)) { title ->
            title?.let {
                viewBinding.inputTitlePenumpang.setText(title)
            }
        }

    /**
     * Resolved on first use; a missing "data" argument, or one that is not a
     * SeatMappingDataHolder, throws IllegalArgumentException.
     */
    val dataHolder by lazy {
        arguments?.get("data") as? SeatMappingDataHolder
            ?: throw IllegalArgumentException("data")
    }

    /**
     * On success the seat map hands back the holder with the chosen seat: its seatNo is shown
     * here and its seatId kept for the passenger.
     */
    val seatMappingLauncher =
        registerForActivityResult(SeatMappingActivityContract(2)) { selected ->
            if (selected == null) return@registerForActivityResult
            // seatId goes into the holder at once, while seatNo reaches the holder only when save
            // is pressed.
            dataHolder.seatId = selected.seatId
            viewBinding.edtInputSeatNumber.setText(selected.seatNo)
            viewBinding.imgChairCheck.setImageResource(R.drawable.ic_check_brown_border)
            // The seat field is now filled, which can satisfy the seat-mapping branch of
            // updateSaveButton.
            updateSaveButton()
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(
            // Expands the sheet once shown (the sign-in's shared listener, kind 1, does the same;
            // it builds only with the car rental duration picker).
            BottomSheetShowListener(dialog)
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::viewBinding.isInitialized) {
            viewBinding = FragmentPassengerDataBinding.inflate(layoutInflater, container, false)
        }
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated and after returning from either picker, so the button disabled
        // during setup reflects the prefilled or newly chosen values.
        updateSaveButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            inputTitlePenumpang.setText(dataHolder.passengerTitle)
            passangerName.setText(dataHolder.passengerName)
            edtInputSeatNumber.setText(dataHolder.seatNo)

            imgClose.setOnClickListener { _ ->
                dismiss()
            }
            inputTitlePenumpang.setOnClickListener {
                titleLauncher.launch(inputTitlePenumpang.text.toString())
            }
            // Starts disabled; the onResume that follows enables it if the prefilled holder
            // already passes the checks.
            btnSave.disableButton()
            btnSave.setOnClickListener {
                val detailData = dataHolder
                detailData.passengerName = passangerName.text.toString()
                detailData.passengerTitle = inputTitlePenumpang.text.toString()

                // Without seat mapping the seat number is blanked, so any text in the seat field
                // is not passed to the parent.
                if (StringUtils.toBooleanOrDefault(dataHolder.seatMapping, false)) {
                    detailData.seatNo = edtInputSeatNumber.text.toString()
                } else {
                    detailData.seatNo = ""
                }
                setResultPassengerData(detailData)
            }
            // With seat mapping the chair icons switch to the picking state and the seat map opens
            // with the shared holder; otherwise only the unfilled chair stays visible.
            edtInputSeatNumber.setOnClickListener {
                if (StringUtils.toBooleanOrDefault(dataHolder.seatMapping, false)) {
                    visibilityImageFilled()
                    seatMappingLauncher.launch(dataHolder)
                } else {
                    visibilityImageUnfilled()
                }
            }
            // Only the name field is watched; title and seat change through the launcher callbacks
            // and are rechecked there or in onResume.
            EditTextWatcher(passangerName).onTextChanged = {
                updateSaveButton()
            }
            // Seat label and field are shown only for seat mapping; otherwise they keep their
            // layout visibility.
            if (StringUtils.toBooleanOrDefault(dataHolder.seatMapping, false)) {
                tvSeatNumber.show()
                edtInputSeatNumber.show()
            }
        }
    }

    private fun visibilityImageFilled() {
        viewBinding.run {
            imgChairUnfilled.show()
            imgChairFilled.show()
            imgChairCheck.hide()
        }
    }

    private fun visibilityImageUnfilled() {
        viewBinding.run {
            imgChairUnfilled.show()
            imgChairFilled.hide()
            imgChairCheck.hide()
        }
    }

    /**
     * Passes the holder to the parent fragment's setResultModel under RESULT_DATA_ADULT, then
     * closes the sheet.
     */
    private fun setResultPassengerData(data: SeatMappingDataHolder?) {
        parentFragment.asResultFragment().setResultModel(data, RESULT_DATA_ADULT)
        dismiss()
    }

    /**
     * Enables save only when the title and name are non-blank after trimming, and also the seat
     * number when seat mapping is on; a name of three spaces trims to empty and keeps the button
     * disabled.
     */
    fun updateSaveButton() {
        viewBinding.run {
            if (StringUtils.toBooleanOrDefault(dataHolder.seatMapping, false)) {
                if (inputTitlePenumpang.text.trim().isNotEmpty() && passangerName.text.trim()
                        .isNotEmpty() && edtInputSeatNumber.text.trim().isNotEmpty()
                ) {
                    btnSave.enableButton()
                } else {
                    btnSave.disableButton()
                }
            } else {
                if (inputTitlePenumpang.text.trim().isNotEmpty() && passangerName.text.trim()
                        .isNotEmpty()
                ) {
                    btnSave.enableButton()
                } else {
                    btnSave.disableButton()
                }
            }
        }
    }
}
