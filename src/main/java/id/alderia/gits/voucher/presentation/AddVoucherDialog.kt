package id.alderia.gits.voucher.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import id.alderia.gits.payment.ui.paymentmethod.presentation.ActionClickListener
import id.alderia.gits.payment.ui.paymentmethod.presentation.PaymentMethodClickListener
import id.alderia.gits.voucher.R
import id.alderia.gits.voucher.databinding.FragmentAddVoucherDialogBinding

/**
 * The voucher picker that a checkout form opens for one product [type]: a voucher tab and a promo
 * tab (VoucherFragment each); "use now" hands the picked code and its discount to [onVoucherUsed].
 */
class AddVoucherDialog(
    private val type: String,
    private val onVoucherUsed: (String?, String?) -> Unit
) : BottomSheetDialogFragment(), VoucherFragment.VoucherListener {

    lateinit var viewBinding: FragmentAddVoucherDialogBinding
    /** The code typed or picked last; "use now" hands it on. */
    var selectedCode: String? = null
    private var pickedDiscount: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentAddVoucherDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            viewpager.adapter = VoucherPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, true, false, type)
            TabLayoutMediator(tabs, viewpager) { tab, position ->
                tab.text = getString(if (position == 0) R.string.tab_voucher else R.string.tab_promo)
            }.attach()
            viewpager.registerOnPageChangeCallback(VoucherPageChangeCallback(this@AddVoucherDialog))
            imgClose.setOnClickListener(PaymentMethodClickListener(this@AddVoucherDialog, 11))
            btnUseNow.setOnClickListener(ActionClickListener(this@AddVoucherDialog, 9))
        }
    }

    /** "Use now" (ActionClickListener kind 9): the callback reads the pending code before the dialog closes. */
    fun onUseNow() {
        onVoucherUsed(selectedCode, pickedDiscount)
        dismiss()
    }

    override fun onPromoSelected(
        isSelected: Boolean,
        promoCode: String?,
        discountValue: String?,
        discountType: String?,
        isFromList: Boolean
    ) {
        selectedCode = if (isSelected) promoCode else null
        pickedDiscount = if (isSelected) discountValue else null
        // A code typed or picked on the promo tab is used at once.
        if (isSelected && !isFromList) {
            onVoucherUsed(selectedCode, pickedDiscount)
            dismiss()
        }
    }

    /** The voucher tab's typed code: it is what "use now" sends. */
    override fun onPromoOpened(promoId: String) {
        selectedCode = promoId.ifEmpty { null }
    }

    /** A typed code is not applied yet, so it carries no discount. */
    override fun setVoucherApplied(applied: Boolean) {
        if (!applied) pickedDiscount = null
    }
}
