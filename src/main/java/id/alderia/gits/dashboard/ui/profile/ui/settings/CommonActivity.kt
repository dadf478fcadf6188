/*
 * Shows one settings text page (about, privacy policy or terms of service), chosen by the "type"
 * intent extra, in the language saved in default shared preferences. initInjector sets the factory
 * that the viewModels delegate reads on first access, so it must run before viewModel is touched.
 * onFirstLaunch maps the saved language to a code and requests one page, and loadObservers sends
 * all three page states to renderState, which fills the title and web view or shows a toast.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseViewModelActivity
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.ActivityCommonBinding
import id.alderia.gits.dashboard.ui.profile.ui.settings.response.SettingResponse
import id.alderia.gits.extensions.widget.setupContent
import id.alderia.gits.extensions.widget.setupText
import id.alderia.gits.ui.util.UIState
import java.util.Locale

class CommonActivity : BaseViewModelActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: SettingViewModel by viewModels { viewModelFactory }
    override fun createViewModel() = viewModel

    override fun getUiBinding(): ViewBinding {
        return ActivityCommonBinding.inflate(layoutInflater)
    }

    // The SettingViewModel factory over the app's own service, repository and preferences
    override fun initInjector() {
        viewModelFactory = settingViewModelFactory(application)
    }

    /**
     * Always assigned in onFirstLaunch, because selectedLanguage can only be "English" or
     * "Indonesia".
     */
    private lateinit var language: String

    override fun initUiListener() {
        (viewBinding as ActivityCommonBinding).imgCommonBack.setOnClickListener { onBackPressed() }

    }

    override fun loadObservers(viewModel: BaseVM) {
        this.viewModel.aboutState.observe(this) { state -> renderState(state) }

        this.viewModel.privacyPolicyState.observe(this) { state -> renderState(state) }

        this.viewModel.termOfServiceState.observe(this) { state -> renderState(state) }
    }
    /**
     * Read once from the intent; a null or unrecognised value falls through to terms of service in
     * onFirstLaunch.
     */
    private val type by lazy {
        intent.getStringExtra("type")
    }
    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        val DEFAULT_LANGUAGE = Locale.getDefault().language
        val CURRENT_LANGUAGE = PreferenceManager.getDefaultSharedPreferences(this)
        val mLanguage = CURRENT_LANGUAGE.getString("Locale.Helper.Selected.Language", DEFAULT_LANGUAGE)
        // Only a saved or default "en" gives "EN"; any other code, such as "in" or "fr", gives
        // "ID".
        val selectedLanguage: String? = if (mLanguage == "en") {
            "English"
        } else {
            "Indonesia"
        }
        if (selectedLanguage == "English") {
            language = "EN"
        } else if (selectedLanguage == "Indonesia") {
            language = "ID"
        }
        when (type) {
            "about" -> viewModel.getAbout(language)
            "pnp" -> viewModel.getPrivacyPolicy(language)
            else -> viewModel.getTermOfService(language)
        }
    }



    /**
     * With latestUpdated present, the title set from data.title is replaced by a label plus the
     * date, e.g. type "pnp" with "2 March" shows the pnp string, a line break, then "2 March"; for
     * "about" the label is empty.
     */
    fun renderState(state: UIState<SettingResponse.SettingData>) {
        val binding = viewBinding as ActivityCommonBinding
        when (state.status) {
            UIState.Status.SUCCESS -> {
                state.data?.let { data ->
                    data.title?.let {
                        binding.txtCommonTitle.setupText(it)
                    }
                    data.latestUpdated?.let { latest ->
                        binding.txtCommonTitle.setupText("${when (type) {
                            "tnc" -> getString(R.string.tnc)
                            "pnp" -> getString(R.string.pnp)
                            else -> ""
                        }} \n $latest")
                    }

                    data.content?.let {
                        binding.webView.setupContent(data = it)
                    }
                }
            }
            // Error messages come straight from the state and may be null.
            UIState.Status.ERROR -> {
                Toast.makeText(this, state.message, Toast.LENGTH_SHORT).show()
            }
            else -> {

            }
        }
    }


    /**
     * No toolbar is bound; back navigation goes through imgCommonBack instead.
     */
    override fun bindToolbar(): Toolbar? {
        return null
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun onReExecute() {
    }

    companion object
}
