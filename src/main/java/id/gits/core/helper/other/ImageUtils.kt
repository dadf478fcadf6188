/*
 * Wraps a file as a multipart form part named "image" with an image/jpeg body, for upload
 * requests.
 */
package id.gits.core.helper.other

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody

object ImageUtils {
  private val okHttpClient by lazy { OkHttpClient() }

  fun buildImagePart(file: File): MultipartBody.Part {
    val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
    // The part's filename is the file's own name.
    return MultipartBody.Part.createFormData("image", file.name, requestFile)
  }
}
