// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which no registry serves.
package com.google.android.gms.maps.model

import android.os.Parcel
import android.os.Parcelable

data class LatLng(val latitude: Double, val longitude: Double) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LatLng> {
            override fun createFromParcel(source: Parcel) = LatLng(source.readDouble(), source.readDouble())
            override fun newArray(size: Int) = arrayOfNulls<LatLng>(size)
        }
    }
}

data class CameraPosition(val target: LatLng, val zoom: Float, val tilt: Float, val bearing: Float)

class MarkerOptions {
    var position: LatLng? = null
        private set
    var isDraggable = false
        private set

    fun position(latLng: LatLng): MarkerOptions = apply { position = latLng }
    fun draggable(draggable: Boolean): MarkerOptions = apply { isDraggable = draggable }
}

class Marker(val options: MarkerOptions) {
    var isInfoWindowShown = false
        private set

    fun hideInfoWindow() {
        isInfoWindowShown = false
    }
}

class RuntimeRemoteException(cause: android.os.RemoteException) : RuntimeException(cause)
