package id.gits.gitsmvvmkotlin.ui.splash

import androidx.lifecycle.Observer

/**
 * One observer class for the state streams of several screens: [owner] is the screen (or screen
 * part) that registered it and [kind] tells which of its streams this is. Each value goes to the
 * owner's [Owner.onState], where it is shown.
 */
class StateObserver(private val owner: Owner, private val kind: Int) : Observer<Any?> {

    /** A screen that registers StateObservers and shows what they deliver. */
    interface Owner {
        fun onState(kind: Int, value: Any?)
    }

    override fun onChanged(value: Any?) = owner.onState(kind, value)
}
