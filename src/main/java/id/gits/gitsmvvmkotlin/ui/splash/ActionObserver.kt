package id.gits.gitsmvvmkotlin.ui.splash

import androidx.lifecycle.Observer

/**
 * One observer class for the action streams of several screens: [owner] is the screen that
 * registered it and [kind] tells which of its streams this is. Each value goes to the owner's
 * [Owner.onAction], where the screen shows it.
 */
class ActionObserver(private val owner: Owner, private val kind: Int) : Observer<Any?> {

    /** A screen that registers ActionObservers and shows what they deliver. */
    interface Owner {
        fun onAction(kind: Int, value: Any?)
    }

    override fun onChanged(value: Any?) = owner.onAction(kind, value)
}
