// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which no registry serves.
package com.google.android.gms.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}

class CameraUpdate internal constructor(internal val position: CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newCameraPosition(position: CameraPosition): CameraUpdate = CameraUpdate(position)
}

class UiSettings internal constructor() {
    var isMyLocationButtonEnabled = true
}

/**
 * The map's state without a renderer (no tiles are drawn): the camera, markers and settings. A
 * camera move ends at once, and the idle listener is told.
 */
class GoogleMap internal constructor() {
    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        private set
    val uiSettings = UiSettings()
    val markers = ArrayList<Marker>()
    private var idleListener: OnCameraIdleListener? = null

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.position
        idleListener?.onCameraIdle()
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        idleListener = listener
    }

    fun addMarker(options: MarkerOptions): Marker? = Marker(options).also { markers.add(it) }
}

/** A fragment holding one map; callbacks run once its view exists. */
open class SupportMapFragment : Fragment() {
    private val map = GoogleMap()
    private val pending = ArrayList<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callbacks = ArrayList(pending)
        pending.clear()
        callbacks.forEach { it.onMapReady(map) }
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        if (view != null) callback.onMapReady(map) else pending.add(callback)
    }
}
