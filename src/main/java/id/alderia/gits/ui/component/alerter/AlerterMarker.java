package id.alderia.gits.ui.component.alerter;

/**
 * Marker interface for alerter elements.
 */
public interface AlerterMarker {
}
