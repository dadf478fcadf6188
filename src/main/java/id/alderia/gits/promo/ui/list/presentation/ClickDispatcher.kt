/*
 * Routes clicks from several promo, voucher, calendar, country and FAQ views through one listener,
 * whose integer kind picks the branch to run. Each branch casts owner and argument to the types it
 * expects, so whoever builds a dispatcher must pair the kind with matching objects, or the click
 * fails with a ClassCastException. Most branches hand the item to a callback on the adapter, while
 * the calendar branches change dialog state and redraw the view. Kind 8 and every kind not listed
 * run the same FAQ path.
 */
package id.alderia.gits.promo.ui.list.presentation

import android.view.View
import faqadapters.PopularTopicAdapter
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQSubTopic
import id.alderia.gits.promo.util.PromoUI
import id.alderia.gits.ui.component.multiselectcalendar.DayViewHolder
import id.alderia.gits.ui.component.multiselectcalendar.MultipleCalendarSelectDialog
import id.alderia.gits.ui.databinding.DialogMultipleDateSelectionCalendarBinding
import id.alderia.gits.ui.view.flagfragmentsheetdialog.CountryCode
import id.alderia.gits.ui.view.flagfragmentsheetdialog.FlagAdapter
import id.alderia.gits.voucher.presentation.PromoAdapterV2
import id.alderia.gits.voucher.presentation.PromoListAdapter
import id.alderia.gits.voucher.presentation.VoucherAdapterV2
import java.time.LocalDate
import java.time.YearMonth
import kotlin.jvm.internal.Ref

/**
 * Shared click listener: [kind] selects the handler, [owner] and [argument]
 * are the values that handler works on.
 */
class ClickDispatcher(
    val kind: Int,
    val owner: Any?,
    val argument: Any?
) : View.OnClickListener {

    /**
     * The clicked view itself is never read; every branch works only on the values fixed when the
     * dispatcher was built.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Info promo item click
            0 -> {
                val adapter = owner as InfoPromoAdapter
                val item = argument as PromoUI
                adapter.listener(item)
            }
            // Calendar day click: reports the day's date when a day is bound
            1 -> {
                val holder = owner as DayViewHolder
                val callback = argument as (LocalDate) -> Unit
                // A holder with no day bound has a null calendarDay, so the click is ignored
                // instead of reporting a date.
                holder.calendarDay?.let { callback(it.date) }
            }
            // Clears the selected dates and refreshes the calendar
            2 -> {
                val dialog = owner as MultipleCalendarSelectDialog
                val dialogBinding = argument as DialogMultipleDateSelectionCalendarBinding
                // The shared selection set is emptied first, so the redraw that follows binds
                // every day as unselected.
                dialog.selectedDates.clear()
                dialogBinding.calendarView.adapter?.notifyDataSetChanged()
            }
            // Moves the calendar to the next month
            3 -> {
                val currentShowMonth = owner as Ref.ObjectRef<YearMonth>
                val dialog = argument as MultipleCalendarSelectDialog
                // The new month is written back into the shared Ref before scrolling, so each
                // further click advances from it; for example, a Ref holding March becomes April,
                // then May.
                currentShowMonth.element = currentShowMonth.element.plusMonths(1)
                dialog.viewBinding.calendarView.smoothScrollToMonth(currentShowMonth.element)
            }
            // Country selection
            4 -> {
                val adapter = owner as FlagAdapter
                val item = argument as CountryCode
                adapter.onItemClick(item)
            }
            // Promo click by id
            5 -> {
                val adapter = owner as PromoAdapterV2
                val item = argument as PromoUI
                // Unlike kinds 6 and 7, only the promo's id is passed on, not the whole item.
                adapter.onItemClick(item.id)
            }
            6 -> {
                val adapter = owner as PromoListAdapter
                val item = argument as PromoUI
                adapter.listener(item)
            }
            7 -> {
                val adapter = owner as VoucherAdapterV2
                val item = argument as PromoUI
                adapter.listener(item)
            }
            // FAQ topic clicks
            8 -> {
                val callback = owner as PopularTopicAdapter
                // A null topic is not handed on.
                val item = argument as FAQSubTopic?
                item?.let { callback.callback.onSubTopicClick(it) }
            }
            else -> {
                // Same handling as kind 8, so any kind above 8 or below 0 is treated as a FAQ
                // topic click.
                val adapter = owner as PopularTopicAdapter
                val content = argument as FAQSubTopic?
                content?.let { adapter.callback.onSubTopicClick(it) }
            }
        }
    }
}
