// Stand-in for Sendbird UIKit's channel activity (no registry serves the kit): it shows the channel
// fragment for the channel URL of its intent.
package com.sendbird.uikit.activities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.sendbird.uikit.fragments.ChannelFragment

open class ChannelActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        val channelUrl = intent.getStringExtra(ChannelFragment.KEY_CHANNEL_URL)
        // Without a channel URL there is no channel to show.
        if (channelUrl.isNullOrEmpty()) {
            finish()
        } else if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container.id, createChannelFragment(channelUrl)).commit()
        }
    }

    protected open fun createChannelFragment(channelUrl: String): ChannelFragment =
        ChannelFragment.Builder(channelUrl).setUseHeader(true).build()
}
