/*
 * Shows a paged list of car brands as radio-button rows, with an optional loading footer row after
 * the last brand. The brands list supplies the rows, and selectedBrands and selectedIds together
 * decide which rows appear checked on each bind. Callers must toggle the footer through
 * setShowLoadingFooter so that the row count and the RecyclerView notifications stay in step.
 */
package id.alderia.master.selectcarbrand.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.master.databinding.ItemCarBrandBinding
import id.alderia.gits.master.databinding.ItemPaginateBinding
import id.alderia.gits.payment.ui.paymentmethod.presentation.ActionClickListener
import id.alderia.master.selectcarbrand.data.model.response.CarBrand

class CarBrandAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isLoaderVisible = false
        private set

    val brands: ArrayList<CarBrand> = arrayListOf()
    val selectedBrands: ArrayList<CarBrand> = arrayListOf()
    val selectedIds: ArrayList<String> = arrayListOf()


    /**
     * The footer's position is brands.size, just past the last brand. With 20 brands, for example,
     * the footer is inserted or removed at index 20.
     */
    fun setShowLoadingFooter(show: Boolean) {
        if (show) {
            this@CarBrandAdapter.notifyItemInserted(brands.size)
        } else {
            this@CarBrandAdapter.notifyItemRemoved(brands.size)
        }
        isLoaderVisible = show
    }

    override fun getItemCount(): Int {
        // While the loader is visible there is one extra row for the footer.
        return if (isLoaderVisible) {
            brands.size + 1
        } else {
            brands.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the index equal to brands.size can be the footer. With the loader hidden, that
        // index is past the end, so the normal type is returned.
        return if (position == brands.size) {
            if (isLoaderVisible) {
                VIEW_TYPE_LOADING
            } else {
                VIEW_TYPE_NORMAL
            }
        } else VIEW_TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CarBrandViewHolder -> {
                with(holder.binding) {
                    radioButton.text = brands[position].name
                    root.setOnClickListener(ActionClickListener(this, 11))
                    // A new listener is attached on every bind and replaces the one left from the
                    // brand this reused holder showed before.
                    radioButton.setOnCheckedChangeListener(BrandCheckListener(
                        this@CarBrandAdapter,
                        position
                    ))
                    // A row is checked if its id matches either a selected brand object or a bare
                    // selected id.
                    radioButton.isChecked = (selectedBrands.any { it.id == brands[position].id }
                            || selectedIds.any { it == brands[position].id })
                }
            }

            is PaginateViewHolder -> {
                // The progress indicator follows the loader flag at bind time.
                holder.binding.progress.isVisible = isLoaderVisible
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val binding = ItemCarBrandBinding.inflate(
                    inflater, parent, false
                )
                CarBrandViewHolder(binding)
            }

            else -> {
                val binding = ItemPaginateBinding.inflate(
                    inflater, parent, false
                )
                PaginateViewHolder(binding)
            }
        }
    }

    inner class PaginateViewHolder(val binding: ItemPaginateBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The item view is the binding's rootParent, not its root.
     */
    class CarBrandViewHolder(val binding: ItemCarBrandBinding) :
        RecyclerView.ViewHolder(binding.rootParent)

    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_LOADING = 1
    }
}
