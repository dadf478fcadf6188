/*
 * Reacts to radio button choices on one of two screens, selected by mode. In mode 0 the owner is a
 * SettingsActivity: choosing the Indonesian or English button saves that language code to the
 * default shared preferences, makes it the default locale and closes the language dialog. In any
 * other mode the owner is a ListDialogWithCustomInputFragment: its save button is enabled, and the
 * custom input fields are shown only when the custom option is chosen.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.preference.PreferenceManager
import id.alderia.gits.dashboard.R
import id.alderia.gits.ui.component.ListDialogWithCustomInputFragment
import java.util.Locale
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

class SettingsRadioListener(
    private val owner: Any,
    private val mode: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (mode) {
            MODE_SETTINGS -> {
                // The cast requires mode 0 to be used only with a SettingsActivity owner; any
                // other owner throws ClassCastException here.
                val binding = (owner as SettingsActivity)
                if (checkedId == R.id.radio_indonesia) {
                    binding.setAppLocale("in")
                    binding.langDialog.dismiss()
                } else if (checkedId == R.id.radio_english) {
                    binding.setAppLocale("en")
                    binding.langDialog.dismiss()
                }
            }

            else -> {
                val binder = (owner as ListDialogWithCustomInputFragment).view
                // If the fragment has no view yet, or the id is not found in it, rb is null and
                // nothing changes.
                val rb: RadioButton? = binder?.findViewById(checkedId)
                if (rb != null) {
                    // A checked id of 111999111 selects the custom-input option; any other button
                    // hides the custom input group.
                    val isCustomInput = checkedId == 111999111

                    owner.updateSaveButton(true)
                    val binding = owner.binding

                    binding?.apply {
                        if (isCustomInput) {
                            groupCustomInput.show()
                            tvCustomInputTitle.text = owner.customInputTitle
                            edtCustomInput.hint = owner.customInputHint
                        } else
                            groupCustomInput.hide()
                    }
                }
            }
        }
    }

    // Stores the chosen language and applies it to the base context's configuration
    private fun SettingsActivity.setAppLocale(language: String) {
        val context = baseContext
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        editor.putString("Locale.Helper.Selected.Language", language)
        editor.apply()
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        context.createConfigurationContext(configuration)
    }

    companion object {
        private const val MODE_SETTINGS = 0
    }
}
