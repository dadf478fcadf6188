/*
 * Closure that, when invoked, finishes the held CustomCameraActivity and closes that screen.
 */
package id.alderia.gits.verification

internal class CustomCameraActivityCheckCameraAndStoragePermissionClosure1x4(
    val activity: CustomCameraActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
