/*
 * Shows car brands as tappable rows in a RecyclerView, one row for each ItemCarBrand held in
 * brands. onCreateViewHolder always inflates an option row and wraps it in CarBrandItemHolder, and
 * onBindViewHolder fills that row by position. Tapping a row passes the brand, keyed by
 * AppConstants.CAR_BRAND in a BundleBuilder, to fragment.navigateUp.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.carrental.databinding.ItemCarBrandOptionBinding
import id.alderia.gits.carrental.ui.searchcarrental.data.model.ItemCarBrand
import id.alderia.gits.utils.AppConstants
import id.alderia.gits.utils.BundleBuilder

class CarBrandAdapter(
    private val fragment: CarBrandFragment
) : RecyclerView.Adapter<CarBrandAdapter.CarBrandHolder>() {
    /**
     * Backing list for the rows; getItemCount reads its size, so only entries held here produce
     * rows.
     */
    private val brands = arrayListOf<ItemCarBrand>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ):  CarBrandHolder {
        val binding = ItemCarBrandOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarBrandItemHolder(binding)
    }

    override fun onBindViewHolder(holder: CarBrandHolder, position: Int) {
        // Only CarBrandItemHolder is filled in; any other CarBrandHolder subtype would stay
        // unbound.
        if(holder is CarBrandItemHolder) {
            val brand = brands[position]
            holder.bind(brand)
        }
    }

    override fun getItemCount(): Int = brands.size

    abstract class CarBrandHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: ItemCarBrand)
    }

    /**
     * Declared inner so the click listener can reach the adapter's fragment.
     */
    inner class CarBrandItemHolder(private val binding: ItemCarBrandOptionBinding) : CarBrandHolder(binding.root) {

        override fun bind(item: ItemCarBrand) {
            binding.run {
                txtItemName.text = item.name
                itemRoot.setOnClickListener {
                    fragment.navigateUp(BundleBuilder().addBundle(AppConstants.CAR_BRAND, item))
                }
            }
        }
    }

}
