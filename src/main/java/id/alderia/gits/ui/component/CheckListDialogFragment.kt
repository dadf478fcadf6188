/*
 * Bottom sheet that lists the strings passed in the arguments as checkable rows, followed by one
 * extra row. onCreate reads the items, the title and the pre-selected items from the arguments;
 * missing arrays become empty lists. onViewCreated builds checkListItems from them and copies that
 * list into a CheckListAdapter, which also receives this fragment. refreshList and
 * refreshToggleAllRow redraw the adapter from checkListItems. The close and select buttons both
 * only dismiss the sheet.
 */
package id.alderia.gits.ui.component

import ui.dialogs.adapters.CheckListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.ui.R
import id.alderia.gits.ui.databinding.FragmentCheckListDialogBinding
import app.ui.dialog.CheckBoxListItem

class CheckListDialogFragment
    : BottomSheetDialogFragment()
{

    // Inflated on first use from the fragment's layoutInflater; onCreateView then returns the same
    // binding's root.
    internal val viewBinding by lazy { FragmentCheckListDialogBinding.inflate(layoutInflater) }

    private lateinit var items: List<String>
    private lateinit var title: String
    private lateinit var selectedItem: List<String>
    internal lateinit var checkBoxListAdapter: CheckListAdapter

    val checkListItems = arrayListOf<CheckBoxListItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        ComponentHooks.beforeCreate(this)
        super.onCreate(savedInstanceState)
        items = arguments?.getStringArray(CHECK_LIST_DIALOG_ITEM)?.toList() ?: emptyList()
        title = arguments?.getString(CHECK_LIST_DIALOG_TITLE).toString()
        selectedItem = arguments?.getStringArray(CHECK_LIST_DIALOG_SELECTED_ITEM)?.toList() ?: emptyList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = viewBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.let { binding ->
            binding.tvTitle.text = title

            binding.btnClose.setOnClickListener {
                dismiss()
            }

            checkBoxListAdapter = CheckListAdapter(requireContext(), this)
            binding.rvChecklist.apply {
                setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
                setHasFixedSize(true)
                adapter = checkBoxListAdapter
            }

            binding.btnSelect.setOnClickListener {
                dismiss()
            }

            // Each row's id is its index as text, and the row starts checked when its name is in
            // the selected list. For example, items ["A","B"] with selection ["B"] give row "0" A
            // unchecked and row "1" B checked.
            val mappedItems = items.mapIndexed { index, item ->
                CheckBoxListItem(
                    id       = index.toString(),
                    name      = item,
                    isChecked = selectedItem.contains(item)
                )
            }
            checkListItems.addAll(mappedItems)
            // This row is appended after all mapped rows, so it always sits at index
            // checkListItems.size - 1, the position refreshToggleAllRow redraws. With two items,
            // it sits at index 2.
            checkListItems.add(
                CheckBoxListItem(
                    id       = "",
                    name      = getString(R.string.blank_input),
                    isChecked = false
                )
            )
            // The adapter's own list is cleared and refilled from checkListItems rather than
            // replaced, then redrawn in full.
            checkBoxListAdapter.apply {
                this.items.clear()
                this.items.addAll(checkListItems)
                notifyDataSetChanged()
            }
        }
    }

    /** The adapter shows the dialog's rows again, all of them (ActionRunnable kind 15). */
    fun refreshList() {
        checkBoxListAdapter.items.clear()
        checkBoxListAdapter.items.addAll(checkListItems)
        checkBoxListAdapter.notifyDataSetChanged()
    }

    /** Only the last row, the toggle-all one, is redrawn (DeferredActionRunnable kind 19). */
    fun refreshToggleAllRow() {
        // checkBoxListAdapter is lateinit, so calling this method or refreshList before
        // onViewCreated throws UninitializedPropertyAccessException.
        checkBoxListAdapter.notifyItemChanged(checkListItems.size - 1)
    }

    companion object
}

const val CHECK_LIST_DIALOG_ITEM = "check_list_dialog_item"
const val CHECK_LIST_DIALOG_TITLE = "check_list_dialog_title"
const val CHECK_LIST_DIALOG_SELECTED_ITEM = "check_list_dialog_selected_item"
