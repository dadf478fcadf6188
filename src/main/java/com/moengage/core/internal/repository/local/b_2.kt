package com.moengage.core.internal.repository.local

import android.content.Context
import id.astra.adp.alderia.R

/**
 * The app's own passenger-title helper, which its passenger rows (booking detail, bus booking
 * form, preview cart) call under this obfuscated name as b_2.S(context, title).
 */
object b_2 {
    /** The title as the app's title list spells it (Mr, Mrs, Ms); a title not in the list stays as given. */
    @JvmStatic
    fun S(context: Context, title: String?): String =
        context.resources.getStringArray(R.array.array_title).firstOrNull { it.equals(title, true) } ?: title.orEmpty()
}
