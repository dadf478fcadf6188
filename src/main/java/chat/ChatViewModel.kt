package chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.alderia.gits.chat.data.api.ChatService
import kotlinx.coroutines.launch
import prefs.PreferenceStore

/** The chat screen's view model: tells the app's server which channel the user opened (POST chat/{channel_id}). */
class ChatViewModel(private val service: ChatService, private val preference: PreferenceStore) : ViewModel() {

    fun sendChannelUrl(channelUrl: String) {
        viewModelScope.launch {
            service.sendChannelUrl("Bearer ${preference.getToken().orEmpty()}", "Basic YOUR_API_KEY", channelUrl)
        }
    }
}
