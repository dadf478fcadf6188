/*
 * Builds the settings screen as a fixed list of six rows: notification, language, terms, privacy,
 * about and version. A tap is dispatched by row position, either to another activity or to a
 * language dialog. The language row's label comes from a stored preference. The dialog's radio
 * choice comes from the current resource locale.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.ActivitySettingsBinding
import id.alderia.gits.dashboard.databinding.DialogLanguageSelectorBinding
import id.alderia.gits.dashboard.ui.profile.ui.settings.notification.NotificationActivity
import java.util.Locale
import app.locale.LocaleHelper
import logging.ErrorLogger.logError
import util.withDefault

class SettingsActivity: BaseViewBindingActivity() {
  override fun initInjector() {}

  override fun onReExecute() {}

  override fun enableBackButton(): Boolean = true

  override fun bindToolbar(): Toolbar? {
    return (viewBinding as ActivitySettingsBinding).toolbar
  }

  override fun initUiListener() {}

  /**
   * Assigned only after the adapter is set. The click handler reads it only when tapped, which
   * happens after onFirstLaunch has finished.
   */
  lateinit var langDialog: Dialog

  override fun onFirstLaunch(savedInstanceState: Bundle?) {
    LocaleHelper.applyLocale(this)

    val listData = arrayListOf<SettingsMenu>()
    // notification
    listData.add(SettingsMenu(baseContext.resources.getString(R.string.title_notification), ""))

    // language
    val currentLanguage = Locale.getDefault().language
    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.baseContext)
    // Falls back to the device's default language when no choice is stored.
    val selectedLanguage = sharedPreferences.getString("Locale.Helper.Selected.Language", currentLanguage)
    // Only "en" maps to English. Every other value, including a device default such as "fr", is
    // shown as "Indonesia".
    val currentLanguageName = withDefault(when(selectedLanguage) {
      "en" -> "English"
      else -> "Indonesia"
    }, "")
    listData.add(SettingsMenu(baseContext.resources.getString(R.string.title_language), currentLanguageName))

    // term of services
    listData.add(SettingsMenu(baseContext.resources.getString(R.string.title_term), ""))

    // privacy and policy
    listData.add(SettingsMenu(baseContext.resources.getString(R.string.title_privacy), ""))

    // about
    listData.add(SettingsMenu(baseContext.resources.getString(R.string.title_about), ""))

    // version
    val packageInfo = try {
      // If this lookup fails, the version row shows an empty string.
      baseContext.packageManager.getPackageInfo(baseContext.packageName, 0)
    }
    catch(e: PackageManager.NameNotFoundException) {
      logError(e)
      null
    }

    listData.add(SettingsMenu(baseContext.resources.getString(R.string.title_version), packageInfo?.versionName ?: ""))

    (viewBinding as ActivitySettingsBinding).recyclerSettingsMenu.adapter = SettingsAdapter(listData) { position ->
      when(position) {
        // Positions match the order rows were added above. Position 5 (version) has no action.
        0 -> this.startActivity(Intent(this, NotificationActivity::class.java))
        1 -> langDialog.show()
        // Rows 2–4 all open CommonActivity. They differ only in the "type" extra: "tnc", "pnp" or
        // "about".
        2 -> this.startActivity(Intent(this, CommonActivity::class.java).apply {
          putExtra("type", "tnc")
        })
        3 -> this.startActivity(Intent(this, CommonActivity::class.java).apply {
          putExtra("type", "pnp")
        })
        4 -> this.startActivity(Intent(this, CommonActivity::class.java).apply {
          putExtra("type", "about")
        })
      }
    }

    // dialog language
    langDialog = Dialog(this)
    val languageDialogBinding = DialogLanguageSelectorBinding.inflate(langDialog.layoutInflater)
    langDialog.setContentView(languageDialogBinding.root)
    languageDialogBinding.radiogroupLanguage.setOnCheckedChangeListener(SettingsRadioListener(this, 0))
    langDialog.setOnDismissListener(SettingsDismissListener(this))

    // set default language
    val language = baseContext.resources.configuration.locales[0]!!.language
    // Locale("en").language is "en". Any other language checks the Indonesian option.
    if(withDefault(language, "") == Locale("en").language) languageDialogBinding.radiogroupLanguage.check(R.id.radio_english)
    else languageDialogBinding.radiogroupLanguage.check(R.id.radio_indonesia)

    languageDialogBinding.textLanguageSelector.text = getString(R.string.title_language)
  }

  /**
   * bindToolbar and onFirstLaunch cast viewBinding to ActivitySettingsBinding, so this must keep
   * returning that type.
   */
  override fun getUiBinding(): ViewBinding = ActivitySettingsBinding.inflate(layoutInflater)

  companion object {
    const val DEFAULT_POSITION = 0
  }
}
