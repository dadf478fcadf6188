package ov

/** What the user enters for a damage: the car, the side, the description and the damage type's id. */
data class DamageForm(val carId: String, val position: String, val description: String, val damageId: String)
