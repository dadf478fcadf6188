/*
 * Hosts the profile screens inside a navigation host and applies the app locale before setting its
 * layout. The back press is intercepted only for the edit form. There the current section inputs
 * are compared with the view model's stored field values. If nothing differs and the birthday flag
 * is unset, the screen closes at once. Otherwise a dialog offers to stay, leave without saving, or
 * save. onBackPressedSuper gives these paths the default back behaviour without running the check
 * again.
 */
package id.alderia.gits.profile.ui

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.profile.R
import id.alderia.gits.profile.databinding.ActivityProfileBinding
import id.alderia.gits.profile.ui.edit.BirthdateConfirmListener
import id.alderia.gits.profile.ui.edit.EditProfileFragment
import app.locale.LocaleHelper

class ProfileActivity : BaseViewBindingActivity() {

    override fun enableBackButton(): Boolean {
        return false
    }

    override fun getUiBinding(): ViewBinding {
        return ActivityProfileBinding.inflate(layoutInflater)
    }

    override fun bindToolbar(): Toolbar? = null

    override fun onFirstLaunch(savedInstanceState: Bundle?) {

    }

    override fun onReExecute() {
    }

    override fun initInjector() {
    }

    override fun initUiListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleHelper.applyLocale(this)
        // The cast relies on the base class holding the ActivityProfileBinding inflated in
        // getUiBinding.
        setContentView((getViewBinding() as ActivityProfileBinding).root)
    }

    override fun onBackPressed() {
        // Only the first child of the nav host is checked. A missing host or an empty child list
        // leaves currentFragment null, so the default back handling runs.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as? NavHostFragment
        val currentFragment = navHostFragment?.childFragmentManager?.fragments?.getOrNull(0)

        if (currentFragment is EditProfileFragment) {
            // Each read falls back to an empty string when a section or its text is absent, so a
            // missing section matches an empty stored value.
            val currentBirthDay = currentFragment.findSection(1)?.getInputText() ?: ""
            val currentMobilePhone = currentFragment.findSection(5)?.binding?.input?.text?.toString() ?: ""
            val currentFullName = currentFragment.findSection(1)?.getInputText() ?: ""
            val currentEmailAddress = currentFragment.findSection(2)?.getInputText() ?: ""
            val currentTempMobilePhone = currentFragment.findSection(5)?.binding?.input?.text?.toString() ?: ""
            val currentTempBirthDay = currentFragment.findSection(4)?.getInputText() ?: ""

            val viewModel = currentFragment.viewModel
            // Stored values come from the view model's field items and also default to empty
            // strings.
            val oldBirthdayValue = viewModel.getFieldItem(5)?.editableData ?: ""
            val oldDobValue = viewModel.getFieldItem(1)?.data ?: ""
            val oldEmailValue = viewModel.getFieldItem(2)?.data ?: ""
            val oldPhoneValue = viewModel.getFieldItem(4)?.data ?: ""

            // All four pairs must match and birthdayChanged must be false. Any single difference
            // opens the confirmation dialog.
            if (!viewModel.birthdayChanged && oldBirthdayValue == currentTempMobilePhone && oldDobValue == currentFullName && oldEmailValue == currentEmailAddress && oldPhoneValue == currentTempBirthDay) {
                (currentFragment.requireActivity() as ProfileActivity).onBackPressedSuper()
            } else {
                val builder = AlertDialog.Builder(currentFragment.requireContext())
                builder.setTitle(currentFragment.getString(R.string.lbl_exit_form))
                builder.setMessage(currentFragment.getString(R.string.lbl_exit_form_description))
                // The empty handler only closes the dialog, leaving the user on the form.
                builder.setNeutralButton(currentFragment.getString(R.string.lbl_stay_form)) { _, _ -> }
                builder.setNegativeButton(currentFragment.getString(R.string.lbl_exit_form_action)) { _, _ ->
                    (currentFragment.requireActivity() as ProfileActivity).onBackPressedSuper()
                }
                // Saving is handed to BirthdateConfirmListener with the fragment and the birthday
                // and phone inputs read above.
                builder.setPositiveButton(currentFragment.getString(R.string.lbl_save_form), BirthdateConfirmListener(currentFragment, currentBirthDay, currentMobilePhone))
                builder.show()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Runs the default back behaviour directly, so callers skip the unsaved-changes check in
     * onBackPressed and the dialog does not reappear.
     */
    fun onBackPressedSuper() {
        super.onBackPressed()
    }
}
