/*
 * Adapter for a list of recent searches. Each row shows the route, the package name, the dates and
 * the passenger count, and a tap on a row passes that row's model to onItemClick. items is a
 * public mutable list; nothing in the adapter calls a notify method, so whoever changes items must
 * notify the adapter.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.api.model.DorreRoTakeALookV2
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.RecentSearchDorreRoItemBinding
import id.alderia.gits.extensions.toNewFormatWithTimeZone

class RecentSearchDorreRoAdapter(
  val onItemClick : (DorreRoTakeALookV2) -> Unit
) : RecyclerView.Adapter<RecentSearchDorreRoAdapter.RecentSearchDorreRoViewHolder>() {

  val items = ArrayList<DorreRoTakeALookV2>()

  class RecentSearchDorreRoViewHolder(
    val binding : RecentSearchDorreRoItemBinding,
    onItemClick : (Int) -> Unit
  ) : RecyclerView.ViewHolder(binding.root) {
    init {
      // The position is read at click time, not at bind time, so a row that has moved reports its
      // current index.
      itemView.setOnClickListener { onItemClick(adapterPosition) }
    }
  }

  override fun onBindViewHolder(holder: RecentSearchDorreRoViewHolder, position: Int) {
    val item = items[position]
    holder.binding.run {
      txtStart.text = item.trip?.departure?.from
      txtStop.text = item.trip?.departure?.to
      tvPackage.text = item.trip?.departure?.packageName ?: root.context.getString(R.string.label_package_ekonomi)
      // A non-null return date marks a round trip. It gets the double arrow, both dates joined by
      // " & ", and the plural passenger string.
      if (item.trip?.returnTrip?.tripDate != null) {
        ivArrow.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_bnt_double_arrow_left))
        // Both dates are converted from an ISO UTC timestamp to "dd MMM yyyy"; a missing departure
        // date prints as empty before the " & ".
        txtDate.text = "${item.trip?.departure?.tripDate?.toNewFormatWithTimeZone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy", true) ?: ""} & ${item.trip?.returnTrip?.tripDate?.toNewFormatWithTimeZone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy", true)}"
        txtPassenger.text = root.context.getString(R.string.labePassengers, item.passengerCount)
      } else {
        // One-way trips get the single right arrow, only the departure date and the singular
        // passenger string.
        ivArrow.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_bnt_arrow_right_take_a_look))
        txtDate.text = item.trip?.departure?.tripDate?.toNewFormatWithTimeZone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy", true)
        txtPassenger.text = root.context.getString(R.string.labePassenger, item.passengerCount)
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecentSearchDorreRoViewHolder {
    val binding = RecentSearchDorreRoItemBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    // The holder reports only a position, and this closure turns it into the item at that index.
    val itemClickCallback: (Int) -> Unit = { position ->
      val item = items[position]
      onItemClick(item)
    }
    return RecentSearchDorreRoViewHolder(binding, itemClickCallback)
  }

  override fun getItemCount(): Int {
    return items.size
  }

}
