package styling

import androidx.fragment.app.DialogFragment

/** Gives the dialog [style]; call before the dialog is created. */
fun DialogFragment.applyStyle(style: Int) = setStyle(DialogFragment.STYLE_NORMAL, style)
