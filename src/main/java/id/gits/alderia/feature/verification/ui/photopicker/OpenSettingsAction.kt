/*
 * No-argument callback that finishes the photo picker activity, then calls goToAppDetailsSettings
 * on that same activity.
 */
package id.gits.alderia.feature.verification.ui.photopicker

import id.alderia.gits.extensions.goToAppDetailsSettings

class OpenSettingsAction(private val activity: PhotoPickerActivity): () -> Unit {
    override fun invoke() {
        activity.finish()
        activity.goToAppDetailsSettings()
    }
}
