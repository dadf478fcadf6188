package singleton

/** The one app-wide helper that AppFactory.provideSingleton hands out (and the edit-profile view model takes). */
class SingletonHelper {
    companion object {
        @JvmStatic
        var instance: SingletonHelper? = null
    }
}
