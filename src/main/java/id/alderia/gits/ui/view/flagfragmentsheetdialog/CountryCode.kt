/*
 * Holds one country row: flag image source, region code, display name and dial code.
 */
package id.alderia.gits.ui.view.flagfragmentsheetdialog

data class CountryCode(
    val flag: String,
    val code: String,
    val name: String,
    val phoneCode: String
)
