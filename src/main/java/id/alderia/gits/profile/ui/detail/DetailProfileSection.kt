/*
 * Binds one profile section's view to a LiveData. On construction it registers an observer tied to
 * the lifecycle owner, and each emitted DetailProfileItemEntity is drawn into a layout that is
 * inflated on first use. The container is used only as the parent for layout params, so adding the
 * view is left to the caller.
 */
package id.alderia.gits.profile.ui.detail

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import id.gits.alderia.feature.verification.ui.verificationsheet.SheetStateObserver
import id.alderia.gits.profile.databinding.SectionDetailProfileBinding

class DetailProfileSection(
    val sectionId: Int,
    lifecycleOwner: LifecycleOwner,
    val container: LinearLayout,
    sheetState: LiveData<*>
) : SheetStateObserver.Owner {
    /**
     * Inflation waits until binding is first read, which is at the first emitted item unless it is
     * read sooner.
     */
    val binding: SectionDetailProfileBinding by lazy(DetailProfileSectionBindingClosure2(this))

    init {
        // The observation is bound to lifecycleOwner, so LiveData stops delivering once that owner
        // is destroyed.
        sheetState.observe(lifecycleOwner, SheetStateObserver(this, 21))
    }

    /** Shows a section item: its title, status line in its colour, and the action texts it has. */
    override fun onSheetState(kind: Int, value: Any?) {
        // A null value, or a value of any other type, is ignored and leaves the view as it was.
        val item = value as? DetailProfileItemEntity ?: return
        val context = binding.root.context
        binding.title.setText(item.title)
        binding.subTitle.isVisible = item.subTitle != null
        item.subTitle?.let { binding.subTitle.setText(it) }
        // When statusColor is null, the subtitle's text colour is left as it was set before.
        item.statusColor?.let { binding.subTitle.setTextColor(ContextCompat.getColor(context, it)) }
        binding.actionPrimary.isVisible = item.actionText != null
        item.actionText?.let { binding.actionPrimary.setText(it) }
        binding.actionSecondary.isVisible = item.actionSecondaryText != null
        item.actionSecondaryText?.let { binding.actionSecondary.setText(it) }
    }
}

/** Inflates a section's layout into its container (the caller adds it). */
internal class DetailProfileSectionBindingClosure2(private val section: DetailProfileSection) : () -> SectionDetailProfileBinding {
    override fun invoke() = SectionDetailProfileBinding.inflate(LayoutInflater.from(section.container.context), section.container, false)
}
