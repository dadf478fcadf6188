/*
 * Screen for editing a rental's start date, duration and pickup time. It seeds its mutable
 * startDate, endDate and pickupTime fields from the navigation filter argument, falling back to
 * today, tomorrow and 00:00. It then wires separate listener classes that read and write those
 * fields and the bound views. ISO yyyy-MM-dd strings are the shared form: pickers parse them,
 * callbacks store them, and the save listener copies them back into the filter.
 */
package id.alderia.gits.carrental.ui.cardetail

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.FragmentEditRentTimeBinding
import id.alderia.gits.extensions.getDateTimeInMillis
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.ui.component.DatePickerHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import androidx.preference.PreferenceManager as SharedPreferencesHelper

class EditRentTimeFragment : Fragment() {

    lateinit var viewBinding: FragmentEditRentTimeBinding
    val args: EditRentTimeFragmentArgs by navArgs()
    /**
     * The language comes from a stored preference and falls back to the device default. Because it
     * needs a context, it is first read when a date format is used, after the fragment is
     * attached.
     */
    val locale by lazy {
        val defaultLocaleLanguage = Locale.getDefault().language
        val preferences = SharedPreferencesHelper.getDefaultSharedPreferences(requireContext())
        val localeLanguage = preferences.getString(
            "Locale.Helper.Selected.Language", defaultLocaleLanguage
        )
        Locale(localeLanguage)
    }
    /**
     * isoDateFormat is the stored form for startDate and endDate; the other two formats are only
     * used for display.
     */
    val isoDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", locale) }
    val localeDateFormat by lazy { SimpleDateFormat("d MMM yyyy", locale) }
    val fullDateFormat by lazy { SimpleDateFormat("EEE, d MMM yyyy", locale) }
    /**
     * These fields live on the fragment instance, so onViewCreated builds a picker only while its
     * field is still null. DateSelectListener replaces endDatePicker whenever a start date is
     * picked.
     */
    var startDatePicker: DatePickerHelper? = null
    var endDatePicker: DatePickerHelper? = null
    /**
     * Numeric pickup hour and minute, passed to the time picker as its initial values.
     * PickupTimeSelectedCallback keeps them in step with pickupTime.
     */
    var pickupHour = 0
    var pickupMinute = 0
    var startDate = ""
    var endDate = ""
    var pickupTime = "00:00"
    /**
     * Appends " *" to the resource text and colours those two characters with color_primary. start
     * is taken after the label is appended, so the bold span also covers only the " *".
     */
    fun buildStyledLabel(@StringRes id: Int): SpannedString {
        return SpannableStringBuilder()
            .apply {
                this.append(getString(id))
                val start = this.length
                val startSpan = StyleSpan(Typeface.BOLD)
                this.append(" *")
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_primary)),
                    this.length - 2,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(startSpan, start, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            .let { SpannedString(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        viewBinding = FragmentEditRentTimeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val today = Calendar.getInstance()
        // With no start in the filter, today's ISO date is used.
        startDate = args.filter.startDate ?: isoDateFormat.format(today.time)
        val fullStartDate = args.filter.startDate?.toNewFormat(
            isoDateFormat.toPattern(),
            fullDateFormat.toPattern()
        ) ?: fullDateFormat.format(today.time)
        // today is moved forward one day here, so the end-date fallbacks below mean tomorrow.
        with(today) {
            add(Calendar.DATE, 1)
        }
        endDate = args.filter.endDate ?: isoDateFormat.format(today.time)
        val fullEndDate = args.filter.endDate?.toNewFormat(
            isoDateFormat.toPattern(),
            localeDateFormat.toPattern()
        )
            ?: localeDateFormat.format(today.time)
        // Inclusive day count: the whole-day difference plus one. A start and end on the same day
        // give 1, and the default today-to-tomorrow gives 2.
        val duration = endDate.getDateTimeInMillis() - startDate.getDateTimeInMillis()
        val durationInDays = TimeUnit.DAYS.convert(duration, TimeUnit.MILLISECONDS).toInt() + 1
        viewBinding.tvStartDate.text = fullStartDate
        viewBinding.tvDuration.text = getString(R.string.duration_text, durationInDays.toString())
        viewBinding.tvEndDate.text = getString(R.string.str_to_, fullEndDate)
        if (startDatePicker == null) {
            startDatePicker = DatePickerHelper(requireContext(), false)
                .apply {
                    setMinDate(System.currentTimeMillis() - 1000)
                }
        }
        if (endDatePicker == null) {
            endDatePicker = DatePickerHelper(requireContext(), false)
                .apply {
                    setMinDate(System.currentTimeMillis() - 1000)
                }
        }
        // Hour and minute come from an HH:mm filter value. A null pickupTime or a non-numeric part
        // yields 0.
        pickupHour = args.filter.pickupTime?.split(":")?.get(0)?.toIntOrNull() ?: 0
        pickupMinute = args.filter.pickupTime?.split(":")?.get(1)?.toIntOrNull() ?: 0
        pickupTime = args.filter.pickupTime ?: "00:00"
        viewBinding.txtPickupTime.text = pickupTime
        // The toolbar uses mode 0, so it only goes back; save uses mode 1, so it also returns the
        // edited filter.
        viewBinding.toolbar.setNavigationOnClickListener(EditRentTimeActionListener(this, 0))
        // Each click passes a new DateSelectListener, which resets the end date to the chosen
        // start.
        viewBinding.tvStartDate.setOnClickListener { startDatePicker?.show(DateSelectListener(this, viewBinding)) }
        viewBinding.tvStartDateLabel.text = buildStyledLabel(R.string.start_date)
        viewBinding.tvDurationLabel.text = buildStyledLabel(R.string.duration)
        viewBinding.tvPickupTimeLabel.text = buildStyledLabel(R.string.pickup_time)
        viewBinding.tvDuration.setOnClickListener(DurationPickerClickListener(this, viewBinding))
        viewBinding.txtPickupTime.setOnClickListener(PickupTimePickerClickListener(this, viewBinding))
        viewBinding.btnSave.setOnClickListener(EditRentTimeActionListener(this, 1))
    }
}
