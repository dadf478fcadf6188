// Stand-in for the Kizitonwose Calendar library (com.kizitonwose.calendar), which no registry serves: a month calendar on a RecyclerView, one page a month.
package com.kizitonwose.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import java.time.DayOfWeek
import java.time.YearMonth

open class ViewContainer(val view: View)

interface Binder<Data, Container : ViewContainer> {
    fun create(view: View): Container
    fun bind(container: Container, data: Data)
}

interface DayBinder<Container : ViewContainer> : Binder<CalendarDay, Container>

interface MonthHeaderFooterBinder<Container : ViewContainer> : Binder<CalendarMonth, Container>

/**
 * Shows the months from [setup]'s start to its end side by side. Each month has the header view
 * (`cv_monthHeaderResource`), its weeks of day views (`cv_dayViewResource`) and the footer view
 * (`cv_monthFooterResource`); the binders fill them.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    var dayViewResource = attrs.resource("cv_dayViewResource")
    var monthHeaderResource = attrs.resource("cv_monthHeaderResource")
    var monthFooterResource = attrs.resource("cv_monthFooterResource")

    var dayBinder: DayBinder<*>? = null
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
    var monthFooterBinder: MonthHeaderFooterBinder<*>? = null
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private var months: List<CalendarMonth> = emptyList()
    private val pager = LinearLayoutManager(context, HORIZONTAL, false)

    init {
        layoutManager = pager
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyScrolled()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<CalendarMonth>()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            list.add(monthOf(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        months = list
        adapter = MonthAdapter()
    }

    fun findFirstVisibleMonth(): CalendarMonth? {
        val index = pager.findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 }
            ?: pager.findFirstVisibleItemPosition()
        return months.getOrNull(index)
    }

    fun scrollToMonth(month: YearMonth) {
        indexOf(month)?.let { pager.scrollToPositionWithOffset(it, 0) }
        post { notifyScrolled() }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        indexOf(month)?.let { smoothScrollToPosition(it) }
    }

    fun notifyMonthChanged(month: YearMonth) {
        indexOf(month)?.let { adapter?.notifyItemChanged(it) }
    }

    private fun notifyScrolled() {
        findFirstVisibleMonth()?.let { monthScrollListener?.invoke(it) }
    }

    private fun indexOf(month: YearMonth) = months.indexOfFirst { it.yearMonth == month }.takeIf { it >= 0 }

    private fun monthOf(month: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = month.atDay(1)
        var day = first.minusDays(((first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
        val weeks = ArrayList<List<CalendarDay>>()
        // Weeks stop after the row that holds the month's last day, whatever cv_outDateStyle asks,
        // while the library can also pad every month to six rows. For June 2024 with Monday as the
        // first day, the grid starts on 27 May and ends on 30 June, which is five rows.
        while (YearMonth.from(day) <= month) {
            weeks.add((0 until 7).map {
                val date = day.plusDays(it.toLong())
                val position = when {
                    YearMonth.from(date) < month -> DayPosition.InDate
                    YearMonth.from(date) > month -> DayPosition.OutDate
                    else -> DayPosition.MonthDate
                }
                CalendarDay(date, position)
            })
            day = day.plusDays(7)
        }
        return CalendarMonth(month, weeks)
    }

    private inner class MonthAdapter : Adapter<ViewHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val page = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            return object : ViewHolder(page) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val page = holder.itemView as LinearLayout
            val month = months[position]
            page.removeAllViews()
            val inflater = LayoutInflater.from(page.context)
            if (monthHeaderResource != 0) page.addView(bound(inflater.inflate(monthHeaderResource, page, false), monthHeaderBinder, month))
            month.weekDays.forEach { week ->
                val row = LinearLayout(page.context)
                week.forEach { day ->
                    val cell = bound(inflater.inflate(dayViewResource, row, false), dayBinder, day)
                    row.addView(cell, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                }
                page.addView(row)
            }
            if (monthFooterResource != 0) page.addView(bound(inflater.inflate(monthFooterResource, page, false), monthFooterBinder, month))
        }
    }

    companion object {
        private fun AttributeSet?.resource(name: String) =
            this?.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", name, 0) ?: 0

        /**
         * Each bind inflates new views and calls create for every one, so no container outlives a
         * single bind. The library creates a container once per day or header view and only binds
         * it again as months recycle.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> bound(view: View, binder: Binder<T, *>?, data: T): View {
            binder as Binder<T, ViewContainer>?
            if (binder != null) binder.bind(binder.create(view), data)
            return view
        }
    }
}
