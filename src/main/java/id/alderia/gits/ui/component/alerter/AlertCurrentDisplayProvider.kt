/*
 * Returns the display the context is on, using Context.display from Android R onward and the
 * window manager's default display on older versions.
 */
package id.alderia.gits.ui.component.alerter

import android.content.Context
import android.os.Build
import android.view.Display
import android.view.WindowManager

internal class AlertCurrentDisplayProvider(private val context: Context) : Function0<Display?> {

    override fun invoke(): Display? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return context.display
        }

        val windowManager: WindowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return windowManager.defaultDisplay
    }

}
