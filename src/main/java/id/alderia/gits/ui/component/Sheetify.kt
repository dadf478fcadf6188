/*
 * Shows a bottom sheet with a title taken from the arguments and a close button that dismisses it.
 * The title falls back to an empty string, and the binding is inflated once on first use.
 * ComponentHooks calls run before the base onCreate and onViewCreated.
 */
package id.alderia.gits.ui.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.ui.databinding.SheetifyLayoutBinding

class Sheetify : BottomSheetDialogFragment() {

    private val viewBinding: SheetifyLayoutBinding by lazy {
        SheetifyLayoutBinding.inflate(layoutInflater)
    }

    private val title by lazy {
        arguments?.getString(ARGS_TITLE) ?: ""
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
            // qualified this@Sheetify.
            this.title.text = this@Sheetify.title
            this.close.setOnClickListener { dismiss() }
        }
    }

    companion object {
        private const val ARGS_TITLE = "title_"
    }
}
