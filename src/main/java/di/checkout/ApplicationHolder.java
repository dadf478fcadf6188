/*
 * Wraps the Application so providers can reach it through one module object.
 */
package di.checkout;

import android.app.Application;

public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
