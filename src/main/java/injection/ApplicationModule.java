/*
 * Holds the Application that ServiceProvider returns and uses to build clients.
 */
package injection;

import android.app.Application;

public final class ApplicationModule {
    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }
}
