package chat

import android.view.View
import com.sendbird.android.GroupChannel
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import id.alderia.gits.dashboard.ui.chat.presentation.ChatFragment

/** A long press on a row of the chat tab's channel list opens that channel, as a tap does. */
class ChatChannelListener(private val fragment: ChatFragment) : OnItemLongClickListener<GroupChannel> {
    override fun onItemLongClick(view: View, position: Int, data: GroupChannel) = fragment.openChannel(data)
}

/** The same listener under the name that ChatFragment.showChannelList builds it by. */
typealias ChatChannelGateway = ChatChannelListener
