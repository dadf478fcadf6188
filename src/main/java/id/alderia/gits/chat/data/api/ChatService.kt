package id.alderia.gits.chat.data.api

import Zc.i_2
import Zc.o_2
import Zc.s_2

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.network.ErrorResponse

interface ChatService {
    /**
     * The channel URL is sent as the channel_id path segment; both the token and the API key go in
     * headers.
     */
    @o_2("chat/{channel_id}")
    suspend fun sendChannelUrl(
        @i_2("Authorization") token: String,
        @i_2("api_key") apiKey: String,
        @s_2("channel_id") channelUrl: String
    ): NetworkResponse<BaseResponseV2, ErrorResponse>
}
