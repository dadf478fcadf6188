package id.gits.core.helper.jsonadapter

import com.squareup.moshi.JsonQualifier

/**
 * Moshi qualifier for an Int color that is written as a "#rrggbb" hex string.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class HexColor
