/*
 * Adapts an Intent-receiver lambda into a plain (Intent) -> Unit function object.
 */
package id.alderia.gits.extensions

import android.content.Intent

class FragmentNavigationModuleClosure(
    private val intentParams: Intent.() -> Unit
) : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        intentParams.invoke(p1)
    }
}
