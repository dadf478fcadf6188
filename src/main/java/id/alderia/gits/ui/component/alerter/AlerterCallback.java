package id.alderia.gits.ui.component.alerter;

/**
 * A callback that is evoked when an alert is dismissed.
 */
public interface AlerterCallback {

  /**
   * This method is evoked when an alert is dismissed.
   */
  void onAlertDismissed();

}
