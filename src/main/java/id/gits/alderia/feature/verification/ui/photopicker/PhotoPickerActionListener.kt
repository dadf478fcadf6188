/*
 * Handles the photo picker's action buttons by action code: 0 toggles flash, 1 returns to the
 * camera layout, and any other value finishes the activity and hands the captured file to
 * VerificationManager.pickerCallback.
 */
package id.gits.alderia.feature.verification.ui.photopicker

import android.view.View
import androidx.core.content.ContextCompat
import com.otaliastudios.cameraview.controls.Flash
import id.gits.alderia.feature.verification.VerificationManager

class PhotoPickerActionListener(val activity: PhotoPickerActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.isFlashOn = !activity.isFlashOn
                // The icon shows the opposite state, so with flash on it displays the flash-off
                // drawable.
                activity.viewBinding.imgFlash?.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        if (activity.isFlashOn) id.alderia.gits.verification.R.drawable.round_flash_off_24 else id.alderia.gits.verification.R.drawable.round_flash_on_24
                    )
                )
                activity.cameraView.flash = if (activity.isFlashOn) Flash.ON else Flash.OFF
            }
            1 -> {
                activity.showCameraLayout()
            }
            else -> {
                activity.finish()
                // capturedFile must be set before this runs, or the !! throws.
                VerificationManager.pickerCallback?.invoke(activity.capturedFile!!)
            }
        }
    }

}
