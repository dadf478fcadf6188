package handler

import android.view.View
import com.sendbird.android.GroupChannel
import com.sendbird.uikit.interfaces.OnItemClickListener
import id.alderia.gits.dashboard.ui.chat.presentation.ChatFragment

/** A tap on a row of the chat tab's channel list; kind 13 opens the channel. */
class ChatChannelHandler(private val fragment: ChatFragment, private val kind: Int) : OnItemClickListener<GroupChannel> {
    override fun onItemClick(view: View, position: Int, data: GroupChannel) {
        when (kind) {
            13 -> fragment.openChannel(data)
        }
    }
}
