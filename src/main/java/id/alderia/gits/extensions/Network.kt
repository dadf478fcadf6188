/*
 * Network helpers: a null-safe status code, a socket probe of real reachability and a check of the
 * active network's transport.
 */
package id.alderia.gits.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/**
 * A null code becomes 500, so a missing code always reads as 500.
 */
fun getNetworkResponseCode(code: Int?) = code ?: 500

fun isInternetAvailable(): Boolean {
    return try {
        val sock = Socket()
        val socketAddress = InetSocketAddress("8.8.8.8", 53)

        // Blocks for up to 1500 ms opening TCP to port 53; any IOException, including a timeout,
        // gives false.
        sock.connect(socketAddress, 1500)
        sock.close()

        true
    } catch (e: IOException) {
        false
    }
}

fun isNetworkAvailable(context: Context): Boolean {
    return try {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        postAndroidMInternetCheck(connectivityManager)
    } catch (e: Exception) {
        // Any exception here, such as a failed cast, reports the network as available.
        true
    }
}

private fun postAndroidMInternetCheck(connectivityManager: ConnectivityManager): Boolean {
    // Only Wi-Fi and cellular count; any other transport, or no active network, gives false.
    val capability = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    if (capability != null) {
        return when {
            capability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    }
    return false
}

private fun preAndroidMInternetCheck(connectivityManager: ConnectivityManager): Boolean {
    val netInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
    return (netInfo != null && (
        netInfo.type == ConnectivityManager.TYPE_WIFI ||
        netInfo.type == ConnectivityManager.TYPE_MOBILE
    ))
}
