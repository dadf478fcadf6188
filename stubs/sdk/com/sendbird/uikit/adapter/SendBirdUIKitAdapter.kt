// Stand-in for Sendbird UIKit's adapter (no registry serves the kit): what the app hands the kit at set-up.
package com.sendbird.uikit.adapter

import com.sendbird.uikit.interfaces.UserInfo

interface SendBirdUIKitAdapter {
    fun getUserInfo(): UserInfo
}
