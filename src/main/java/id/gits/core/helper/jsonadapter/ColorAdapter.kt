/*
 * Converts colors between "#rrggbb" hex strings and Int values.
 */
package id.gits.core.helper.jsonadapter

import androidx.annotation.ColorInt

class ColorAdapter {
  @HexColor
  @ColorInt fun fromHexString(rgb: String): Int {
    // Drops the leading '#', then parses in base 16, so "#ff0000" gives 16711680.
    return rgb.substring(1).toInt(16)
  }

  fun toHexString(@HexColor @ColorInt rgb: Int): String {
    return String.format("#%06x", rgb)
  }
}
