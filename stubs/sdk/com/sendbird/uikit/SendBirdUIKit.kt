// Stand-in for Sendbird UIKit's entry point (no registry serves the kit, and there is no chat
// server): it keeps the user that the app set up and the default theme.
package com.sendbird.uikit

import android.content.Context
import com.sendbird.uikit.adapter.SendBirdUIKitAdapter

object SendBirdUIKit {

    enum class ThemeMode(val resId: Int) {
        Light(android.R.style.Theme_Material_Light)
    }

    /** The default theme mode, under the name the app reads it by. */
    @JvmField
    var b: ThemeMode = ThemeMode.Light

    var adapter: SendBirdUIKitAdapter? = null
        private set

    @JvmStatic
    fun init(adapter: SendBirdUIKitAdapter, context: Context) {
        this.adapter = adapter
    }
}
