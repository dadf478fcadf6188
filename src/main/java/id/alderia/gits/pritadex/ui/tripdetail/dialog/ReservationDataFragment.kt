/*
 * Collects a traveller's title, name, email and phone number in a bottom sheet that opens fully
 * expanded. On first launch it prefills the title, name and email from the "order_data" argument
 * and asks the view model for country codes. The observer then fills the flag picker's list and
 * the default dial code. Every edit of the four fields reruns one validation that toggles the save
 * button and the error labels. The title comes back through an activity-result launcher and the
 * dial code through onActivityResult from the flag picker; save and close go to
 * ReservationClickListener, which reads countryCode and the fields.
 */
package id.alderia.gits.pritadex.ui.tripdetail.dialog

import contract.TitleDatasource
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.moengage.core.internal.repository.local.b_2
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMBottomSheetDialogFragment
import id.alderia.gits.constanta.Const
import id.alderia.gits.pritadex.databinding.FragmentReservationDataBinding
import id.alderia.gits.pritadex.ui.tripdetail.model.OrderData
import id.alderia.gits.pritadex.ui.tripdetail.viewmodel.ReservationDataViewModel
import id.alderia.gits.extensions.isEmailValid
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.widget.disableButton
import id.alderia.gits.extensions.widget.enableButton
import id.alderia.gits.extensions.widget.setOnSingleClickListener
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.view.flagfragmentsheetdialog.CountryCode
import id.alderia.gits.ui.view.flagfragmentsheetdialog.FlagSheetDialogFragment
import id.alderia.gits.pritadex.ui.tripdetail.tripDetailVMFactory
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

class ReservationDataFragment : BaseVMBottomSheetDialogFragment() {

    override fun onReExecute() {}

    /**
     * Built through viewModelFactory, so initInjector must have set that factory before this view
     * model is first read.
     */
    private val viewModelLazy by viewModels<ReservationDataViewModel> { viewModelFactory }
    /**
     * Null when there are no arguments or the stored value is not an OrderData; the prefill then
     * passes null to each field.
     */
    private val orderDataLazy by lazy { arguments?.get("order_data") as? OrderData }

    /**
     * Dial code without its leading plus; a picker result of "+44" is stored as "44". It is public
     * because ReservationClickListener puts "+" before it and joins it with the typed number. It
     * stays empty until a country list or picker result sets it.
     */
    var countryCode: String = ""
    private var countryName: String = ""
    /**
     * Entries handed to the flag picker, rebuilt on each successful country-code response.
     */
    private val flagItems = ArrayList<CountryCode>()

    /**
     * Registered as a field so the launcher exists before the fragment starts, as result launchers
     * require.
     */
    val titleResultLauncher =
        registerForActivityResult(TitleDatasource(2)) {
            // A null result leaves the title as it was; a non-null one is set as text, which fires
            // the title watcher and revalidates.
            when (it != null) {
                true -> {
                    val code = it
                    val binding = viewBinding as FragmentReservationDataBinding
                    binding.etTitle.setText(code)
                }
                false -> {}
            }
        }


    override fun createViewModel(): BaseVM = viewModelLazy

    override fun getUiBinding(): ViewBinding {
        return FragmentReservationDataBinding.inflate(layoutInflater)
    }

    /** The booking form's plain factory (its graph, DaggerReservationDataComponent, is not in the build). */
    override fun initInjector() {
        viewModelFactory = tripDetailVMFactory(requireActivity().application)
    }

    /** app.airport.ui.ActionClickListener kind 14: the title list opens on the current title. */
    fun onTitleClick() {
        val text = (viewBinding as FragmentReservationDataBinding).etTitle.text.toString()
        titleResultLauncher.launch(text)
    }

