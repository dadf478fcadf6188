/*
 * Reacts to LiveData emissions for ChangePhoneNumberFragment, using the integer event type given
 * at construction to decide how to read the untyped value. With type 0 the value is a nullable
 * Boolean: when it is true, a toast is shown and the hosting activity is closed with RESULT_OK and
 * the full new number. With any other type the value is cast to a UIState of country codes, which
 * drives the fragment's progress indicator, country list and error toast. Each instance must be
 * attached to the LiveData whose type matches its event type, or the cast fails.
 */
package id.alderia.gits.authentication.ui.changephonenumber.presentation

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import id.alderia.gits.authentication.databinding.FragmentChangePhoneNumberBinding
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.api.model.CountryCodeResponse
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.view.flagfragmentsheetdialog.CountryCode

// Event type 0 observes the phone change result, any other the country code list state.
class ChangePhoneNumberObserver(
    private val fragment: ChangePhoneNumberFragment,
    private val eventType: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (eventType) {
            // Casting to Boolean? and comparing with true means that both null and false do
            // nothing, and only true finishes the screen.
            0 -> if (value as Boolean? == true) {
                "Berhasil merubah nomor handphone".takeUnless { it.isBlank() }
                    ?.let { fragment.showToast(it) }
                fragment.requireActivity().apply {
                    val intent = Intent()
                    // The extra is the fragment's countryCode string joined directly to the phone
                    // field text, so "+62" and "8123" give "+628123".
                    intent.putExtra("change_phone", fragment.countryCode + (fragment.viewBinding as FragmentChangePhoneNumberBinding).phone.text)
                    // The result is set before finish() so that the calling activity receives it.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            else -> (value as UIState<CountryCodeResponse>).apply {
                when (status) {
                    UIState.Status.SUCCESS -> {
                        fragment.hideProgress()
                        // Entries are appended to the fragment's list without clearing it first,
                        // so repeated SUCCESS emissions add entries again, and any missing field
                        // becomes an empty string.
                        data?.result?.data!!.forEach { country ->
                            fragment.countryList.add(
                                CountryCode(
                                    flag = country.countryIcon.orDefault(""),
                                    code = country.countryCode.orDefault(""),
                                    name = country.countryName.orDefault(""),
                                    phoneCode = country.phoneCode.orDefault("")
                                )
                            )
                        }
                    }
                    UIState.Status.LOADING -> fragment.showProgress()
                    // Hides the progress indicator that LOADING showed, then shows the state's
                    // message as a toast.
                    UIState.Status.ERROR -> {
                        fragment.hideProgress()
                        fragment.showToast(message)
                    }
                    else -> Unit
                }
            }
        }
    }
}
