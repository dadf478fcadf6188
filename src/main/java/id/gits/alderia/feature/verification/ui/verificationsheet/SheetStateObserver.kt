package id.gits.alderia.feature.verification.ui.verificationsheet

import androidx.lifecycle.Observer

/**
 * One observer class for the sheet and list states of several screens: [owner] is the screen that
 * registered it and [kind] tells which of its streams this is. Each value goes to the owner's
 * [Owner.onSheetState], where the screen shows it.
 */
class SheetStateObserver(private val owner: Owner, private val kind: Int) : Observer<Any?> {

    /** A screen that registers SheetStateObservers and shows what they deliver. */
    interface Owner {
        fun onSheetState(kind: Int, value: Any?)
    }

    override fun onChanged(value: Any?) = owner.onSheetState(kind, value)
}
