// Stand-in for Sendbird UIKit's channel screen (no registry serves the kit, and there is no chat
// server): the channel's messages kept in memory, and a field that sends one as the set-up user.
package com.sendbird.uikit.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sendbird.android.GroupChannel
import com.sendbird.uikit.SendBirdUIKit

open class ChannelFragment : Fragment() {

    private val channel by lazy { GroupChannel.enter(requireArguments().getString(KEY_CHANNEL_URL).orEmpty()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (requireArguments().getBoolean(KEY_USE_HEADER)) {
            root.addView(TextView(context).apply { id = android.R.id.title; text = channel.url })
        }
        val messages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(messages)
        val input = EditText(context).apply { id = android.R.id.edit }
        root.addView(input)
        root.addView(Button(context).apply {
            id = android.R.id.button1
            text = "Send"
            setOnClickListener {
                val text = input.text.toString().trim()
                if (text.isEmpty()) return@setOnClickListener
                val nickname = SendBirdUIKit.adapter?.getUserInfo()?.getNickname().orEmpty()
                synchronized(channel.messages) { channel.messages.add("$nickname: $text") }
                input.setText("")
                showMessages(messages)
            }
        })
        showMessages(messages)
        return root
    }

    /**
     * Only this fragment's creation and its own sends redraw the list, so messages that another
     * screen adds to the same channel show only once this view is made again. The kit instead
     * updates its list live as messages arrive.
     */
    private fun showMessages(list: LinearLayout) {
        list.removeAllViews()
        channel.messages.forEach { list.addView(TextView(list.context).apply { id = android.R.id.text1; text = it }) }
    }

    class Builder(private val channelUrl: String) {
        private var useHeader = false

        fun setUseHeader(useHeader: Boolean) = apply { this.useHeader = useHeader }

        /** The stand-in has no channel settings for the header's right button to open. */
        fun setUseHeaderRightButton(useHeaderRightButton: Boolean) = this

        fun build() = ChannelFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_CHANNEL_URL, channelUrl)
                putBoolean(KEY_USE_HEADER, useHeader)
            }
        }
    }

    companion object {
        const val KEY_CHANNEL_URL = "KEY_CHANNEL_URL"
        const val KEY_USE_HEADER = "KEY_USE_HEADER"
    }
}
