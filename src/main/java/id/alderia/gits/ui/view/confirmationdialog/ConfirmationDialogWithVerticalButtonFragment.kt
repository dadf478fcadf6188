/*
 * Shows a confirmation dialog with a title, a subtitle, stacked negative and positive buttons, a
 * close icon and an optional image. newInstance fills the fields through the private constructor,
 * and showDialog is the guarded way to display it. onCreateView inflates the binding once, and
 * onViewCreated applies the texts, the image and the click handlers. Both buttons dismiss before
 * running their callback; the close icon only dismisses.
 */
package id.alderia.gits.ui.view.confirmationdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import id.alderia.gits.ui.R
import id.alderia.gits.ui.databinding.DialogConfirmationWithVerticalButtonBinding

/**
 * Meant to be built through newInstance; texts, callbacks and the image id live in plain fields and are
 * not restored after recreation.
 */
class ConfirmationDialogWithVerticalButtonFragment constructor() : DialogFragment() {
    /**
     * Inflated in onCreateView and kept for the life of the instance, so a second onCreateView
     * returns the same root.
     */
    private lateinit var viewBinding: DialogConfirmationWithVerticalButtonBinding
    /**
     * Set on the first show and never cleared, so showDialog displays a given instance at most
     * once.
     */
    private var isShown = false
    var titleText: String? = null
    var subtitleText: String? = null
    var negativeText: String? = null
    var positiveText: String? = null
    var onNegativeSelect: (() -> Unit)? = null
    var onPositiveSelect: (() -> Unit)? = null
    /**
     * A null value hides the image; any other value is shown as a drawable resource.
     */
    var imageResId: Int? = null

    fun showDialog(fm: FragmentManager) {
        val dialog = dialog
        // Goes ahead only when no dialog is showing or the fragment is being removed; isShown
        // still blocks a second show.
        if (dialog == null || !dialog.isShowing || this.isRemoving) {
            if (!isShown) {
                // This tag is the same one ConfirmationDialogWithTextButton uses, so tag lookups
                // in the manager cannot tell the two apart.
                show(fm, "confirmation_with_text_button")
                isShown = true
            }

        }
    }

    /**
     * Unlike the text-button dialog, both callbacks are required here, while the image stays
     * optional.
     */
    private constructor(
        titleText: String?,
        subtitleText: String?,
        negativeText: String?,
        positiveText: String?,
        onNegativeSelect: () -> Unit,
        onPositiveSelect: () -> Unit,
        imageResId: Int? = null
    ) : this() {
        this.titleText = titleText
        this.subtitleText = subtitleText
        this.negativeText = negativeText
        this.positiveText = positiveText
        this.onNegativeSelect = onNegativeSelect
        this.onPositiveSelect = onPositiveSelect
        this.imageResId = imageResId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedCornerAlertDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!this::viewBinding.isInitialized) {
            viewBinding = DialogConfirmationWithVerticalButtonBinding.inflate(layoutInflater)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            tvTitle.text = titleText
            tvSubtitle.text = subtitleText
            // A null text leaves that button without a label, since no default is put in its
            // place.
            btnNegative.text = negativeText
            btnPositive.text = positiveText
            btnNegative.setOnClickListener {
                dismiss()
                onNegativeSelect?.invoke()
            }
            btnPositive.setOnClickListener {
                dismiss()
                onPositiveSelect?.invoke()
            }
            ivClose.setOnClickListener {
                dismiss()
            }
            ivDialog.apply {
                // With imageResId null the view is GONE and gets resource 0, which clears any
                // image; with a real id it is VISIBLE and shows that drawable.
                visibility = if (imageResId != null) View.VISIBLE else View.GONE
                setImageResource(imageResId ?: 0)
            }
        }
    }

    companion object {
        fun newInstance(
            titleText: String?,
            subtitleText: String?,
            negativeText: String?,
            positiveText: String?,
            onNegativeSelect: () -> Unit,
            onPositiveSelect: () -> Unit,
            imageResId: Int? = null
        ): ConfirmationDialogWithVerticalButtonFragment {
            return ConfirmationDialogWithVerticalButtonFragment(
                titleText,
                subtitleText,
                negativeText,
                positiveText,
                onNegativeSelect,
                onPositiveSelect,
                imageResId
            )
        }
    }
}
