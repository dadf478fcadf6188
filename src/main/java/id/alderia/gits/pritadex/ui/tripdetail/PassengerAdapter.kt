/*
 * Keeps an editable list of trip passengers for a RecyclerView, one row per passenger, and turns
 * that list into request bodies and validation answers. Callers change the list through
 * addEmptyPassengers, setPassengers, updatePassenger and clearPassenger, and each of these
 * notifies the RecyclerView and then calls onDataChanged. onBindViewHolder renders each row from
 * the same passengers list, and the three lateinit click callbacks throw if read before they are
 * assigned.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.moengage.core.internal.repository.local.b_2
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.AddPassengerItemBinding
import id.alderia.gits.pritadex.ui.tripdetail.model.Passenger
import id.alderia.gits.pritadex.ui.tripdetail.model.Trip

/**
 * requireLastName only affects areAllLastNamesFilled; with the default false that check always
 * passes.
 */
class PassengerAdapter(
    val showTitle: Boolean = false,
    val requireLastName: Boolean = false,
) :
    RecyclerView.Adapter<PassengerAdapter.PassengerViewHolder>() {

    /**
     * Click listeners read this list directly for seat counts, so editing it without the methods
     * below skips both the adapter notifications and onDataChanged.
     */
    val passengers: ArrayList<Passenger> = arrayListOf()
    // Each gets the row's position and showTitle (whether this is the return leg's list).
    lateinit var onItemClick: (Int, Boolean) -> Unit
    lateinit var onEditClick: (Int, Boolean) -> Unit
    lateinit var onDeleteClick: (Int, Boolean) -> Unit
    /**
     * Optional; when set, it runs after every list mutation made through this adapter.
     */
    var onDataChanged: (() -> Unit)? = null

    fun getPassenger(position: Int): Passenger {
        return passengers[position]
    }

    fun addEmptyPassengers(size: Int) {
        for (i in 0 until size) {
            // The id is the list size at the moment of adding, so with 2 passengers, adding 3
            // gives ids 2, 3 and 4.
            val passenger = Passenger(
                passengers.lastIndex + 1,
                "",
                "",
                "",
                "",
                ""
            )
            passengers.add(passenger)
        }
        // The start is the first new index: with 5 rows after adding 3, it is 4 - 2 = 2, with a
        // count of 3.
        notifyItemRangeInserted(passengers.lastIndex - (size - 1), size)
        onDataChanged?.invoke()
    }

    fun setPassengers(list: ArrayList<Passenger>) {
        passengers.clear()
        passengers.addAll(list)
        // The new list's items are copied into the adapter's own list, and the change range covers
        // the new size only.
        notifyItemRangeChanged(0, list.size)
        onDataChanged?.invoke()
    }

    override fun getItemCount(): Int = passengers.size

    fun buildPassengerBodies(): ArrayList<Trip.PassengerBody> {
        // Passengers with a null or empty name are left out, so unfilled rows never reach the
        // request; null seat values become empty strings.
        return passengers.filter { !it.name.isNullOrEmpty() }
            .map {
                Trip.PassengerBody(
                    name = it.name,
                    title = it.title,
                    seatId = it.seatId?.orDefault(""),
                    seatName = it.seatNumber?.orDefault(""),
                )
            } as ArrayList<Trip.PassengerBody>
    }

    fun updatePassenger(index: Int, data: Passenger) {
        passengers[index] = data
        notifyItemChanged(index)
        onDataChanged?.invoke()
    }

    fun findFirstEmptyNameIndex(): Int {
        return passengers.indexOfFirst { it.name.isNullOrEmpty() }
    }

    fun areAllNamesFilled(): Boolean {
        return passengers.all { !it.name.isNullOrEmpty() }
    }

    /**
     * When required, this checks seatNumber, not name, on every passenger.
     */
    fun areAllLastNamesFilled(): Boolean {
        return if (!requireLastName) {
            true
        } else {
            passengers.all { !it.seatNumber.isNullOrEmpty() }
        }
    }

    fun getLastNames(): ArrayList<String> {
        // Only non-empty seatNumber values are returned, in list order.
        return passengers.filter { !it.seatNumber.isNullOrEmpty() }
            .map { it.seatNumber.orDefault("") } as ArrayList<String>
    }

    fun clearPassenger(position: Int) {
        // The row is first reset to a blank passenger that keeps its position as id.
        passengers[position] = Passenger(
            position,
            "",
            "",
            "",
            "",
            ""
        )
        // Row 0 is never removed, so clearing it leaves a blank first row; clearing row 2 of 4
        // removes it and leaves 3 rows.
        if (position != 0) {
            passengers.removeAt(position)
            notifyItemRangeRemoved(position, 1)
        }
        notifyItemChanged(position)
        onDataChanged?.invoke()
    }

    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        with(holder) {
            val passenger = passengers[position]
            val title = passenger.title
            val name = passenger.name
            val seatNo = passenger.seatNumber
            // The seat suffix appears only when the seat number is non-empty and isSeatAvailable
            // is true, for example "- 12"; otherwise it is empty.
            val seatNumber = buildString {
                if (seatNo.orDefault("").isNotEmpty()) {
                    if (passenger.isSeatAvailable == true) {
                        append("- ")
                        append(seatNo.orDefault(""))
                    }
                }
            }

            with(binding) {
                editText.hint =
                    root.context.getString(R.string.passenger_hint, adapterPosition + 1)
                // An empty name shows only the arrow and clears the field; a filled name shows
                // edit and delete plus the title, name and seat suffix.
                if (name.isNullOrEmpty()) {
                    imgEdit.hide()
                    imgDelete.hide()
                    imgArrowRight.show()
                    editText.setText("")
                } else {
                    imgEdit.show()
                    imgDelete.show()
                    imgArrowRight.hide()
                    editText.setText(
                        buildString {
                            append(b_2.S(root.context, title))
                            append(" ")
                            append(name.orDefault(""))
                            append(" ")
                            append(seatNumber)
                        }
                    )
                }

                // Every row but the first shows delete even while its name is empty.
                if (adapterPosition != 0) {
                    imgDelete.show()
                }

                // The error text is shown here only when present; it is hidden again once the
                // field receives text.
                if (!passenger.errorMessage.isNullOrEmpty()) {
                    tvErrorMessage.text = passenger.errorMessage
                    tvErrorMessage.show()
                }

                // The row and its text field share action 0, while the edit icon uses action 1.
                root.setOnClickListener(ItemClickListener(this@PassengerAdapter, holder, 0))

                editText.setOnClickListener(ItemClickListener(this@PassengerAdapter, holder, 0))

                imgEdit.setOnClickListener(ItemClickListener(this@PassengerAdapter, holder, 1))

                // Deleting asks first (onDeleteClick); the confirmed delete goes through
                // clearPassenger, which notifies the adapter and onDataChanged itself.
                imgDelete.setOnClickListener(ItemInfoClickListener(this@PassengerAdapter, holder, 1))

                editText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Any non-empty text hides the error, including text set by this bind.
                        if (s.toString().isNotEmpty()) {
                            tvErrorMessage.hide()
                        }
                    }

                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder {
        val binding = AddPassengerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PassengerViewHolder(binding)
    }

    inner class PassengerViewHolder(val binding: AddPassengerItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
