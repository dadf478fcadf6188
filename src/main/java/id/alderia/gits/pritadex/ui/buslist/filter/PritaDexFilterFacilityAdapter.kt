/*
 * Lists facilities as checkboxes in a RecyclerView, checking those whose ids appear in the
 * comma-separated query. Callers fill facilities, and the item count follows its size. Each
 * created holder gets a check callback built around this adapter, and each bound checkbox reports
 * changes through FacilityCheckListener to that callback along with the row's position.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.pritadex.databinding.FilterDorreRoItemBinding
import id.alderia.gits.pritadex.ui.buslist.model.Facility

class PritaDexFilterFacilityAdapter(
    val query: String,
    val onToggle: Function2<Boolean, Facility, Unit>
) : RecyclerView.Adapter<PritaDexFilterFacilityAdapter.FacilityViewHolder>() {
    val facilities: ArrayList<Facility> = ArrayList()
    override fun getItemCount(): Int {
        return facilities.size
    }

    override fun onBindViewHolder(holder: FacilityViewHolder, position: Int) {
        // Matching is exact per token: with query "2,5", id "5" is checked but id "25" is not,
        // since split yields "2" and "5".
        val facility: Facility = facilities[position]
        // A null id becomes the empty string, so facilities without an id show as checked only
        // when no facility is selected.
        val facilityId: String = facility.id ?: ""
        // A facility is preselected when its id is one of the comma-separated ids in the query
        val selected: Boolean =
            query.split(",").contains(facilityId)
        val filterBinding: FilterDorreRoItemBinding = holder.binding
        filterBinding.cbFilter.text = facility.name
        filterBinding.cbFilter.isChecked = selected
        // The listener is attached after the checked state is set, so this row's new listener is
        // not triggered by the programmatic check.
        filterBinding.cbFilter.setOnCheckedChangeListener(FacilityCheckListener(holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, parentType: Int): FacilityViewHolder {
        val binding: FilterDorreRoItemBinding = FilterDorreRoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder gets its own callback object, all sharing this adapter.
        val onCheck: Function2<Boolean, Int, Unit> =
            PritaDexFilterFacilityAdapterOnCreateViewHolderClosure(this@PritaDexFilterFacilityAdapter)
        return FacilityViewHolder(binding, onCheck)
    }

    class FacilityViewHolder(
        binding: FilterDorreRoItemBinding,
        onCheck: Function2<Boolean, Int, Unit>
    ) : RecyclerView.ViewHolder(binding.root) {
        val onCheck: Function2<Boolean, Int, Unit>
        val binding: FilterDorreRoItemBinding

        init {
            this.binding = binding
            this.onCheck = onCheck
        }
    }
}
