/*
 * Presents the banks passed in by newInstance as a list in a bottom sheet and hands the tapped
 * bank to listener before closing. The list travels as a Serializable argument, is read back in
 * onViewCreated and copied into a BankListAdapter. Both a row tap and the close button end in
 * destroyPopup, which waits 400 ms on the main thread, then removes the fragment and dismisses it.
 * listener has no default value, so it must be set before a row is tapped.
 */
package id.alderia.gits.bankaccount.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.bankaccount.R
import id.alderia.gits.bankaccount.addbank.data.model.response.MBankData
import id.alderia.gits.bankaccount.databinding.DialogBottomBankListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ListBankBottomDialog : BottomSheetDialogFragment() {
    private lateinit var viewBinding : DialogBottomBankListBinding
    /**
     * Read only inside the row-tap callback, where an unset value throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: BankSelectListener

    fun show(context : Context){
        // An already added instance is not added a second time; onStart is called on it instead.
        if (this.isAdded) {
            this.onStart()
        }else {
            // Throws ClassCastException unless the context is an AppCompatActivity; container id 0
            // adds the fragment without placing it in a layout view, and commitAllowingStateLoss
            // lets the add run after state was saved.
            val fm = (context as AppCompatActivity).supportFragmentManager
            fm.beginTransaction().apply {
                add(0, this@ListBankBottomDialog, "ListBankBottomDialog")
            }.commitAllowingStateLoss()
            this.isCancelable = true
        }
    }
    override fun getTheme(): Int {
        // Also passed to the BottomSheetDialog built in onCreateDialog through the theme property.
        return R.style.Dialog_Corner
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DialogBottomBankListBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }


        // Expects arguments built by newInstance; if they or the key are missing, casting null to
        // the non-null list type throws.
        val listBank = arguments?.getSerializable("bankList") as ArrayList<MBankData>
        viewBinding.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    )
                )
                // The adapter gets its own copy of the list, and a tap reports the bank to
                // listener before starting the delayed close.
                adapter = BankListAdapter(
                    banks = ArrayList(listBank),
                    onItemClick = { bank ->
                        listener.onBankSelected(bank)
                        destroyPopup()
                    }
                )
            }
            btnClose.apply {
                setOnClickListener(
                    CloseClickListener(
                        this@ListBankBottomDialog
                    )
                )
            }

        }


    }

    // Waits briefly on the main thread before closing the popup.
    fun destroyPopup() {
        GlobalScope.launch(Dispatchers.Main) {
            delay(400)
            // Nothing is closed if the fragment was detached from its activity during the delay.
            if (!this@ListBankBottomDialog.isAdded) return@launch
            // Each step is a safe call, so nothing is removed when there is no activity; removal
            // and dismissal both allow state loss, so they may run after the activity saved its
            // state.
            this@ListBankBottomDialog.activity?.supportFragmentManager?.beginTransaction()?.remove(
                this@ListBankBottomDialog
            )?.commitAllowingStateLoss()
            this@ListBankBottomDialog.dismissAllowingStateLoss()
        }
    }

    interface BankSelectListener {
        fun onBankSelected(bank: MBankData)
    }

    companion object {
        /**
         * Stores the list under the same key that onViewCreated reads back.
         */
        fun newInstance(bankList: ArrayList<MBankData>) = ListBankBottomDialog().apply {
            arguments = Bundle().apply { putSerializable("bankList", bankList) }
        }
    }
}
