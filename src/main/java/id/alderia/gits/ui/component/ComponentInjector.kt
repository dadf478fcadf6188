package id.alderia.gits.ui.component

import androidx.fragment.app.Fragment

/**
 * Injection hook that sheets and dialogs call from onCreate and onViewCreated. Its callers
 * (the bus seat picker, CheckListDialogFragment) declare no injected members, so there is nothing
 * to set on them.
 */
object ComponentInjector {
    fun inject(fragment: Fragment) = Unit

    fun injectView(fragment: Fragment) = Unit
}
