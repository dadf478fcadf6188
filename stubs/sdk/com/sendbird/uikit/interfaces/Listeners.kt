// Stand-in for Sendbird UIKit's listener and user interfaces (no registry serves the kit).
package com.sendbird.uikit.interfaces

import android.view.View

fun interface OnItemClickListener<T> {
    fun onItemClick(view: View, position: Int, data: T)
}

fun interface OnItemLongClickListener<T> {
    fun onItemLongClick(view: View, position: Int, data: T)
}

/** The signed-in chat user. */
interface UserInfo {
    fun getUserId(): String
    fun getNickname(): String
}
