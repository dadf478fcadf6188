/*
 * Shows a rental's review summary in a bottom sheet. The create method packs the name, id, type,
 * rating and review count into the fragment arguments, and onCreateView reads them back into one
 * padded TextView. Build the sheet through create, because requireArguments throws when no
 * arguments are set.
 */
package rentalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.api.model.rentalreview.RentalReviewResponse

/** The rental's reviews as a sheet: its name, its rating and how many reviews it has. */
class RentalInfoSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            val args = requireArguments()
            setPadding(48, 48, 48, 48)
            // For example, name "Alpha", rating 4.5 and total 12 render as "Alpha" on one line and
            // "4.5/5 (12)" on the next; a null name prints as "null".
            text = "${args.getString("rental_name")}\n${args.getDouble("rating")}/5 (${args.getInt("total")})"
        }

    companion object {
        fun create(review: RentalReviewResponse.RentalReview, rentalName: String?, rentalId: String?, type: String): RentalInfoSheet? =
            RentalInfoSheet().apply {
                arguments = Bundle().apply {
                    putString("rental_name", rentalName)
                    putString("rental_id", rentalId)
                    putString("type", type)
                    // A missing rating or review count is stored as 0.0 or 0, so the text then
                    // reads "0.0/5 (0)".
                    putDouble("rating", review.rating ?: 0.0)
                    putInt("total", review.totalData ?: 0)
                }
            }
    }
}
