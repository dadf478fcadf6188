/*
 * Holds one Application reference in a final field, set at construction.
 */
package di2;

import android.app.Application;

public final class ApplicationHolder {
  public final Application application;

  public ApplicationHolder(Application application) {
    this.application = application;
  }
}
