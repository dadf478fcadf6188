/*
 * Shows a three-column grid of the images found in DCIM and its direct subfolders. When the user
 * taps Next, it passes the code from its arguments and the selected photo's path to the host
 * SupportingDataActivity. The view model factory comes from a GalleryComponent built over a
 * GalleryModule and a DataModule. supportingDataState is observed through GalleryFragmentObserver.
 * Each time the view is created, the folders are scanned again on the calling thread and replace
 * the adapter's items.
 */
package id.alderia.gits.main.presentation

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import id.alderia.gits.main.viewmodel.InstantCarVerificationViewModel
import hw.GalleryFragmentObserver
import hw.GalleryItem
import di.GalleryComponent
import di.GalleryModule
import id.alderia.gits.extensions.widget.setGridList
import mp.GalleryBinding
import injection.DataModule
import zt.GalleryAdapter
import java.io.File

class GalleryFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: InstantCarVerificationViewModel by viewModels { viewModelFactory }

    private lateinit var galleryAdapter: GalleryAdapter
    private lateinit var viewBinding: GalleryBinding
    private lateinit var activity: SupportingDataActivity

    /** The photo tapped in the grid; empty while none is. */
    private val selectedPath: String get() = galleryAdapter.selected?.path.orEmpty()

    companion object

    /**
     * Comes from the "code_param" argument and stays 0 when the argument is missing.
     */
    private var codeParam: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        viewBinding = GalleryBinding.inflate(inflater, container, false)
        arguments?.let {
            codeParam = it.getInt("code_param", 0)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if this fragment is hosted by any other activity.
        activity = requireActivity() as SupportingDataActivity

        val application = activity.application
        val galleryModule = GalleryModule(
            application = application,
        )
        val dataModule = DataModule()
        // Must be set before the next line, which is the first read of viewModel.
        viewModelFactory = GalleryComponent(galleryModule, dataModule).viewModelFactoryProvider.get()

        viewModel.supportingDataState.observe(viewLifecycleOwner, GalleryFragmentObserver(this))

        if (!this::galleryAdapter.isInitialized) {
            galleryAdapter = GalleryAdapter(requireContext())
        }
        with(viewBinding.rvGallery) {
            setGridList(3)
            adapter = galleryAdapter
        }

        // Collect image paths from the DCIM folder and its direct subfolders
        val folders = mutableListOf(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
        )
        val imagePaths = ArrayList<String>()
        val subfolders = ArrayList<String>()
        // listFiles returns null when DCIM is missing or cannot be read. In that case only DCIM
        // itself is passed on for scanning.
        val files = File(folders[0]).listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.isDirectory) {
                    subfolders.add(file.absolutePath)
                }
            }
        }
        // Example: if DCIM holds Camera and Screenshots, folders becomes DCIM, DCIM/Camera and
        // DCIM/Screenshots. Folders nested deeper than that are not scanned.
        folders.addAll(subfolders)
        for (folder in folders) {
            imagePaths.addAll(DataModule.listImagePaths(File(folder)))
        }
        val galleryItems = imagePaths.map { GalleryItem(it) }
        // Clearing first keeps a rebuilt view from listing the same images twice.
        galleryAdapter.items.clear()
        galleryAdapter.items.addAll(galleryItems)
        galleryAdapter.notifyDataSetChanged()

        viewBinding.tvNext.setOnClickListener {
            // If no photo is selected, selectedPath passes an empty string.
            activity.onFileCompleted(
                this@GalleryFragment,
                codeParam,
                selectedPath
            )
        }
    }
}
