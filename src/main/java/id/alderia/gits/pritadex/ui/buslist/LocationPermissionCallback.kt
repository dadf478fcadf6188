/*
 * Wraps an optional Boolean callback; when it is null, each permission result is ignored.
 */
package id.alderia.gits.pritadex.ui.buslist

internal class LocationPermissionCallback(private val isGranted: ((Boolean) -> Unit)?) :
    (Boolean) -> Unit{
    override fun invoke(isGranted: Boolean) {
        this.isGranted?.invoke(isGranted)
    }

}
