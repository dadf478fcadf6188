/*
 * Supplies the rows of a RecyclerView menu from a list of ProfileMenu entries, each row inflated
 * from ProfileMenuItemBinding and showing its icon and string-resource title. A tap reports the
 * row position to onItemClick, not the item itself, so the caller indexes back into items.
 */
package id.alderia.gits.dashboard.ui.profile.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.dashboard.databinding.ProfileMenuItemBinding

class ProfileMenuAdapter(
    val items: ArrayList<ProfileMenu>,
    val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<ProfileMenuAdapter.ProfileMenuViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProfileMenuViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            imgProfileMenu.setImageResource(item.menuIcon)
            txtProfileMenu.text = root.context.getString(item.menuTitle)
            root.setOnClickListener {
                // adapterPosition is read when the tap happens, not when the row is bound, so the
                // index stays current after rows move.
                onItemClick(holder.adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileMenuViewHolder {
        val binding = ProfileMenuItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProfileMenuViewHolder(binding)
    }

    inner class ProfileMenuViewHolder(val binding: ProfileMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {

    }
}
