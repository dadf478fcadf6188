package id.alderia.gits.dashboard.ui.kadou

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import id.alderia.gits.dashboard.databinding.KadouMigrationDialogBinding

/**
 * The Kadou shuttle migration dialog: maintenance, open the installed app, or download it. A
 * button sets the action to run once the dialog is gone.
 */
class KadouMigrationDialogFragment : DialogFragment() {

    enum class Variant { MAINTENANCE, READY_OPEN, READY_DOWNLOAD }

    /** Told when the user closes the dialog (the parent fragment first, else the activity). */
    interface Host {
        fun onMigrationDismissed()
    }

    /** A screen that can show the user's orders when the dialog asks for them. */
    interface Listener {
        fun onKadouMigrationOpenMyOrder()
    }

    val variant = MutableLiveData<Variant>()
    val storeUrl = MutableLiveData<String?>()
    private var pendingAction: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        variant.value = Variant.valueOf(requireArguments().getString(ARG_VARIANT, Variant.MAINTENANCE.name))
        storeUrl.value = requireArguments().getString(ARG_STORE_URL)
        val binding = KadouMigrationDialogBinding.inflate(inflater, container, false)
        binding.btnKadouPrimary.setOnClickListener(KadouMigrationActionClickListener(this, 0))
        binding.btnKadouSecondary.setOnClickListener(KadouMigrationActionClickListener(this, 1))
        binding.btnKadouClose.setOnClickListener(KadouMigrationHostClickListener(this, 0))
        return binding.root
    }

    /** Keeps [action] to run after the dialog is dismissed, and dismisses it. */
    fun setPendingAction(action: (() -> Unit)?) {
        pendingAction = action
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val action = pendingAction
        pendingAction = null
        action?.invoke()
    }

    companion object {
        private const val ARG_VARIANT = "variant"
        private const val ARG_STORE_URL = "store_url"

        fun newInstance(variant: Variant, storeUrl: String?) = KadouMigrationDialogFragment().apply {
            arguments = bundleOf(ARG_VARIANT to variant.name, ARG_STORE_URL to storeUrl)
        }
    }
}
