package id.alderia.gits.reservationconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager

import id.astra.adp.alderia.R
import id.alderia.gits.core.data.DataState
import id.alderia.gits.core.data.network.HttpClientService
import id.alderia.gits.core.data.network.RestApiResult
import id.alderia.gits.core.extension.loadHtml
import id.alderia.gits.main.domain.statement.model.Statement
import id.alderia.gits.main.domain.statement.model.StatementType
import id.alderia.gits.main.viewmodel.StatementViewModel
import id.alderia.gits.timeduractionpicker.TimeDurationSheetDialogFragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import id.alderia.gits.extensions.widget.hide

import duration.DurationParser
import toast.Toaster

import databinding.FragmentReservationConfirmationBinding

import datetime.showDateTimePickerDialog
import app.bankaccount.di.AppModule

import timber.log.Timber

class ReservationConfirmationSheetDialogFragment : DialogFragment() {
    var onConfirm: ((ReservationConfirmation) -> Unit)? = null
    var minHours: Int = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val statementViewModel: StatementViewModel by viewModels { viewModelFactory }

    var usageDate: Date? = null
    var maxDate: Date = Date()
    var minDate: Date = Date()
    var selectedDuration: String = ""
    var selectedDurationText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context?.let {
            DaggerReservationConfirmationComponent.builder()
                .appModule(AppModule(it.applicationContext))
                .build()
                .inject(this)
        }

        // The observer is tied to the fragment rather than the view lifecycle, and only
        // GET_STATEMENT results are handled; other keys are ignored.
        statementViewModel.statementState.observe(this) { dataState ->
            when (dataState) {
                is DataState.Error -> {
                    Timber.e(dataState.throwable)
                    hideProgress()
                }

                is DataState.Success -> {
                    val data = dataState.data
                    when (data.first) {
                        HttpClientService.GET_STATEMENT -> {
                            // Unchecked cast; a non-Statement payload under this key would fail
                            // only when its data is read.
                            val result = data.second as RestApiResult<Statement?>
                            when (result) {
                                is RestApiResult.Error -> Timber.e(result.error.message)
                                is RestApiResult.Success -> viewBinding.wvContent.loadHtml(
                                    result.data?.data?.statementData?.content ?: ""
                                )
                            }
                        }
                    }
                }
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
            btnAction.isEnabled = false

            // With no preset usage date both fields stay blank, so the button cannot enable until
            // the user picks both.
            usageDate?.also {
                tvUsageTime.text =
                    try {
                        SimpleDateFormat("dd MMM yyyy | HH.mm").format(it)
                    } catch (e: Exception) {
                        ""
                    }
                tvDuration.text = selectedDurationText
            }

            context?.also { context ->
                val language = Locale.getDefault().language

                // The stored language falls back to the device language, then is capitalised and
                // "In" becomes "ID", so "in" is sent as "ID".
                val selectedLanguage = PreferenceManager
                    .getDefaultSharedPreferences(context)
                    .getString(
                        "Locale.Helper.Selected.Language",
                        language,
                    )?.capitalize(Locale.ROOT)?.replace("In", "ID")

                statementViewModel.getStatement(
                    statementType = StatementType.RESERVATION,
                    language = selectedLanguage ?: "",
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
                // The result is delivered through onConfirm before the dialog is popped, so a null
                // callback just closes it.
                findNavController()
                    .popBackStack()
            }

            btnBack.setOnClickListener {
                findNavController()
                    .popBackStack()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }

    private fun showDateTimePicker(binding: FragmentReservationConfirmationBinding) {
        // The picker opens at the current time, bounded by minDate and maxDate; cancelling does
        // nothing.
        showDateTimePickerDialog(this, Date(), minDate, maxDate, { _, _, date ->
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
        // Limits are set after show() is called, relying on the dialog not having built its view
        // yet; the picker is also configured directly if its binding exists.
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
        (tsdf).binding?.picker?.setLeftItems(23, 14, true)

        // Only a duration of at least minHours hours is accepted; shorter picks keep the previous
        // selection and show a toast instead.
        tsdf.timeDurationListener = listener@{ viewText, value ->
            if (DurationParser.parse(value) >= minHours) {
                selectedDuration = value
                selectedDurationText = viewText
                binding.tvDuration.text = viewText
                updateConfirmButton()
            } else {
                Toaster.showToast(this, "Estimasi durasi harus $minHours jam atau lebih")
            }
        }
    }

    /**
     * Enabled only when a usage time and a duration are shown and the box is ticked; an empty text
     * in either view keeps it disabled.
     */
    private fun updateConfirmButton() {
        viewBinding.btnAction.isEnabled =
            viewBinding.tvUsageTime.text.isNotEmpty()
                    && viewBinding.tvDuration.text.isNotEmpty()
                    && viewBinding.cbConfirmation.isChecked
    }

    private fun hideProgress() {
        viewBinding.progress.hide()
    }

    /**
     * Built by inflating with no parent, so the same view survives being handed back from
     * onCreateView and can be touched from onCreate before the view exists.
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
