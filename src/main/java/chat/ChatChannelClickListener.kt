package chat

import android.view.View
import com.sendbird.android.GroupChannel
import com.sendbird.uikit.interfaces.OnItemClickListener
import id.alderia.gits.dashboard.ui.chat.presentation.ChatFragment

/** A tap on a row of the chat tab's channel list opens that channel. */
class ChatChannelClickListener(private val fragment: ChatFragment) : OnItemClickListener<GroupChannel> {
    override fun onItemClick(view: View, position: Int, data: GroupChannel) = fragment.openChannel(data)
}
