/*
 * Retrofit declaration of one suspending POST that puts the channel value in the chat/{channel_id}
 * path with Authorization and api_key headers, and returns NetworkResponse of BaseResponseV2 or
 * ErrorResponse.
 */
package id.alderia.gits.chat.data.api

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.network.ErrorResponse

interface ChatService {
    @POST("chat/{channel_id}")
    suspend fun sendChannelUrl(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("channel_id") channelUrl: String
    ): NetworkResponse<BaseResponseV2, ErrorResponse>
}
