/*
 * Wraps android.util.Log under one shared tag: the Throwable overloads log at error level with the
 * stack trace, and the String overloads log at debug or error level without one. logError only
 * forwards to log(Throwable).
 */
package logging

import android.util.Log

/**
 * Writes the app's caught errors and debug notes to Logcat.
 */
object ErrorLogger {

    private const val TAG = "Alderia"

    @JvmStatic
    fun log(error: Throwable) {
        Log.e(TAG, error.message, error)
    }

    @JvmStatic
    fun logError(error: Throwable) = log(error)

    @JvmStatic
    fun e(error: Throwable, message: String) {
        Log.e(TAG, message, error)
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }
}
