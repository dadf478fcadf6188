package helper

import android.app.Activity
import app.locale.LocaleHelper

/** Screen set-up at an activity's creation: the chosen language, as the other place picker applies it. */
object ScreenHelper {
    fun setup(activity: Activity) = LocaleHelper.applyLocale(activity)
}
