/*
 * Shows icon-and-title rows in a RecyclerView. An AsyncListDiffer backs it, and its current list
 * supplies both the item count and each bound item. There are two holder types, one per binding
 * layout, and onCreateViewHolder picks between them by view type. onBindViewHolder loads the icon
 * and sets the title on whichever holder it receives.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.carrental.databinding.ItemIconTitleBinding
import id.alderia.gits.carrental.databinding.ItemIconTitleDescriptionBinding
import id.alderia.gits.extensions.widget.load
import model.IconTitleItem

internal class PackageItemAdapter :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	private val differ = AsyncListDiffer(this, ItemDiffCallback())

	/**
	 * Items are the same only when they are equal as a whole, while their contents are compared on
	 * icon and title alone.
	 */
	class ItemDiffCallback : DiffUtil.ItemCallback<IconTitleItem>() {
		override fun areItemsTheSame(
			oldItem: IconTitleItem,
			newItem: IconTitleItem
		): Boolean = oldItem == newItem

		override fun areContentsTheSame(
			oldItem: IconTitleItem,
			newItem: IconTitleItem
		): Boolean = oldItem.icon == newItem.icon &&
				oldItem.title == newItem.title
	}

	override fun getItemViewType(position: Int): Int {
		// every item uses the icon-title layout
		differ.currentList[position]!!
		return 1
	}

	inner class IncludedViewHolder(val binding: ItemIconTitleBinding) :
		RecyclerView.ViewHolder(binding.root)

	inner class NotIncludedViewHolder(val binding: ItemIconTitleDescriptionBinding) :
		RecyclerView.ViewHolder(binding.root)

	override fun getItemCount(): Int = differ.currentList.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is IncludedViewHolder -> {
				differ.currentList[position].let { item ->
					holder.binding.run {
						ivInclude.load(item.icon)
						tvDriver.text = item.title
					}
				}
			}
			is NotIncludedViewHolder -> {
				differ.currentList[position].let { item ->
					holder.binding.run {
						val context = root.context
						ivNotIncluded.load(item.icon)
						tvPackageNotIncludeTitle.text = item.title
					}
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// View type 1 gets the icon-title layout, and any other value gets the
		// icon-title-description layout.
		return when(viewType) {
			1 -> {
				IncludedViewHolder(
					ItemIconTitleBinding.inflate(
						LayoutInflater.from(parent.context),
						parent,
						false
					)
				)
			}
			else -> {
				NotIncludedViewHolder(
					ItemIconTitleDescriptionBinding.inflate(
						LayoutInflater.from(parent.context),
						parent,
						false
					)
				)
			}
		}
	}

	companion object {
	}

}
