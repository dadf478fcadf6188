package ov

/** What the user enters for a damage: the car, the side, the description, the damage type's id and its photo's id. */
data class DamageForm(val carId: String, val position: String, val description: String, val damageId: String, val photoId: String = "")

/** The damage form under the pre-trip check view model's name. */
typealias DamageParam = DamageForm

/** The car whose damages are listed. */
data class CarParam(val carId: String)
