/*
 * Shows a calendar for picking one day and keeps that day in selectedDate as a year-month-day
 * string, with the day also shown as a short label. onFirstLaunch reads the recentDate argument to
 * set dateType, then fills the label and selectedDate with today. Later calendar changes overwrite
 * both values, and the Update button passes control to a ClickDispatcher.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import formatter.PriceFormatter
import id.gits.core.base.BaseFragment
import id.alderia.gits.carrental.databinding.SearchCarRentalCalendarBinding
import id.alderia.gits.carrental.ui.util.DateRental
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SearchCarRentalCalendarFragment :
    BaseFragment() {


    companion object;

    override fun getUiBinding(): ViewBinding = SearchCarRentalCalendarBinding.inflate(layoutInflater)

    override fun initInjector() {  }

    override fun initMenu(): Int = 0

    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-d", Locale.getDefault())

    var dateRental: DateRental? = null
    var dateType:String = ""

    var selectedDate: String = ""

    val recentDate: String by lazy {
        // The value is read lazily on first use, so a missing or non-String argument throws only
        // at that point, with the key as the message.
        arguments?.get("recentDate") as? String ?: throw IllegalArgumentException("recentDate")
    }


    override fun onReExecute() {

    }

    override fun initUiListener() = (viewBinding as SearchCarRentalCalendarBinding).let { viewBinding ->

        // ON CLICK UPDATE BUTTON
        // Update hands the picked date back to the screen below (ClickDispatcher 1, which nothing
        // registered; the id it navigated to, nav_search, is in no graph).
        viewBinding.txtUpdate.setOnClickListener(ClickDispatcher(this, 1))


        // ON LISTENER DATE CHANGE
        viewBinding.dateSchedule.setOnDateChangeListener { _, year, month, dayOfMonth ->

            viewBinding.txtDate.text = PriceFormatter.formatMmmDd(Date(year-1900, month, dayOfMonth))

            // STORE THE PICKED DAY AS selectedDate
            val date = "$year-${month.plus(1)}-$dayOfMonth"
            // The listener's month is zero-based, hence the plus one. Month and day are not
            // zero-padded here, unlike the yyyy-MM-dd value set at first launch.
            selectedDate = date
        }


    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) = (viewBinding as SearchCarRentalCalendarBinding).let {

        // Any value other than the two known ones leaves dateType empty.
        when(recentDate){
            "STARTDATE"-> dateType = "STARTDATE"
            "ENDDATE"-> dateType = "ENDDATE"
        }

        it.txtDate.text = PriceFormatter.formatMmmDd(Date())
        selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    }
}
