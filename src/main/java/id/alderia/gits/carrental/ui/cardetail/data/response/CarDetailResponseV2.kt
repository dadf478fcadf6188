package id.alderia.gits.carrental.ui.cardetail.data.response

import android.os.Parcelable
import id.alderia.gits.api.model.carrental.CarVariantDataV2
import id.alderia.gits.api.model.carrental.RentalDataV2
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of GET cars/{rental_id}: the rental and the chosen model with its variants. The detail is
 * also handed to the booking screen as the "carDetailData" extra, hence Parcelable.
 */
@Serializable
data class CarDetailResponseV2(
    val status: Int?,
    val message: String?,
    val result: CarDetailData?,
) {
    @Serializable
    @Parcelize
    data class CarDetailData(
        val rental: RentalDataV2?,
        val cars: CarData?,
    ) : Parcelable {
        @Serializable
        @Parcelize
        data class CarData(
            @SerialName("model_id")
            val modelId: String?,
            @SerialName("model_name")
            val modelName: String?,
            @SerialName("model_variant")
            val modelVariant: List<CarVariantDataV2>?,
        ) : Parcelable
    }
}
