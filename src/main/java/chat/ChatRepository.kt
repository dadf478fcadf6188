package chat

import id.alderia.gits.api.service.chat.ChatService

/**
 * The chat channel between the user and a rental (GET chat/get-channel).
 */
class ChatRepository(private val service: ChatService) {

    suspend fun getChannel(token: String, userId: String, rentalId: String) =
        service.getChannel(token, API_KEY, userId, rentalId, "customer")

    private companion object {
        const val API_KEY = "Basic YOUR_API_KEY"
    }
}
