package id.alderia.gits.profile.ui.edit

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import id.alderia.gits.profile.R
import id.alderia.gits.profile.databinding.SectionEditProfileNewBinding

class EditProfileSection(
    private val sectionType: Int,
    lifecycleOwner: LifecycleOwner,
    private val container: LinearLayout,
    liveEvent: LiveData<Any>,
) {
    /**
     * Inflated on first access without a parent, so the caller must add binding.root to the
     * container itself.
     */
    val binding: SectionEditProfileNewBinding by lazy {
        val view = View.inflate(container.context, R.layout.section_edit_profile_new, null)
        val binding = SectionEditProfileNewBinding.bind(view)
        binding
    }


    init {
        // Observed only while lifecycleOwner is at least started; updates stop when it is
        // destroyed.
        liveEvent.observe(lifecycleOwner) {
        }
    }

    /**
     * Reading the text forces the lazy binding, inflating the layout if nothing has touched it
     * yet.
     */
    fun getInputText(): String {
        return binding.text.text.toString()
    }
}
