/*
 * Routes one click to one of several unrelated handlers, picked by the action code given at
 * construction. The owner, payload and extra values are untyped, and each branch casts them to the
 * types it expects. A wrong combination therefore fails with ClassCastException only when the view
 * is tapped, not when the listener is built. Codes 0 to 4 are matched explicitly, and every other
 * code falls through to the file-picker branch. The seat branch keeps at most one seat selected by
 * swapping seat images and updating the adapter's selectedSeat through selectSeat.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import id.alderia.gits.extensions.orDefault
import app.carlist.model.CarListV2
import com.moengage.core.internal.repository.local.b_2
import id.alderia.gits.belsalor.databinding.AirportCarDetailFragmentBinding
import id.alderia.gits.pritadex.databinding.ItemSeatBinding
import id.alderia.gits.pritadex.ui.tripdetail.response.SeatMappingResponse
import id.alderia.gits.pritadex.ui.tripdetail.seatmapping.SeatAdapter
import id.alderia.gits.carrental.ui.carlist.tabcarlist.caronly.CarListCarOnlyAdapter
import id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver.WithDriverAdapter
import id.alderia.gits.extensions.isNull
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.ui.component.filepicker.FilePickerAdapter
import java.io.File

/**
 * The meaning of owner, payload and extra depends entirely on action, so whoever creates this
 * listener must pass them in the order and with the types that the matching branch casts to.
 */
class CarDetailActionClickListener(
    private val owner: Any,
    private val action: Int,
    private val payload: Any,
    private val extra: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Decrement the number of cars, not below one
            0 -> CarDetailBindings.decrementCars(owner as AirportCarDetailFragmentBinding, payload as AirportCarDetailFragmentBinding, extra as CarDetailVM)
            // SeatAdapter
            1 -> {
                val adapter = owner as SeatAdapter
                val binding = payload as ItemSeatBinding
                val item = extra as SeatMappingResponse.SeatMappingDetail
                val image = binding.imgX
                // A missing name or id becomes an empty string, so selectSeat receives non-null
                // values whenever a seat is being selected.
                val seatCode = item.name.orDefault("")
                val seatType = item.id.orDefault("")

                // With nothing selected yet, the tapped seat is marked and recorded as the
                // selection.
                if (adapter.selectedSeat.isNull()) {
                    image.setImageResource(2131231658)
                    adapter.selectSeat(seatCode, image, seatType)
                } else {
                    val selectedSeat = adapter.selectedSeat
                    // selectedSeat is read again into a local so that the null check lets it be
                    // used as non-null below.
                    if (selectedSeat != null) {
                        // Tapping a different seat reverts the previous seat's image before
                        // selecting the new one, so only one seat ever shows the selected image.
                        if (image != selectedSeat.seatImage) {
                            selectedSeat.seatImage.setImageResource(2131231664)
                            image.setImageResource(2131231658)
                            adapter.selectSeat(seatCode, image, seatType)
                        } else {
                            // Tapping the seat that is already selected reverts its image and
                            // clears the selection by passing nulls and the trailing true flag.
                            image.setImageResource(2131231664)
                            adapter.selectSeat(null, null, null, true)
                        }
                    }
                }
            }
            // CarListCarOnlyAdapter
            2 -> (owner as CarListCarOnlyAdapter).onCarClicked(payload as CarListV2, extra as CarListCarOnlyAdapter.CarOnlyViewHolder)
            // WithDriverAdapter
            3 -> (owner as WithDriverAdapter).onCarClicked(payload as CarListV2, extra as WithDriverAdapter.WithDriverViewHolder)
            // Expand/collapse a content section below its header
            4 -> {
                val llExpand = owner as LinearLayout
                val view = payload as ConstraintLayout
                val view2 = extra as ImageView
                if (llExpand.isVisible) {
                    // beginDelayedTransition must run before the visibility change so that
                    // AutoTransition captures the start state and animates the change inside the
                    // ConstraintLayout.
                    TransitionManager.beginDelayedTransition(view, AutoTransition())
                    llExpand.hide()
                    view2.setImageResource(2131231399)
                } else {
                    TransitionManager.beginDelayedTransition(view, AutoTransition())
                    b_2.M(llExpand)
                    view2.setImageResource(2131231410)
                }
            }
            // FilePickerAdapter
            else -> {
                val adapter = owner as FilePickerAdapter
                val item = payload as File
                val viewHolder = extra as FilePickerAdapter.FilePickerViewHolder
                // onItemClick is optional, and if it is unset the tap does nothing;
                // adapterPosition is read at click time and can be -1 (NO_POSITION) while the
                // holder is unbound.
                adapter.onItemClick?.invoke(item, viewHolder.adapterPosition)
            }
        }
    }
}
