/*
 * Lets the user browse external storage and pick an image or PDF, returning its absolute path as
 * the "path" extra with RESULT_OK. On create it checks each permission in FilePickerPermissions.
 * If one is missing, it shows the rationale view and requests the permissions, and
 * PermissionResultCallback later calls showStorageRoot. showDirectory fills the grid adapter with
 * matching subdirectories and then files, and pushDirectory rebuilds the breadcrumb row from the
 * storage root down. Back moves to the parent until the root is reached.
 */
package id.alderia.gits.ui.component.filepicker

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import id.alderia.gits.extensions.widget.show
import filters.FileFilters
import id.alderia.gits.ui.databinding.ActivityFilePickerBinding
import java.io.File

class FilePickerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFilePickerBinding
    /**
     * Grid of entries for the current directory, filled by showDirectory.
     */
    private lateinit var adapter: FilePickerDirAdapter
    /**
     * Horizontal breadcrumb row of the path from the storage root, filled by pushDirectory.
     */
    private lateinit var dirAdapter: FilePickerAdapter
    /**
     * Set only in showDirectory, so onBackPressed checks isInitialized before the permissions have
     * let any directory be shown.
     */
    private lateinit var currentDirectory: File
    /**
     * Scratch list that pushDirectory fills with the current directory first; it is cleared before
     * each rebuild.
     */
    private val directoryStack = arrayListOf<File>()
    /**
     * Registered in a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultCallback(this)
    )

    companion object {
        // Position of the first breadcrumb, the storage root, whose arrow is hidden.
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.permissionButton.setOnClickListener {
            permissionLauncher.launch(FilePickerPermissions.permissions)
        }
        adapter = FilePickerDirAdapter(this@FilePickerActivity)
        binding.filesTreeView.layoutManager = GridLayoutManager(this, 5)
        binding.filesTreeView.adapter = adapter
        // A directory opens in place, while a regular file ends the picker with its path.
        adapter.onItemClick = { file, _ ->
            if (file.isDirectory) {
                showDirectory(file)
            } else if (file.isFile) {
                val intent = Intent().apply {
                    putExtra("path", file.absolutePath)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        // Tapping a crumb jumps straight to that ancestor directory.
        dirAdapter = FilePickerAdapter(this@FilePickerActivity).apply {
            onItemClick = { file, _ ->
                showDirectory(file)
            }
        }
        binding.dirTreeView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.dirTreeView.adapter = dirAdapter
        // Returns on the first missing permission, so one request is launched and the storage root
        // is not shown until the callback grants access.
        FilePickerPermissions.permissions.forEach {
            if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                binding.rationaleView.visibility = View.VISIBLE
                binding.filesTreeView.visibility = View.GONE
                permissionLauncher.launch(FilePickerPermissions.permissions)
                return
            }
        }
        showStorageRoot()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId){
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }
    }

    /**
     * Internal so PermissionResultCallback can call it after a grant; it also undoes the rationale
     * state set in onCreate.
     */
    internal fun showStorageRoot() {
        binding.rationaleView.visibility = View.GONE
        binding.filesTreeView.visibility = View.VISIBLE
        val root = Environment.getExternalStorageDirectory()
        showDirectory(root)
    }

    override fun onBackPressed() {
        // At the root, or before any directory is shown, Back closes the picker. A null parent
        // leaves the screen unchanged.
        if (::currentDirectory.isInitialized && currentDirectory != Environment.getExternalStorageDirectory()) {
            val parent = currentDirectory.parentFile
            if (parent != null) {
                showDirectory(parent)
            }
        } else {
            finish()
        }
    }

    private fun showDirectory(directory: File) {
        val dirs = arrayListOf<File>()
        val files = arrayListOf<File>()
        val filesAndDirs = directory.listFiles()
        // listFiles returns null when the path is not a readable directory, which leaves only the
        // file pass below.
        if (filesAndDirs != null && filesAndDirs.isNotEmpty()) {
            // only subdirectories that contain supported files are listed
            filesAndDirs.forEach {
                if (it.isDirectory) {
                    // A subdirectory is listed only when FileFilters returns at least one entry
                    // for it with these extensions.
                    if(FileFilters.filter(it, arrayOf("jpg", "jpeg", "png", "pdf")).isNotEmpty()) dirs.add(it)
                }
            }
        }
        // Directories go before files in the grid.
        files.addAll(dirs)
        files.addAll(FileFilters.filter(directory, arrayOf("jpg", "jpeg", "png", "pdf")))
        binding.dirTreeView.show()
        currentDirectory = directory
        // Cleared because pushDirectory only appends.
        directoryStack.clear()
        pushDirectory(directory)
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        adapter.items.addAll(files)
        adapter.notifyDataSetChanged()
    }

    // Collects the path up to the storage root, then shows it root first.
    private fun pushDirectory(directory: File) {
        directoryStack.add(directory)
        // Recursion stops when the parent equals the storage root's parent or is null. For
        // example, with root /storage/emulated/0 and directory /storage/emulated/0/DCIM/Camera,
        // the stack becomes Camera, DCIM, 0.
        if (directory.parentFile?.equals(Environment.getExternalStorageDirectory().parentFile) == false) {
            val parent = directory.parentFile
            if (parent != null) {
                pushDirectory(parent)
            }
        } else {
            dirAdapter.directories.clear()
            // Reversed so the crumbs read root first, for example 0, DCIM, Camera.
            dirAdapter.directories.addAll(directoryStack.asReversed())
            dirAdapter.notifyDataSetChanged()
        }
    }
}
