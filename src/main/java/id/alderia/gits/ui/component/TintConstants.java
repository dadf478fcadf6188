/*
 * SRC_IN paints the tint color only where the drawable has pixels.
 */
package id.alderia.gits.ui.component;

import android.graphics.PorterDuff;

/**
 * Shared PorterDuff tint mode.
 */
public final class TintConstants {
  public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
}
