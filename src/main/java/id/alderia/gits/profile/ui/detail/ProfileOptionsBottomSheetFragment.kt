/*
 * Builds the photo options sheet in code. newInstance puts the photo in the arguments, and
 * onCreateView reads it back and lays out one clickable row per option. Each row runs its action
 * and then closes the sheet. The sheet has to be shown as a child of DetailProfileFragment,
 * because it casts its parent fragment to that type. Through that parent it reaches the activity
 * that hosts the image viewer and builds the change-photo listener.
 */
package id.alderia.gits.profile.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.profile.R
import id.alderia.gits.ui.component.ImageViewerSheet

/**
 * The profile photo's options, shown from [DetailProfileFragment]'s photo: see the photo (when
 * there is one) or pick a new one ([ProfileOptionsClickListener] action 1, the image picker).
 */
class ProfileOptionsBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing or null photo becomes an empty string, which hides the see-photo row and
        // leaves only the change row.
        val photo = requireArguments().getString(ARG_PHOTO).orEmpty()
        val profile = parentFragment as DetailProfileFragment
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            if (photo.isNotEmpty()) addView(option(R.string.profile_photo_see) {
                ImageViewerSheet().apply { arguments = bundleOf("title_" to "", "image_" to photo) }
                    .show(profile.requireActivity().supportFragmentManager, null)
            })
            addView(option(R.string.profile_photo_change) { ProfileOptionsClickListener(profile, 1).onClick(it) })
        }
    }

    private fun option(text: Int, action: (View) -> Unit) = TextView(requireContext()).apply {
        setText(text)
        setPadding(48, 40, 48, 40)
        // Every row goes through here, so every option dismisses the sheet right after its action
        // has run.
        setOnClickListener { action(it); dismiss() }
    }

    fun show(manager: FragmentManager) = show(manager, ProfileOptionsBottomSheetFragment::class.java.name)

    companion object {
        private const val ARG_PHOTO = "photo"

        fun newInstance(photo: String) = ProfileOptionsBottomSheetFragment().apply { arguments = bundleOf(ARG_PHOTO to photo) }
    }
}
