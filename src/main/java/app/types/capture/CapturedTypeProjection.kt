/*
 * Groups a nullable typeParameter with inProjection and outProjection values of one shared type.
 */
package app.types.capture

import kotlin.reflect.jvm.internal.impl.descriptors.P_2
import kotlin.reflect.jvm.internal.impl.types.v_2

class CapturedTypeProjection(
    val typeParameter: P_2?,
    val inProjection: v_2,
    val outProjection: v_2
)
