/*
 * Bottom sheet that shows either a country list (view type 1, also the default) or a sex radio
 * group (any other type). It sends the choice back to the target fragment through
 * onActivityResult. newInstance stores the view type in the arguments, while the country list
 * travels through the constructor. onCreateView builds the binding and adapter once, and
 * onViewCreated picks which section to show and loads the list. A selection posts its result after
 * the shared delay and then dismisses the sheet, allowing state loss.
 */
package id.alderia.gits.ui.view.flagfragmentsheetdialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.constanta.Const
import id.alderia.gits.ui.databinding.FlagSheetDialogFragmentBinding

/**
 * The country list is held only in memory, so it is not restored if the fragment is recreated from
 * saved state; only the view type in the arguments survives, and a rebuilt country sheet closes.
 */
class FlagSheetDialogFragment(
    private val countryCodes: List<CountryCode> = emptyList()
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a fixed style resource; it must be applied here, before the dialog is created.
        setStyle(STYLE_NORMAL, 2132082989)
        if (savedInstanceState != null && viewType == 1) dismiss()
    }

    /**
     * Read lazily from the arguments. A missing or non-Int value falls back to 1, which selects
     * the country list.
     */
    private val viewType by lazy { arguments?.get("view_type") as? Int ?: 1 }
    private lateinit var viewBinding: FlagSheetDialogFragmentBinding
    private lateinit var flagAdapter: FlagAdapter

    companion object {
        fun newInstance(viewType: Int, countryCodes: List<CountryCode>) =
            FlagSheetDialogFragment(countryCodes).apply {
                arguments = Bundle().apply {
                    putInt("view_type", viewType)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding and adapter are kept across view recreation, so a repeated onCreateView
        // returns the same root view.
        if (!::viewBinding.isInitialized)
            viewBinding = FlagSheetDialogFragmentBinding.inflate(inflater, container, false)
        if (!::flagAdapter.isInitialized)
            // Copies flag, dial code and region out of the row before the delay, so the delayed
            // block needs only these strings.
            flagAdapter = FlagAdapter(onItemClick = { countryCode ->
                val flag = countryCode.flag
                val code = countryCode.phoneCode
                val region = countryCode.code
                runWithDelay {
                    Intent().apply {
                        putExtra("flag", flag)
                        putExtra("code", code)
                        putExtra("region", region)
                        // The result code marks this as a country pick. With no target fragment,
                        // the result is dropped, but the sheet still closes.
                        targetFragment?.onActivityResult(targetRequestCode, Const.COUNTRY_RESULT_CODE, this)
                        dismissAllowingStateLoss()
                    }
                }
            })
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, view type 2 takes the else branch: it uses the second title, shows the
        // radio group and hides the list.
        when (viewType) {
            1 -> {
                viewBinding.txtTitle1.text = getString(2132018790)
                viewBinding.recyclerFlag.visibility = View.VISIBLE
                viewBinding.rgSex.visibility = View.GONE
            }
            else -> {
                viewBinding.txtTitle1.text = getString(2132018862)
                viewBinding.rgSex.visibility = View.VISIBLE
                viewBinding.recyclerFlag.visibility = View.GONE
            }
        }
        // Tapping the title closes the sheet without sending any result.
        viewBinding.txtTitle1.setOnClickListener({ dismiss() })
        viewBinding.rgSex.setOnCheckedChangeListener(SexCheckedChangeListener(this))

        // Replaces rather than appends, so recreating the view does not duplicate rows. The list
        // is loaded even when it is hidden.
        flagAdapter.items.clear()
        flagAdapter.items.addAll(countryCodes)
        flagAdapter.notifyDataSetChanged()

        with(viewBinding.recyclerFlag) {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            adapter = flagAdapter
        }
    }

}
