/*
 * Shows a titled, non-cancelable bottom sheet whose menu is a vertical RecyclerView backed by a
 * DismissableSheet adapter, which is given this fragment. The adapter is created on the first
 * onViewCreated and kept in a field. After it is attached, it receives the contents of menuItems
 * through updateValue. Only the close button dismisses the sheet from this class.
 */
package id.alderia.gits.ui.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.ui.R
import id.alderia.gits.ui.databinding.FragmentMenuDialogBinding
import ui.dialogs.adapters.DismissableSheet

class MenuDialogFragment : BottomSheetDialogFragment() {

    private lateinit var title: String
    private var menuDialogAdapter: DismissableSheet? = null
    private val menuItems: ArrayList<Any> = ArrayList()
    private var binding: FragmentMenuDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // A missing title argument becomes the text "null" through toString.
        title = arguments?.getString(MENU_DIALOG_TITLE).toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentMenuDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (menuDialogAdapter == null) {
            // Created only while the field is null, so a recreated view reuses the same adapter
            // instance.
            menuDialogAdapter = DismissableSheet(requireContext(), this)
        }
        binding?.apply {
            tvTitle.text = title
            rvMenu.apply {
                val vLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                layoutManager = vLayoutManager
                setHasFixedSize(true)
                menuDialogAdapter?.let { adapter = it }
            }

            btnClose.setOnClickListener { dismiss() }
            // Called after the adapter is set on the RecyclerView, so the list is handed to the
            // adapter that is already displayed.
            menuDialogAdapter?.updateValue(menuItems)
        }
    }

    companion object {
        const val MENU_DIALOG_TITLE: String = "menu_dialog_title"
    }
}
