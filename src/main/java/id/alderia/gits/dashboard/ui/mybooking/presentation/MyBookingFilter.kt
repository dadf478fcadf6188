/*
 * Searches the adapter's full booking set: performFiltering collects the matching records from
 * allBookings, and publishResults writes them into the displayed bookings list and redraws the
 * adapter.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.widget.Filter
import id.alderia.gits.api.model.mybooking.MyBookingListResponse

class MyBookingFilter(private val adapter: BookingAdapterV2): Filter() {
    override fun performFiltering(query: CharSequence): FilterResults {
        val results = mutableListOf<MyBookingListResponse.MyBookingData>()
        when {
            query.isNotEmpty() ->{
                // Lowercased and trimmed of spaces and control characters, so matching is a
                // case-insensitive substring test.
                val filter = query.toString().lowercase().trim { it <= ' ' }
                adapter.allBookings.forEach {
                    // Booking number is tested first and car name only otherwise, so a record
                    // matching both is added once.
                    if(it.bookingNo?.lowercase()?.contains(filter) == true){
                        results.add(it)
                    } else if(it.carRental?.carName?.lowercase()?.contains(filter) == true){
                        results.add(it)
                    }
                }
            }
            else -> results.addAll(adapter.allBookings)
        }
        return FilterResults().apply { values = results }
    }

    override fun publishResults(query: CharSequence, results: FilterResults) {
        adapter.bookings.clear()
        // The cast holds because performFiltering always stores a list of bookings in values.
        adapter.bookings.addAll(results.values as Collection<MyBookingListResponse.MyBookingData>)
        adapter.notifyDataSetChanged()
    }
}
