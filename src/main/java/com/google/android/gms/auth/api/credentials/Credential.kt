// Stand-in for the Credentials API (com.google.android.gms:play-services-auth), which no registry serves.
package com.google.android.gms.auth.api.credentials

import android.os.Parcel
import android.os.Parcelable

/** A credential picked by the user, such as a phone number (id). */
class Credential(val id: String?) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)

    companion object {
        const val EXTRA_KEY = "com.google.android.gms.credentials.Credential"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Credential> {
            override fun createFromParcel(source: Parcel) = Credential(source.readString())
            override fun newArray(size: Int) = arrayOfNulls<Credential>(size)
        }
    }
}
