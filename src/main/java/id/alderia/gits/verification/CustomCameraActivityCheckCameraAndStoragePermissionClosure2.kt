/*
 * Stateless Dexter callback that ignores the list of requests and lets the pending permission
 * request go on.
 */
package id.alderia.gits.verification

import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest

/**
 * Lanjutkan permintaan izin Dexter bila token tersedia
 */
internal object CustomCameraActivityCheckCameraAndStoragePermissionClosure2 : (List<PermissionRequest>, PermissionToken?) -> Unit {
    override fun invoke(list: List<PermissionRequest>, token: PermissionToken?) {
        // A null token is skipped with no effect.
        token?.continuePermissionRequest()
    }
}
