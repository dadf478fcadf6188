package id.alderia.gits.profile.ui.edit

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import id.alderia.gits.profile.R
import id.alderia.gits.profile.databinding.SectionEditProfileNewBinding

class EditProfileSection(
    val sectionType: Int,
    lifecycleOwner: LifecycleOwner,
    val container: LinearLayout,
    liveEvent: LiveData<EditProfileItemEntity>,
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
        liveEvent.observe(lifecycleOwner) { item -> show(item) }
    }

    /**
     * The hint is the row's title; a multi-line row edits editableData in input, the others show
     * data in text (typed into only when editable, else changed through the row's action).
     */
    private fun show(item: EditProfileItemEntity) {
        binding.title.setText(item.hintResId)
        binding.input.isVisible = item.multiLine
        binding.text.isVisible = !item.multiLine
        if (item.multiLine) {
            binding.input.setText(item.editableData)
        } else {
            binding.text.setText(item.data)
            item.placeholderResId?.let { binding.text.setHint(it) }
            binding.text.isFocusable = item.editable
            binding.text.isFocusableInTouchMode = item.editable
        }
        binding.actionPrimary.isVisible = !item.editable && !item.multiLine
        binding.actionPrimary.setText(R.string.change_label)
        binding.actionSecondary.isVisible = false
    }

    /**
     * Reading the text forces the lazy binding, inflating the layout if nothing has touched it
     * yet.
     */
    fun getInputText(): String {
        return binding.text.text.toString()
    }

    /** A tap on one of the row's actions runs [action] with this row's field id (MultiActionClickListener kind 2, app.listeners.ClickHandler kind 28). */
    fun onAction(view: View, action: (View, Int) -> Unit) = action(view, sectionType)
}
