/*
 * Declares one suspending Retrofit call that fetches the chat channel for a user and rental,
 * yielding either the parsed channel or an ErrorResponse.
 */
package id.alderia.gits.api.service.chat

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.chat.ChatChannelResponse
import id.alderia.gits.network.ErrorResponse

interface ChatService {
    /**
     * Authorization and api_key go out as headers, while user_id, rental_id and view_as go out as
     * query values.
     */
    @GET("chat/get-channel")
    suspend fun getChannel(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("user_id") userId: String,
        @Query("rental_id") rentalId: String,
        @Query("view_as") viewAs: String,
    ): NetworkResponse<ChatChannelResponse, ErrorResponse>
}
