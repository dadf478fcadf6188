/*
 * Holds one settings row's two labels; only the left text may be null.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings

data class SettingsMenu(
    val textLeft: String?,
    val textRight: String
)
