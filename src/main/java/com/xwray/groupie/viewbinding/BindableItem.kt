// Stand-in for Groupie (com.github.lisawray.groupie), which no registry serves.
package com.xwray.groupie.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item

class GroupieViewHolder<T : ViewBinding>(val binding: T) : com.xwray.groupie.GroupieViewHolder(binding.root)

/** An item that binds through a generated view binding of its layout. */
abstract class BindableItem<T : ViewBinding> : Item<com.xwray.groupie.viewbinding.GroupieViewHolder<T>>() {
    protected abstract fun initializeViewBinding(view: View): T
    abstract fun bind(viewBinding: T, position: Int)

    override fun createViewHolder(itemView: View) = GroupieViewHolder(initializeViewBinding(itemView))

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int) = bind(viewHolder.binding, position)
}
