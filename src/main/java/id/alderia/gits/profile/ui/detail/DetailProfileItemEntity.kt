/*
 * Holds one row of the profile detail screen. The short constructor makes a row with only a title
 * and a primary action, marked as loading until a full item replaces it.
 */
package id.alderia.gits.profile.ui.detail

data class DetailProfileItemEntity(
    val title: Int,
    val subTitle: Int?,
    val statusColor: Int?,
    val icon: Int?,
    val actionText: Int?,
    val actionSecondaryText: Int?,
    val isLoading: Boolean,
    val data: String?
) {
    constructor(title: Int, actionText: Int?) : this(
        title = title,
        subTitle = null,
        statusColor = null,
        icon = null,
        actionText = actionText,
        actionSecondaryText = null,
        isLoading = true,
        data = null
    )
}
