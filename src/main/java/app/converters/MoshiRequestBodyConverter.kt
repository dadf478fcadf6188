/*
 * Serialises a Retrofit request value to JSON with the given Moshi adapter, then wraps the bytes
 * as a UTF-8 JSON request body.
 */
package app.converters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

private val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()


class MoshiRequestBodyConverter<T>(private val adapter: JsonAdapter<T>) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody? {
        val buffer = Buffer()
        adapter.toJson(JsonWriter.of(buffer), value)
        // Reading the whole buffer into a ByteString gives a fixed body whose length is known up
        // front.
        val content = buffer.readByteString()
        return content.toRequestBody(MEDIA_TYPE)
    }
}
