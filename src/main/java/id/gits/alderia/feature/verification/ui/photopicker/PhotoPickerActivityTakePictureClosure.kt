package id.gits.alderia.feature.verification.ui.photopicker

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/** Saves the taken picture off the main thread (PictureTakenHandler launches it on IO). */
internal class PhotoPickerActivityTakePictureClosure(
    private val activity: PhotoPickerActivity,
    private val bitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TakePictureTask(activity, bitmap).execute()
    }
}
