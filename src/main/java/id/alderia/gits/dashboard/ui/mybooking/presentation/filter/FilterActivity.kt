/*
 * Edits a booking filter made of checked order statuses and a date range, then returns it to the
 * caller. On first launch it reads the incoming FilterData, adds one checkbox for each StatusOrder
 * of the requested kind, pre-checks the ones already selected, and copies the dates into both the
 * fields and the views. The checkbox listeners and the date pickers keep selectedIds, startDate
 * and endDate up to date. Find sends these back as a new FilterData under "result_filter", and
 * Delete clears only the statuses.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation.filter

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.widget.Toolbar
import androidx.core.view.forEach
import androidx.viewbinding.ViewBinding

import com.google.android.material.checkbox.MaterialCheckBox

import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.MybookingFilterActivityBinding
import id.alderia.gits.dashboard.ui.mybooking.model.FilterData
import id.alderia.gits.ui.component.DatePickerHelper
import id.alderia.gits.ui.util.StatusOrder

import java.text.SimpleDateFormat

class FilterActivity : BaseViewBindingActivity() {
    override fun getUiBinding(): ViewBinding = MybookingFilterActivityBinding.inflate(layoutInflater)

    override fun initInjector() {

    }

    override fun bindToolbar(): Toolbar? = (getViewBinding() as MybookingFilterActivityBinding).toolbar

    override fun initUiListener() {
        (getViewBinding() as MybookingFilterActivityBinding).apply {
            startDate.setOnClickListener {
                // The start date is stored as picked, with no range check. An earlier end date
                // stays as it is until a new end is picked.
                dialog?.show { time ->
                    startDate.setText(time)
                    this@FilterActivity.startDate = time
                }
            }

            endDate.setOnClickListener {
                // The end date is checked against the start shown in the field. An end earlier
                // than the start leaves the stored dates unchanged and shows an error. Otherwise
                // both stored dates are updated.
                dialog?.show { time ->
                    val validate = validateDateRange(startDate.text.toString(), time)
                    if (validate == null) endDate.error = getString(R.string.cant_be_past)
                    else {
                        this@FilterActivity.startDate = validate.first
                        this@FilterActivity.endDate = validate.second
                        endDate.text = validate.second
                    }
                }
            }

            // Only the statuses are cleared. The date views are rewritten from the stored fields,
            // so the current range is kept.
            deleted.setOnClickListener {
                selectedIds.clear()
                status.forEach { view ->
                    (view as? MaterialCheckBox)?.isChecked = false
                }
                startDate.text = this@FilterActivity.startDate
                endDate.text = this@FilterActivity.endDate
            }

            // The checked ids are sent joined with commas, so checking "1" and then "3" sends
            // "1,3". With nothing checked, an empty string is sent.
            find.setOnClickListener {
                setResult(
                    RESULT_OK,
                    Intent().apply {
                        putExtra(
                            // The key the other version's FilterActivityClickListener returns
                            // the filter under.
                            "result_filter",
                            FilterData(
                                status = selectedIds.joinToString(","),
                                start = this@FilterActivity.startDate,
                                end = this@FilterActivity.endDate
                            )
                        )
                    }
                )
                finish()
            }

        }
    }

    /**
     * These hold the range that Find returns. The views show the same values, but these fields are
     * what the range check and the result read.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Ids are added in the order the boxes are checked.
     */
    private val selectedIds = arrayListOf<String>()

    override fun onFirstLaunch(bundle: Bundle?) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // The picker is created once and reused by both date fields.
        if (dialog == null) {
            dialog = DatePickerHelper(this, false)
        }

        // The caller must pass a FilterData under "filter_extra". If it is missing or has another
        // type, the !! throws.
        val filterData = (intent.getParcelableExtra<Parcelable>("filter_extra") as? FilterData)!!
        // Without an "is_active" extra, the statuses whose status is "active" are offered.
        val isActive = intent.getStringExtra("is_active") ?: "active"
        val selected = filterData.status
        StatusOrder.values()
            .filter { it.status == isActive }
            .forEach { order ->
                layoutInflater.inflate(R.layout.item_create_filter, null).apply {
                    (this as MaterialCheckBox).apply {
                        text = getString(order.text)
                        // The status id is kept under its own tag key
                        setTag(2131363776, order.id)

                        // A status starts checked when the incoming status text contains its id,
                        // and that id is put into selectedIds here.
                        if (selected?.contains(order.id) == true) {
                            selectedIds.add(order.id)
                            isChecked = true
                        } else {
                            isChecked = false
                        }

                        // The listener is attached after the initial isChecked is set, so
                        // pre-checking does not add the id a second time.
                        setOnCheckedChangeListener { btn, checked ->
                            val key = btn.getTag(2131363776) as String

                            if (checked) {
                                selectedIds.add(key)
                            } else {
                                // Every copy of the id is removed, so an id that was added twice
                                // still disappears.
                                selectedIds.removeAll { id -> id == key }
                            }
                        }
                    }
                }.let((getViewBinding() as MybookingFilterActivityBinding).status::addView)
            }

        (getViewBinding() as MybookingFilterActivityBinding).apply {
            // Starting from the incoming range means Find with no changes returns the same dates.
            this@FilterActivity.startDate = filterData.start
            startDate.text = filterData.start
            this@FilterActivity.endDate = filterData.end
            endDate.text = filterData.end
        }
    }

    override fun enableBackButton(): Boolean = true

    private var dialog: DatePickerHelper? = null

    /** Hands the picked day on as "dd-MM-yyyy", the form validateDateRange reads (month is zero-based). */
    private fun DatePickerHelper.show(onPicked: (String) -> Unit) =
        show { year, month, day -> onPicked("%02d-%02d-%d".format(day, month + 1, year)) }

    override fun onReExecute() {
    }

    // Returns null when the end date lies before the start date
    private fun validateDateRange(start: String?, end: String?): Pair<String?, String?>? {
        // If either date is missing, the pair is returned unchanged, so there is nothing to
        // compare.
        if (start == null || end == null) return Pair(start, end)

        // This pattern matches what the picker writes, so the field text can be parsed back.
        val format = SimpleDateFormat("dd-MM-yyyy")
        val startTime = format.parse(start).time
        val endTime = format.parse(end).time

        // An end on the same day as the start is accepted. Only a strictly earlier end gives null.
        return if (endTime < startTime) null
        else Pair(start, end)
    }

    companion object
}
