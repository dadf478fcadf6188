package id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The route detail's price bar: the price, the price before the promo, the discount and the package. */
@Parcelize
data class DetailRouteFooterEntity(
    val price: String,
    val unpromoPrice: String,
    val discount: String,
    val packageName: String
) : Parcelable
