/*
 * Review result decoded from JSON, where each field is nullable so a null value for any key is
 * accepted.
 */
package id.alderia.gits.pritadex.ui.review.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The vehicle type key is matched exactly as written, space included.
 */
@Serializable
data class ResultPritaDexReview (

  @SerialName("booking_no"   ) val bookingNo   : String?,
  @SerialName("po_image"     ) val poImage     : String?,
  @SerialName("po_name"      ) val poName      : String?,
  @SerialName("seat_type"    ) val seatType    : String?,
  @SerialName("vehicle type" ) val vehicleType : String?

)