    override fun initUiListener() {
        val binding = viewBinding as FragmentReservationDataBinding
        // Each of the four watchers acts only in afterTextChanged. Any edit, including setText
        // during prefill or from a title result, therefore reruns the whole validation.
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }

        })
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }

        })
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }

        })
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }

        })
        // Close only navigates up and stores no order data.
        binding.imgClose.setOnClickListener(
            ReservationClickListener(
                this,
                ReservationClickListener.NAVIGATE_BACK
            )
        )
        // Stands for app.airport.ui.ActionClickListener kind 14.
        binding.etTitle.setOnClickListener { onTitleClick() }
        // The picker gets the current flagItems and answers through onActivityResult, matched by
        // the target fragment and FLAG_REQUEST_CODE.
        binding.frameFlag.setOnSingleClickListener {
            val dialog = FlagSheetDialogFragment.newInstance(1, flagItems)
            dialog.setTargetFragment(this, Const.FLAG_REQUEST_CODE)
            dialog.show(requireFragmentManager(), tag)
        }
        // Save builds OrderData from the trimmed fields and countryCode. updateSaveButtonState
        // disables the button while any check fails.
        binding.btnSave.setOnClickListener(
            ReservationClickListener(this, ReservationClickListener.NAVIGATE_SAVE)
        )
    }

    /**
     * Recomputes validity from scratch. The labels are first reset to the hint-only state, then
     * each failed check clears the flag. A bad email format or phone length also shows its error.
     * The checks do not stop at the first failure, so both errors can show at once.
     */
    private fun updateSaveButtonState() {
        val binding = viewBinding as FragmentReservationDataBinding
        binding.tvHintEmail.show()
        binding.tvErrorEmail.hide()
        binding.tvErrorPhoneNumber.hide()

        var isButtonActive = true

        if (binding.etTitle.text.toString().isEmpty()) {
            isButtonActive = false
        }
        if (binding.etName.text.toString().isEmpty()) {
            isButtonActive = false
        }
        if (binding.etEmail.text.toString().isEmpty()) {
            isButtonActive = false
        }
        // This runs even when the email is empty, independent of the emptiness check above.
        if (!binding.etEmail.text.toString().isEmailValid()) {
            isButtonActive = false
            binding.tvHintEmail.hide()
            binding.tvErrorEmail.show()
        }
        if (binding.etPhoneNumber.text.toString().isEmpty()) {
            isButtonActive = false
        }
        // Counts raw characters without trimming. For example, 9 digits passes, while 7 or 14
        // fails and shows the phone error. An empty field (length 0) also shows the error here.
        if (binding.etPhoneNumber.text.toString().length !in 8..13) {
            isButtonActive = false
            binding.tvErrorPhoneNumber.show()
        }

        if (isButtonActive) {
            binding.btnSave.enableButton()
        } else {
            binding.btnSave.disableButton()
        }
    }
    override fun loadObservers(viewModel: BaseVM) {
        viewModel as ReservationDataViewModel
        // Only SUCCESS with a non-null data chain changes anything; loading and other states leave
        // the list and the code untouched.
        viewModel.countryCodes.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                UIState.Status.LOADING -> {

                }
                UIState.Status.SUCCESS -> {
                    val binding = viewBinding as FragmentReservationDataBinding
                    state.data?.result?.data?.let { countryCodes ->
                        flagItems.clear()
                        countryCodes.forEach { item ->
                            if (item.isDefault.orDefault(false)) {
                                val code = item.phoneCode.orEmpty().replace("+", "")
                                // Keeps a code already set, from an earlier default or from the
                                // picker, so a later emission does not overwrite it.
                                if (countryCode.isEmpty()) {
                                    countryCode = code
                                }
                                countryName = item.countryName.orEmpty()
                                Glide.with(binding.root.context)
                                    .load(item.countryIcon.orEmpty())
                                    .into(binding.imgCountryCodeFlag)
                                binding.tvPhoneCode.text = "+$countryCode"
                            }
                            // Items without an icon URL are left out of the picker but can still
                            // serve as the default.
                            item.countryIcon?.let { flagUrl ->
                                flagItems.add(CountryCode(flagUrl, item.countryCode.orEmpty(), item.countryName.orEmpty(), item.phoneCode.orEmpty()))
                            }
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    override fun onFirstLaunch(bundle: Bundle?, view: View) {
        val binding = viewBinding as FragmentReservationDataBinding
        // The saved title, as the title list spells it.
        binding.etTitle.setText(b_2.S(requireContext(), orderDataLazy?.title))
        binding.etName.setText(orderDataLazy?.name)
        binding.etEmail.setText(orderDataLazy?.email)
        // Starts the countryCodes emission that loadObservers handles.
        viewModelLazy.getCountryCodes()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request or result codes are ignored. Unlike the observer, this branch always
        // overwrites countryCode. A missing "code" extra becomes "", so the label then reads just
        // "+".
        if (requestCode == Const.FLAG_REQUEST_CODE && resultCode == Const.COUNTRY_RESULT_CODE) {
            countryCode = data?.getStringExtra("code").orDefault("").replace("+", "")
            val flag = data?.getStringExtra("flag").orDefault("")
            val region = data?.getStringExtra("region").orDefault("")
            val binding = viewBinding as FragmentReservationDataBinding
            Glide.with(binding.root.context).load(flag).into(binding.imgCountryCodeFlag)
            binding.tvPhoneCode.text = "+$countryCode"
        }
    }

    /**
     * The show listener expands the sheet every time the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog))
        return dialog
    }
}
