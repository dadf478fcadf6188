// Stand-in for Sendbird UIKit's channel list (no registry serves the kit, and there is no chat
// server): it lists the channels that this process has entered, or the empty text.
package com.sendbird.uikit.fragments

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sendbird.android.GroupChannel
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener

/**
 * Arguments: KEY_THEME_RES_ID, KEY_EMPTY_TEXT_RES_ID (the header keys are read as "no header":
 * the stand-in draws none). The fields carry the kit's shrunk names, as the app sets them.
 */
open class ChannelListFragment : Fragment() {
    /** Header left and right buttons, list adapter and channel query: the kit's defaults when null. */
    @JvmField var C: Any? = null
    @JvmField var D: Any? = null
    @JvmField var E: Any? = null
    @JvmField var F: Any? = null
    @JvmField var G: OnItemLongClickListener<GroupChannel>? = null
    @JvmField var H: OnItemClickListener<GroupChannel>? = null

    private var rows: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = ContextThemeWrapper(requireContext(), arguments?.getInt("KEY_THEME_RES_ID") ?: 0)
        rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(context).apply { addView(rows) }
    }

    override fun onResume() {
        super.onResume()
        showChannels()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rows = null
    }

    private fun showChannels() {
        val rows = rows ?: return
        rows.removeAllViews()
        val channels = GroupChannel.entered()
        if (channels.isEmpty()) {
            val empty = arguments?.getInt("KEY_EMPTY_TEXT_RES_ID") ?: 0
            rows.addView(row(android.R.id.empty, if (empty != 0) getString(empty) else ""))
        }
        channels.forEachIndexed { position, channel ->
            rows.addView(row(android.R.id.text1, channel.messages.lastOrNull()?.let { "${channel.url}\n$it" } ?: channel.url).apply {
                setOnClickListener { H?.onItemClick(it, position, channel) }
                setOnLongClickListener { G?.onItemLongClick(it, position, channel); G != null }
            })
        }
    }

    private fun row(id: Int, text: String) = TextView(rows!!.context).apply {
        this.id = id
        this.text = text
        setPadding(32, 24, 32, 24)
    }
}
