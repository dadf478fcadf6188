package id.alderia.gits.chat.presentation

import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import com.sendbird.uikit.activities.ChannelActivity
import com.sendbird.uikit.fragments.ChannelFragment

import chat.ChatViewModel

import di.ChatModule
import di.DaggerChatComponent

import javax.inject.Inject

class ChatChannelActivity : ChannelActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<ChatViewModel>(
        factoryProducer = {
            viewModelFactory
        }
    )

    /**
     * Passes the channel URL to the view model before building the fragment with a header but no
     * right header button.
     */
    override fun createChannelFragment(channelUrl: String): ChannelFragment {
        viewModel.sendChannelUrl(channelUrl)
        return ChannelFragment.Builder(channelUrl)
            .setUseHeader(true)
            .setUseHeaderRightButton(false)
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate, because the base activity may call
        // createChannelFragment, which reads viewModel and needs viewModelFactory set.
        DaggerChatComponent.builder()
            .chatModule(ChatModule(application))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }
}
