/*
 * Groups an order id with optional car-detail parameters and an optional car into one parcel, with
 * the parcel code generated by @Parcelize.
 */
package id.alderia.gits.main.domain.main

import android.os.Parcelable
import id.alderia.gits.cardetail.presentation.InstantCarDetailParams
import id.alderia.gits.main.domain.car.model.Car
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderData(
    val params: InstantCarDetailParams?,
    val car: Car?,
    val orderId: String
) : Parcelable
