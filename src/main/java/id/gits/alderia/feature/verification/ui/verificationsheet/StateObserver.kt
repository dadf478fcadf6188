package id.gits.alderia.feature.verification.ui.verificationsheet

import androidx.lifecycle.Observer

/**
 * One observer class for state streams of several screens: [owner] is the screen that registered
 * it and [kind] tells which of its streams this is. Each value goes to the owner's
 * [Owner.onState], where the screen shows it.
 */
class StateObserver(private val owner: Owner, private val kind: Int) : Observer<Any?> {

    /** A screen that registers these StateObservers and shows what they deliver. */
    interface Owner {
        fun onState(kind: Int, value: Any?)
    }

    override fun onChanged(value: Any?) = owner.onState(kind, value)
}
