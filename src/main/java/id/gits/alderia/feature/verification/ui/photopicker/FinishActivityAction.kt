/*
 * No-argument callback that, when invoked, finishes the given photo picker activity.
 */
package id.gits.alderia.feature.verification.ui.photopicker

class FinishActivityAction(private val activity: PhotoPickerActivity): () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
