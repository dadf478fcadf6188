/*
 * Displays the current directory's entries in a grid, loading each icon or thumbnail through
 * Glide. jpg, png and jpeg files load their own image as a thumbnail. Other entries get a drawable
 * picked in order: folder for a directory, then PDF, then the back icon for the "previous"
 * extension, otherwise the unknown-file icon. A tap on the whole cell passes the entry and its
 * position to onItemClick, which the activity sets to open directories or return files.
 */
package id.alderia.gits.ui.component.filepicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import fileutils.FileUtils
import id.alderia.gits.ui.R
import id.alderia.gits.ui.databinding.ItemGridFilePickerBinding
import java.io.File

class FilePickerDirAdapter(private val activity: FilePickerActivity) : RecyclerView.Adapter<FilePickerDirAdapter.BaseGridViewHolder>() {
    var onItemClick: ((File, Int) -> Unit)? = null
    /**
     * Filled by showDirectory with directories first and then matching files.
     */
    val items = arrayListOf<File>()

    abstract class BaseGridViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(file: File)
    }

    inner class FilePickerDirViewHolder(val binding: ItemGridFilePickerBinding) : BaseGridViewHolder(binding.root) {
        override fun bind(file: File) {
            // The extension decides the image branch before the directory check below.
            val extension = FileUtils.getExtension(file)
            when (extension) {
                "jpg", "png", "jpeg" -> Glide.with(activity).load(file.path).into(binding.imgFile)
                else -> {
                    // Directories are checked first, so the folder icon wins over any extension
                    // match in this branch.
                    val id = when {
                        file.isDirectory -> R.drawable.ic_folder
                        FileUtils.getExtension(file) == "pdf" -> R.drawable.ic_pdf
                        FileUtils.getExtension(file) == "previous" -> R.drawable.ic_back
                        else -> R.drawable.ic_unknown_file
                    }
                    Glide.with(activity).load(id).into(binding.imgFile)
                }
            }
            binding.tvFile.text = file.name
            // Stands for CarDetailClickListener(this, 5, file, holder), whose branch hands the entry on.
            itemView.setOnClickListener { onItemClick?.invoke(file, adapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseGridViewHolder {
        val binding = ItemGridFilePickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilePickerDirViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseGridViewHolder, position: Int) {
        // Only one holder type is created, so this branch binds every cell.
        when (holder) {
            is FilePickerDirViewHolder -> holder.bind(items[position])
        }
    }
}
