// Stand-in for Groupie (com.github.lisawray.groupie), which no registry serves.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** One row: its layout, how it binds its view, and how many grid columns it spans. */
abstract class Item<VH : GroupieViewHolder> {
    abstract fun getLayout(): Int
    abstract fun createViewHolder(itemView: View): VH
    abstract fun bind(viewHolder: VH, position: Int)
    open fun getSpanSize(spanCount: Int, position: Int): Int = spanCount
}

open class GroupieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var item: Item<*>? = null
        internal set
}

fun interface OnItemClickListener {
    fun onItemClick(item: Item<*>, view: View)
}

/** A header item followed by its children, shown as consecutive rows. */
open class Section(header: Item<*>? = null) {
    private val header = header
    private val children = ArrayList<Item<*>>()
    internal var adapter: GroupieAdapter? = null

    fun add(item: Item<*>) {
        children.add(item)
        // Redraws the whole list on every change, where Groupie's Section notifies only the
        // inserted or removed range, so rows don't animate.
        adapter?.notifyDataSetChanged()
    }

    fun addAll(items: Collection<Item<*>>) {
        children.addAll(items)
        adapter?.notifyDataSetChanged()
    }

    fun remove(item: Item<*>) {
        children.remove(item)
        adapter?.notifyDataSetChanged()
    }

    internal val items: List<Item<*>> get() = listOfNotNull(header) + children
}

/** A RecyclerView adapter over a list of sections. */
open class GroupieAdapter : RecyclerView.Adapter<GroupieViewHolder>() {
    private val groups = ArrayList<Section>()
    private var clickListener: OnItemClickListener? = null
    private val flat: List<Item<*>> get() = groups.flatMap { it.items }

    var spanCount: Int = 1

    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = flat[position].getSpanSize(spanCount, position)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        clickListener = listener
    }

    fun add(group: Section) {
        group.adapter = this
        groups.add(group)
        notifyDataSetChanged()
    }

    fun add(index: Int, group: Section) {
        group.adapter = this
        groups.add(index, group)
        notifyDataSetChanged()
    }

    fun getTopLevelGroup(index: Int): Section = groups[index]

    fun remove(group: Section) {
        group.adapter = null
        groups.remove(group)
        notifyDataSetChanged()
    }

    fun clear() {
        groups.forEach { it.adapter = null }
        groups.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Item<*> = flat[position]

    override fun getItemCount(): Int = flat.size

    override fun getItemViewType(position: Int): Int = flat[position].getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val prototype = flat.first { it.getLayout() == viewType }
        return prototype.createViewHolder(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) {
        val item = flat[position] as Item<GroupieViewHolder>
        holder.item = item
        item.bind(holder, position)
        // Every row gets a click listener even when none is registered, which makes it clickable.
        // Groupie sets one only when a listener is given and the item is clickable.
        holder.itemView.setOnClickListener { view -> clickListener?.onItemClick(item, view) }
    }
}
