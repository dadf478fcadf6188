package id.alderia.gits.profile.ui.edit

/**
 * Holder for one editable profile row; hint, placeholder and action texts are Android resource ids, and the
 * action texts are null when there is nothing to show.
 */
data class EditProfileItemEntity(
    val hintResId:Int,
    val placeholderResId: Int? = null,
    val actionSecondaryText: Int? = null,
    val data:String? = null,
    val editableData: String? = "",
    val isLoading: Boolean = false,
    val isRichText: Boolean = false,
    val editable: Boolean = false,
    val multiLine: Boolean = false,
)
