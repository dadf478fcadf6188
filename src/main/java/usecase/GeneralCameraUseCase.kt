package usecase

import id.alderia.gits.main.data.file.service.FileService
import id.gits.core.helper.other.ImageUtils
import java.io.File
import okhttp3.RequestBody.Companion.toRequestBody
import prefs.PreferenceStore

/** The instant car camera's upload: the photo goes to POST files with its [type] ("tipe") and the user's token. */
class GeneralCameraUseCase(private val service: FileService, private val preferences: PreferenceStore) {
    suspend fun uploadFileInstantCar(file: File, type: String) =
        service.uploadFile("Bearer ${preferences.getToken().orEmpty()}", type.toRequestBody(), ImageUtils.buildImagePart(file))
}
