/*
 * Shows a full-screen reservation confirmation dialog where the user picks a usage date-time and a
 * duration, reads a statement fetched through StatementViewModel, and ticks a confirmation box.
 * onCreate builds the view model factory and subscribes to statement state. onViewCreated then
 * fills the lazily inflated binding, requests the statement in the stored language and wires the
 * pickers. Each picker writes into the shared fields usageDate, selectedDuration and
 * selectedDurationText, then re-evaluates the continue button. Pressing continue packs those
 * fields into a ReservationConfirmation, hands it to onConfirm and dismisses.
 */
package id.alderia.gits.reservationconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import id.astra.adp.alderia.R
import android.app.Application
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.setupContent
import id.alderia.gits.main.domain.statement.model.StatementType
import id.alderia.gits.main.viewmodel.StatementViewModel
import id.alderia.gits.main.viewmodel.statementViewModelFactory
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.timeduractionpicker.TimeDurationSheetDialogFragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import id.alderia.gits.extensions.widget.hide

import duration.DurationParser

import databinding.FragmentReservationConfirmationBinding

import datetimepicker.showDateTimePicker

import timber.log.Timber

class ReservationConfirmationSheetDialogFragment : DialogFragment() {
    var onConfirm: ((ReservationConfirmation) -> Unit)? = null
    /**
     * Lower bound that the DurationParser.parse result of a picked duration must reach. Below it
     * the pick is rejected with a toast and the earlier selection stays.
     */
    var minHours: Int = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val statementViewModel: StatementViewModel by viewModels { viewModelFactory }

    /**
     * When null, the usage time and duration labels are not pre-filled in onViewCreated.
     */
    var usageDate: Date? = null
    var maxDate: Date = Date()
    var minDate: Date = Date()
    var selectedDuration: String = ""
    var selectedDurationText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A plain factory stands for the screen's graph component (DaggerReservationConfirmationComponent).
        context?.let {
            // This must run before statementViewModel is first read below, because the viewModels
            // delegate calls its factory lambda lazily. With a null context the lateinit factory
            // stays unassigned and that first read throws.
            viewModelFactory = statementViewModelFactory(it.applicationContext as Application)
        }

        // The observer is tied to the fragment rather than the view lifecycle.
        statementViewModel.statementState.observe(this) { state ->
            when (state.status) {
                UIState.Status.ERROR -> {
                    Timber.e(state.message)
                    hideProgress()
                }

                // Only ERROR and SUCCESS hide the progress view; any other status leaves it
                // visible.
                UIState.Status.SUCCESS -> {
                    hideProgress()
                    viewBinding.wvContent.setupContent(
                        data = state.data?.content ?: ""
                    )
                }

                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            tvTitle.text = "Konfirmasi Reservasi"
            btnAction.text = getString(R.string.action_continue)
            // Starts disabled; updateConfirmButton enables it once both labels hold text and the
            // box is checked.
            btnAction.isEnabled = false

            usageDate?.also {
                tvUsageTime.text =
                    try {
                        SimpleDateFormat("dd MMM yyyy | HH.mm").format(it)
                    } catch (e: Exception) {
                        ""
                    }
                // The duration label is pre-filled only together with a non-null usageDate.
                tvDuration.text = selectedDurationText
            }

            context?.also { context ->
                val language = Locale.getDefault().language

                // Falls back to the device language. A stored "in" becomes "In" and then "ID",
                // while "en" becomes "En".
                val selectedLanguage = PreferenceManager
                    .getDefaultSharedPreferences(context)
                    .getString(
                        "Locale.Helper.Selected.Language",
                        language,
                    )?.capitalize(Locale.ROOT)?.replace("In", "ID")

                statementViewModel.getStatement(
                    statementType = StatementType.RESERVATION,
                    languageId = selectedLanguage ?: "",
                )
            }

            cbConfirmation.setOnCheckedChangeListener { _, _ ->
                updateConfirmButton()
            }

            tvDuration.setOnClickListener {
                showDurationPicker(this)
            }

            tvUsageTime.setOnClickListener {
                showDateTimePicker(this)
            }

            btnAction.setOnClickListener {
                onConfirm?.invoke(
                    ReservationConfirmation(
                        durationEstimation = selectedDuration,
                        durationEstimationText = selectedDurationText,
                        reservationDate = usageDate
                    )
                )
                // The result is delivered through onConfirm before the dialog is closed, so a null
                // callback just closes it. Its opener (UsageTimePickerSheetDialogFragment) shows it
                // through a fragment manager, where no NavController is found to pop it.
                dismiss()
            }

            btnBack.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }

    private fun showDateTimePicker(binding: FragmentReservationConfirmationBinding) {
        // The picker opens at the current time, bounded by minDate and maxDate, which default to
        // the fragment's creation time. The second callback does nothing.
        showDateTimePicker(Date(), minDate, maxDate, { _, _, date ->
            usageDate = date
            binding.tvUsageTime.text =
                try {
                    SimpleDateFormat("dd MMM yyyy | HH.mm").format(date)
                } catch (e: Exception) {
                    ""
                }
            updateConfirmButton()
        }, { _, _, _ ->
        })
    }

    private fun showDurationPicker(binding: FragmentReservationConfirmationBinding) {
        // The limits are assigned after show is requested. The binding read below is reached only
        // through safe calls, so setLeftItems is skipped while it is still null.
        val tsdf = TimeDurationSheetDialogFragment().apply {
            if (!isAdded) {
                show(
                    this@ReservationConfirmationSheetDialogFragment.parentFragmentManager,
                    "TIME_DURATION_SHEET_DIALOG_FRAGMENT_TAG"
                )
            }
            maxDays = 14
            maxHours = 23
            includeDays = true
        }
        (tsdf).binding?.tdpOrder?.setLeftItems(23, 14, true)

        tsdf.timeDurationListener = listener@{ viewText, value ->
            if (DurationParser.parse(value) >= minHours) {
                selectedDuration = value
                selectedDurationText = viewText
                binding.tvDuration.text = viewText
                updateConfirmButton()
            } else {
                showToast("Estimasi durasi harus $minHours jam atau lebih")
            }
        }
    }

    private fun updateConfirmButton() {
        // The check reads the labels rather than the fields, so a date that failed to format
        // (empty text) keeps the button disabled.
        viewBinding.btnAction.isEnabled =
            viewBinding.tvUsageTime.text.isNotEmpty()
                    && viewBinding.tvDuration.text.isNotEmpty()
                    && viewBinding.cbConfirmation.isChecked
    }

    private fun hideProgress() {
        viewBinding.progress.hide()
    }

    /**
     * Inflated on first access without a parent, so the same root is returned from onCreateView.
     * The SUCCESS observer in onCreate also reads this binding.
     */
    private val viewBinding: FragmentReservationConfirmationBinding by lazy {
        FragmentReservationConfirmationBinding.bind(
            layoutInflater.inflate(R.layout.fragment_reservation_confirmation, null, false)
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
