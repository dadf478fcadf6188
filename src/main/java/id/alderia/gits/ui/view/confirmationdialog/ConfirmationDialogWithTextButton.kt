/*
 * Shows a confirmation dialog with a title, a subtitle, two text actions and a close icon.
 * newInstance fills the fields through the private constructor, and showDialog is the guarded way
 * to display it. onCreateView inflates the binding once, and onViewCreated copies the fields into
 * the views and wires the clicks. Cancel and confirm dismiss and then run their callback; the
 * close icon only dismisses.
 */
package id.alderia.gits.ui.view.confirmationdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import id.alderia.gits.ui.R
import id.alderia.gits.ui.databinding.DialogConfirmationWithTextButtonBinding

/**
 * Callers build it through newInstance; texts and callbacks live in plain fields and are not restored
 * after recreation.
 */
class ConfirmationDialogWithTextButton constructor() : DialogFragment() {
    /**
     * Inflated in onCreateView and reused if that runs again on the same instance.
     */
    private lateinit var viewBinding: DialogConfirmationWithTextButtonBinding
    /**
     * Set on the first show and never cleared, so showDialog displays a given instance at most
     * once.
     */
    private var isShown = false
    var titleText: String? = null
    var subtitleText: String? = null
    var cancelText: String? = null
    var confirmText: String? = null
    var onNegativeSelect: (() -> Unit)? = null
    var onPositiveSelect: (() -> Unit)? = null

    fun showDialog(fragmentManager: FragmentManager) {
        val dialog = dialog
        // Goes ahead only when no dialog is showing or the fragment is being removed; even then,
        // isShown blocks a second show.
        if (dialog == null || !dialog.isShowing || this.isRemoving) {
            if (!isShown) {
                // ConfirmationDialogWithVerticalButtonFragment uses the same tag, so a lookup by
                // tag cannot tell the two apart.
                show(fragmentManager, "confirmation_with_text_button")
                isShown = true
            }

        }
    }

    /**
     * Reached only through newInstance, which requires a title and a cancel callback even though
     * the fields accept null.
     */
    private constructor(
        titleText: String?,
        subtitleText: String?,
        cancelText: String?,
        confirmText: String?,
        onNegativeSelect: () -> Unit,
        onPositiveSelect: (() -> Unit)? = null
    ) : this() {
        this.titleText = titleText
        this.subtitleText = subtitleText
        this.cancelText = cancelText
        this.confirmText = confirmText
        this.onNegativeSelect = onNegativeSelect
        this.onPositiveSelect = onPositiveSelect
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
            viewBinding = DialogConfirmationWithTextButtonBinding.inflate(layoutInflater)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts are applied again on every view creation; a null field leaves that view blank.
        viewBinding.run {
            tvTitle.text = titleText
            tvSubtitle.text = subtitleText
            tvCancel.text = cancelText
            tvConfirm.text = confirmText
            tvCancel.setOnClickListener {
                dismiss()
                onNegativeSelect?.invoke()
            }
            tvConfirm.setOnClickListener {
                dismiss()
                // onPositiveSelect defaults to null, so without it confirm only closes the dialog.
                onPositiveSelect?.invoke()
            }
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(
            titleText: String,
            subtitleText: String?,
            cancelText: String?,
            confirmText: String?,
            onNegativeSelect: () -> Unit,
            onPositiveSelect: (() -> Unit)? = null
        ): ConfirmationDialogWithTextButton {
            return ConfirmationDialogWithTextButton(
                titleText,
                subtitleText,
                cancelText,
                confirmText,
                onNegativeSelect,
                onPositiveSelect
            )
        }
    }
}
