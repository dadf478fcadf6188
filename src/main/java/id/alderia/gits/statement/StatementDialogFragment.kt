/*
 * Shows a full-screen dialog that loads a statement of the given type in the user's chosen
 * language, with a title, either a back or a close button, and an optional action button.
 * newInstance puts the display options in the arguments and keeps the action on the instance.
 * onCreate sets the view model factory and then starts observing, and onViewCreated wires the
 * buttons and requests the statement. The binding is inflated once, on first use, and kept for the
 * life of the fragment.
 */
package id.alderia.gits.statement

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import databinding.FragmentStatementBinding
import id.alderia.gits.extensions.widget.hide
import id.astra.adp.alderia.R
import id.alderia.gits.main.domain.statement.model.StatementType
import id.alderia.gits.main.viewmodel.StatementViewModel
import id.alderia.gits.main.viewmodel.statementViewModelFactory

import java.util.Locale

class StatementDialogFragment : DialogFragment() {

    private val cache: LinkedHashMap<Any, Any> = LinkedHashMap<Any, Any>()

    /**
     * Must be assigned before statementViewModel is first read, because the viewModels delegate
     * calls this lambda only on that first access; onCreate sets it just before observing.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val statementViewModel: StatementViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Inflated on first access, whether from onCreateView or hideProgress, and the same binding is
     * returned on every later read.
     */
    private val viewBinding by lazy { createBinding() }

    /**
     * Falls back to USAGE_RULES when there are no arguments or no stored type.
     */
    private val statementType by lazy { arguments?.getParcelable<StatementType>("statement_type") ?: StatementType.USAGE_RULES }
    private val title by lazy { arguments?.getString("title", "") }
    private val showCloseButton by lazy { arguments?.getBoolean("show_close_button") ?: false }
    private var action: Pair<String, () -> Unit>? = null

    companion object {
        /**
         * The title, type and close button go into the arguments, so a dialog rebuilt after a
         * rotation or a restored process shows them again; the action stays on the instance, so a
         * rebuilt dialog that had one closes.
         */
        fun newInstance(
            title: String?,
            statementType: StatementType,
            showCloseButton: Boolean,
            action: Pair<String, () -> Unit>?,
        ) = StatementDialogFragment()
            .apply {
                arguments = bundleOf("title" to title, "statement_type" to statementType,
                    "show_close_button" to showCloseButton, "has_action" to (action != null))
                this.action = action
            }

        @JvmStatic
        fun hideProgress(fragment: StatementDialogFragment) {
            // If the view has not been created yet, reading viewBinding here inflates the binding
            // first.
            fragment.viewBinding.progress.hide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only on a rebuilt fragment, which tells it apart from one
        // made fresh by newInstance.
        if (savedInstanceState != null && arguments?.getBoolean("has_action") == true) dismiss()

        context?.let {
            // A plain factory over the app's statement service (the provider graph is not written).
            viewModelFactory = statementViewModelFactory(it.applicationContext as Application)
        }

        // The observer is bound to the fragment's lifecycle, not the view's, so it is registered
        // once for each fragment creation.
        statementViewModel.statementState.observe(this) {
            it?.handle(
                fail = {},
                success = {},
                progress = {}
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = viewBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // Exactly one of back and close is visible; both of them only dismiss.
            if (showCloseButton) {
                btnBack.isVisible = false
                btnClose.isVisible = true
            } else {
                btnBack.isVisible = true
                btnClose.isVisible = false
            }
            tvTitle.text = title
            btnAction.isVisible = action != null
            btnAction.text = action?.first
            context?.let { ct ->
                val language = Locale.getDefault().language
                // The stored language code "in" is sent as "ID"
                val selectedLanguage = PreferenceManager.getDefaultSharedPreferences(ct)
                    .getString("Locale.Helper.Selected.Language", language)
                    ?.capitalize(Locale.ROOT)
                    ?.replace("In", "ID")
                // The language is the stored preference, or the device default when none is
                // stored, capitalized; for example "en" is sent as "En", and a null result is sent
                // as an empty string.
                statementViewModel.getStatement(
                    statementType,
                    selectedLanguage ?: ""
                )
            }

            // The action runs before the dialog is dismissed; with no action the click only
            // dismisses.
            btnAction.setOnClickListener {
                action?.second?.invoke()
                dismiss()
            }

            btnClose.setOnClickListener {
                dismiss()
            }

            btnBack.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun createBinding(): FragmentStatementBinding {
        // Inflated without a parent, so the returned root is what the dialog attaches as its
        // content.
        return FragmentStatementBinding.bind(layoutInflater.inflate(R.layout.fragment_statement, null, false))
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs each time the view is torn down, while the binding and its view model outlive it.
        cache.clear()
    }
}
