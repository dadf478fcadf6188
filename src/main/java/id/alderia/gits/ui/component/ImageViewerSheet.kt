/*
 * Shows an image under a title in a bottom sheet. The title and image URL are read lazily from the
 * arguments, and each falls back to an empty string when absent. The view comes from a binding
 * that is inflated once. ComponentHooks calls run before the base onCreate and onViewCreated.
 */
package id.alderia.gits.ui.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.ui.databinding.FragmentImageViewerSheetBinding

class ImageViewerSheet : BottomSheetDialogFragment() {

    /**
     * Inflated on first access from onCreateView with the fragment's own layoutInflater, not the
     * inflater passed in.
     */
    private val viewBinding: FragmentImageViewerSheetBinding by lazy {
        FragmentImageViewerSheetBinding.inflate(layoutInflater)
    }

    private val title by lazy {
        arguments?.getString(ARGS_TITLE) ?: ""
    }

    private val imageUrl by lazy {
        arguments?.getString(ARGS_IMAGE) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ComponentHooks.beforeCreate(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ComponentHooks.beforeViewCreated(this)
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // Inside apply, title is the binding's text view, so the argument string needs the
            // qualified this@ImageViewerSheet.
            this.title.text = this@ImageViewerSheet.title
            this.close.setOnClickListener { dismiss() }
            image.load(imageUrl, progress = progress)
        }
    }

    companion object {
        private const val ARGS_TITLE = "title_"
        private const val ARGS_IMAGE = "image_"
    }
}
