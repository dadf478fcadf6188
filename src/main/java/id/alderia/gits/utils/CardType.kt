package id.alderia.gits.utils

import androidx.annotation.DrawableRes
import id.astra.adp.alderia.R

/**
 * Pairs each supported card brand with a lowercase id, a three-digit type code and its drawable.
 */
enum class CardType(
    val id: String,
    val type: String,
    @DrawableRes val imageRes: Int,
) {
    MASTERCARD("mastercard", "014", R.drawable.ic_mastercard),
    VISA("visa", "008", R.drawable.ic_visa),
    JCB("jcb", "000", R.drawable.ic_jcb)
}
