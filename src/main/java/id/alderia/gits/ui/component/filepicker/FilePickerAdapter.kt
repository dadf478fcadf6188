/*
 * Displays the breadcrumb path the activity supplies, one clickable name per directory from the
 * storage root down. Each holder shows the directory name, hides the separator arrow at position
 * 0, and on a name tap passes the directory and its current position to onItemClick. The activity
 * sets onItemClick and calls notifyDataSetChanged after it replaces directories.
 */
package id.alderia.gits.ui.component.filepicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.ui.databinding.ItemDirListFilePickerBinding
import java.io.File

class FilePickerAdapter(activity: FilePickerActivity) : RecyclerView.Adapter<FilePickerAdapter.BaseDirViewHolder>() {
    var onItemClick: ((File, Int) -> Unit)? = null
    /**
     * Filled by the activity's pushDirectory, root first.
     */
    val directories = arrayListOf<File>()

    abstract class BaseDirViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(file: File)
    }

    inner class FilePickerViewHolder(val binding: ItemDirListFilePickerBinding) : BaseDirViewHolder(binding.root) {
        override fun bind(file: File) {
            if (adapterPosition == FilePickerActivity.DEFAULT_INDEX) binding.imgArrow.hide()
            binding.tvName.text = file.name
            // Stands for CarDetailActionClickListener(this, 5, file, holder), whose branch hands the crumb on.
            binding.tvName.setOnClickListener { onItemClick?.invoke(file, adapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDirViewHolder {
        val binding = ItemDirListFilePickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilePickerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return directories.size
    }

    override fun onBindViewHolder(holder: BaseDirViewHolder, position: Int) {
        // Only one holder type is created, so this branch binds every row.
        when (holder) {
            is FilePickerViewHolder -> holder.bind(directories[position])
        }
    }
}
