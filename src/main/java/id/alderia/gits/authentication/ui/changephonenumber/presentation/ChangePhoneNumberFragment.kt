package id.alderia.gits.authentication.ui.changephonenumber.presentation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import contract.OtpVerificationContract
import id.alderia.gits.authentication.R
import id.alderia.gits.authentication.databinding.FragmentChangePhoneNumberBinding
import id.alderia.gits.authentication.ui.changeemailverification.di.changeProfileViewModelFactory
import id.alderia.gits.constanta.Const
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.disableView
import id.alderia.gits.extensions.widget.enableView
import id.alderia.gits.ui.view.flagfragmentsheetdialog.CountryCode
import id.alderia.gits.ui.view.flagfragmentsheetdialog.FlagSheetDialogFragment
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment

/**
 * The screen of ChangePhoneNumberActivity: the country (flag sheet over GET countries/code) and the
 * new number; the change button verifies the new number with an OTP, then posts it with that OTP
 * (POST profiles/change-phone). ChangePhoneNumberObserver hands the new number back as
 * "change_phone" and finishes, or fills the flag sheet's countries.
 */
class ChangePhoneNumberFragment : BaseVMFragment() {

    private val viewModel by viewModels<ChangePhoneNumberVM> { viewModelFactory }

    var countryCode = "62"
    val countryList = ArrayList<CountryCode>()

    private val binding get() = viewBinding as FragmentChangePhoneNumberBinding

    // Receives the OTP sent to the new number; an empty or null OTP changes nothing.
    private val otpLauncher = registerForActivityResult(OtpVerificationContract(1)) { otp ->
        if (!otp.isNullOrEmpty()) {
            viewModel.changePhoneNumberV2(countryCode + binding.phone.text, otp)
        }
    }

    override fun initMenu(): Int = 0

    override fun createViewModel(): BaseVM = viewModel

    override fun getUiBinding() = FragmentChangePhoneNumberBinding.inflate(layoutInflater)

    override fun initInjector() {
        viewModelFactory = changeProfileViewModelFactory(requireActivity().application)
    }

    override fun loadObservers(viewModel: BaseVM) {
        with(viewModel as ChangePhoneNumberVM) {
            phoneChanged.observe(viewLifecycleOwner, ChangePhoneNumberObserver(this@ChangePhoneNumberFragment, 0))
            countryCodeState.observe(viewLifecycleOwner, ChangePhoneNumberObserver(this@ChangePhoneNumberFragment, 1))
            errorMessage.observe(viewLifecycleOwner) { if (it.isNotBlank()) showToast(it) }
        }
    }

    override fun initUiListener() {
        with(binding) {
            // app/airport/ui/ClickHandler kind 6
            imgEmailVerificationBack.setOnClickListener { requireActivity().finish() }
            frameFlag.setOnClickListener {
                FlagSheetDialogFragment.newInstance(1, countryList).apply {
                    setTargetFragment(this@ChangePhoneNumberFragment, Const.FLAG_REQUEST_CODE)
                }.show(parentFragmentManager, tag)
            }
            btnUbah.setOnClickListener { otpLauncher.launch("$countryCode${phone.text}%change_phone") }
            phone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // As on the change-email screen: the button is enabled while the field holds text.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isBlank()) btnUbah.disable() else btnUbah.enable()
                }
            })
        }
    }

    private fun View.disable() {
        disableView()
        background = ContextCompat.getDrawable(context, R.drawable.bg_btn_ying_yang_disabled)
    }

    private fun View.enable() {
        enableView()
        background = ContextCompat.getDrawable(context, R.drawable.bg_btn_ying_yang_enabled)
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        binding.btnUbah.disable()
        binding.txtWelcomeCode.text = "+$countryCode"
        viewModel.getCountryCode()
    }

    override fun onReExecute() {}

    // The flag sheet's pick (result 1001) sets the country code and its flag.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Const.FLAG_REQUEST_CODE && resultCode == Const.COUNTRY_RESULT_CODE) {
            countryCode = data?.getStringExtra("code").orEmpty()
            Glide.with(binding.root.context).load(data?.getStringExtra("flag").orEmpty()).into(binding.imgWelcomeLogo)
            binding.txtWelcomeCode.text = "+$countryCode"
        }
    }
}
