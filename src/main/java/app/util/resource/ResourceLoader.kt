/*
 * Opens a classpath resource as a stream, or returns null when no such resource is found.
 */
package app.util.resource

import java.io.InputStream

object ResourceLoader {
    @JvmStatic
    fun loadResource(path: String): InputStream? {
        val classLoader = ResourceLoader::class.java.classLoader
        // A null loader means the class came from the bootstrap loader, so the lookup goes through
        // the system class loader instead.
        if (classLoader == null) {
            return ClassLoader.getSystemResourceAsStream(path)
        }
        val url = classLoader.getResource(path) ?: return null
        val conn = url.openConnection()
        // Read without the shared URL connection cache.
        conn.useCaches = false
        return conn.getInputStream()
    }
}
