package id.alderia.gits.chat.presentation

import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sendbird.uikit.activities.ChannelActivity
import com.sendbird.uikit.fragments.ChannelFragment

import chat.ChatViewModel

import id.alderia.gits.chat.data.api.ChatService
import id.alderia.gits.network.createService

import javax.inject.Inject

import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore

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
        // DaggerChatComponent and ChatModule, graph classes in no file: a plain factory over the
        // chat service and the app's preferences.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatViewModel(
                createService(application, ChatService::class.java),
                PreferenceStore(EncryptedPreferencesFactory.create(null, application))
            ) as T
        }
        super.onCreate(savedInstanceState)
    }
}
