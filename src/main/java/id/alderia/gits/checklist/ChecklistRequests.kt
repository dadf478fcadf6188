package id.alderia.gits.checklist

import com.google.gson.annotations.SerializedName

/** The return checklist as completing the trip sends it: the four sides' photos and the ticked items (name to id). */
data class RequestOrderCompleteCheckList(
    @SerializedName("left_photo") val leftPhoto: String,
    @SerializedName("right_photo") val rightPhoto: String,
    @SerializedName("photo_id") val photoId: String,
    @SerializedName("front_photo") val frontPhoto: String,
    @SerializedName("rear_photo") val rearPhoto: String,
    @SerializedName("car_checklists") val carChecklists: Map<Any, Any>
)

/** The four sides' photo ids of the returned car. */
data class RequestOrderCompleteCarChecklist(
    @SerializedName("left_photo_id") val leftPhotoId: String,
    @SerializedName("right_photo_id") val rightPhotoId: String,
    @SerializedName("front_photo_id") val frontPhotoId: String,
    @SerializedName("back_photo_id") val backPhotoId: String
)

/** Fixed names in the checklist's item map. */
enum class StringName(val str: String) {
    PHOTO_ID_TYPE("photo_id_type"),
    PHOTO_ID("photo_id")
}
