/*
 * Single-method check that reports whether something is visible.
 */
package app.ui.fab;

public interface FabVisibilityCheck {
    boolean isVisible();
}
