package id.alderia.gits.profile.ui.detail

import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import id.gits.alderia.feature.verification.ui.verificationsheet.SheetStateObserver
import id.alderia.gits.profile.databinding.SectionDetailProfileBinding

class DetailProfileSection(
    val sectionId: Int,
    lifecycleOwner: LifecycleOwner,
    val container: LinearLayout,
    sheetState: LiveData<*>
) {
    /**
     * The binding is created on first access, not when the section is built.
     */
    val binding: SectionDetailProfileBinding by lazy(DetailProfileSectionBindingClosure2(this))

    init {
        // The observer is tied to lifecycleOwner, so it stops when that lifecycle is destroyed.
        sheetState.observe(lifecycleOwner, SheetStateObserver(this, 21))
    }
}
