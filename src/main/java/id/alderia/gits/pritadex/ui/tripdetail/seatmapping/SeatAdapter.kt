package id.alderia.gits.pritadex.ui.tripdetail.seatmapping

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.ItemSeatBinding
import id.alderia.gits.pritadex.databinding.ItemSeatMapping2Binding
import id.alderia.gits.pritadex.ui.tripdetail.response.SeatMappingResponse
import utils.StringUtils

class SeatAdapter(
    private val unavailableSeat: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    data class SelectedSeat(
        val name: String,
        val imgX: ImageView,
        val seatId: String
    )

    var selectedSeat: SelectedSeat? = null
    private var columnCount = 0
    private val rows: ArrayList<SeatMappingAdapterData> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun onAddRows(holds: List<SeatMappingAdapterData>) {
        this.rows.clear()
        this.rows.addAll(holds)

        // The widest row decides how many seat views a recycled row may hold; an empty list
        // gives 0.
        columnCount = this.rows.maxOfOrNull {
            it.data.size
        } ?: 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = this.rows.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemSeatMapping2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SeatViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as SeatViewHolder).apply {
            // Rows are matched by their 1-based index field, not by list order, so position 0
            // shows the row whose index is 1; with no match the holder is left as it was.
            rows.find { it.index == position + 1 }?.apply {
                binding.root.apply {
                    // delete previous seat views
                    removeAllViews()
                    // The tag records which row this view last showed; every bind starts from
                    // empty.
                    tag = index
                }
                // generate seat
                for (column in 1..data.size) {
                    val seatNumber = data.find {
                        // A null x counts as column 0, which the loop from 1 never reaches; a
                        // non-numeric x throws NumberFormatException.
                        Integer.parseInt(StringUtils.defaultIfNull(it.x, "0")) == column
                    }
                    unavailableSeat.forEach {
                        // Marking is done on the row data itself, so an occupied seat stays
                        // "disabled" across later binds.
                        if (StringUtils.defaultIfNull(seatNumber?.name, "") == it && seatNumber != null) {
                            // disable occupied seat
                            seatNumber.status = "disabled"
                        }
                    }
                    val item = ItemSeatBinding.inflate(
                            LayoutInflater.from(binding.root.context), binding.root, false
                    )
                    val params = LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1.0f,
                    )
                    if (seatNumber != null) {
                        item.root.layoutParams = params
                        // Only available seats get a label and a click handler (the picked one also
                        // its selected icon); other seats show an icon but ignore taps.
                        if (seatNumber.status == "available") {
                            item.tvX.text = StringUtils.defaultIfNull(seatNumber.name, "")
                            if (selectedSeat?.name == StringUtils.defaultIfNull(seatNumber.name, "")) {
                                item.imgX.setImageResource(R.drawable.ic_seat_selected)
                            }
                            item.root.setOnClickListener {
                                // deselect when tapped again
                                if (selectedSeat?.name == seatNumber.name) {
                                    selectSeat(isReset = true)
                                } else {
                                    selectSeat(
                                        StringUtils.defaultIfNull(seatNumber.name, ""),
                                        item.imgX,
                                        StringUtils.defaultIfNull(seatNumber.id, "")
                                    )
                                }
                                // Every row is redrawn after a tap, so the whole grid is rebuilt
                                // from the current data.
                                notifyDataSetChanged()
                            }
                        }
                        // pick the icon by seat type
                        when (seatNumber.type) {
                            "driver" -> item.imgX.setImageResource(R.drawable.il_seat_driver)
                            "toilet" -> item.imgX.setImageResource(R.drawable.il_seat_toilet)
                            "exit" -> item.imgX.setImageResource(R.drawable.il_door)
                            "seat" -> {
                                if (seatNumber.status == "disabled") {
                                    item.imgX.setImageResource(R.drawable.il_seat_disabled)
                                }
                            }
                            "empty" -> {
                                item.root.visibility = View.INVISIBLE
                            }
                        }
                        // The row is cleared on every bind, so this cap only limits how many
                        // views a row holds; for example, with columnCount 4, a row
                        // already holding 4 views adds nothing.
                        if (binding.root.childCount < columnCount) {
                            binding.root.addView(item.root)
                        }
                    }
                }
            }
        }
    }

    private fun selectSeat(
        name: String? = null,
        seatImage: ImageView? = null,
        seatId: String? = null,
        isReset: Boolean = false
    ) {
        if (isReset) {
            selectedSeat = null
        } else {
            selectedSeat = SelectedSeat(
                name!!,
                seatImage!!,
                seatId!!
            )
        }
    }

    internal inner class SeatViewHolder(
        val binding: ItemSeatMapping2Binding
    ) : RecyclerView.ViewHolder(binding.root)
}

/**
 * The seat map's rows for the adapter: the cells grouped by their row (y, from 1), each row's
 * cells in their column order (x). A missing map gives no rows.
 */
fun SeatMappingResponse.SeatMapping?.orEmpty(): List<SeatMappingAdapterData> =
    this?.detail.orEmpty().groupBy { it.y?.toIntOrNull() ?: 0 }.toSortedMap().map { (y, cells) ->
        SeatMappingAdapterData(y, ArrayList(cells.sortedBy { it.x?.toIntOrNull() ?: 0 }))
    }
