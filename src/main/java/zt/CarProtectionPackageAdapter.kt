/*
 * Lists protection packages as radio rows and forwards taps to a listener rather than changing its
 * own state. The checked row is set by the package given at construction, so this adapter never
 * moves the mark itself. Rows are filled from setItems.
 */
package zt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.main.domain.protection.model.Protection
import id.astra.adp.alderia.R

/** The protection packages, the one chosen before marked; a row picks its package, its info link asks for the terms. */
class CarProtectionPackageAdapter(
    private val selected: Protection?,
    private val listener: OnProtectionSelectedListener
) : RecyclerView.Adapter<CarProtectionPackageAdapter.Holder>() {

    interface OnProtectionSelectedListener {
        fun onProtectionSelected(protection: Protection)
        fun onProtectionInfoClicked(protection: Protection)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private var items: List<Protection> = emptyList()

    /**
     * Replaces the whole list and rebinds every row.
     */
    fun setItems(protections: List<Protection>) {
        items = protections
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_car_protection_package, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.itemView) {
        val protection = items[position]
        // Compared by id, so an equal package from a newer list still shows as chosen.
        requireViewById<RadioButton>(R.id.rbProtection).isChecked = protection.id == selected?.id
        requireViewById<TextView>(R.id.tvProtectionTitle).text = protection.title
        requireViewById<TextView>(R.id.tvProtectionPrice).text = protection.formattedAmountText
        requireViewById<TextView>(R.id.tvProtectionDescription).text = protection.description
        requireViewById<TextView>(R.id.tvProtectionInfo).setOnClickListener { listener.onProtectionInfoClicked(protection) }
        // Listeners are set on every bind, so a recycled row reports the package now at its
        // position.
        setOnClickListener { listener.onProtectionSelected(protection) }
    }
}
