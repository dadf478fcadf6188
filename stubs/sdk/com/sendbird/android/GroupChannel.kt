// Stand-in for the Sendbird Chat SDK's GroupChannel (no registry serves the SDK): the channels that
// this process has entered, kept in memory with their messages; there is no chat server.
package com.sendbird.android

class GroupChannel private constructor(val url: String) {

    /** The messages sent in the channel, oldest first, each as "nickname: text". */
    val messages: MutableList<String> = ArrayList()

    companion object {
        private val channels = LinkedHashMap<String, GroupChannel>()

        /** The channel with that URL, entered now if it wasn't yet. */
        @JvmStatic
        fun enter(url: String): GroupChannel = synchronized(channels) { channels.getOrPut(url) { GroupChannel(url) } }

        /** The channels entered so far, the latest first. */
        @JvmStatic
        fun entered(): List<GroupChannel> = synchronized(channels) { channels.values.reversed() }
    }
}
