package initializer

import android.content.Context
import com.sendbird.uikit.SendBirdUIKit
import com.sendbird.uikit.adapter.SendBirdUIKitAdapter
import com.sendbird.uikit.interfaces.UserInfo
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore

/** Sets the chat kit up with the signed-in user: the chat id and the name kept at sign-in. */
object ChatInitializer {

    fun initialize(context: Context) {
        val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, context))
        val user = object : UserInfo {
            override fun getUserId(): String = preference.get("sendbird_user_id", "")
            override fun getNickname(): String = preference.get("name", "")
        }
        SendBirdUIKit.init(object : SendBirdUIKitAdapter {
            override fun getUserInfo(): UserInfo = user
        }, context)
    }
}
