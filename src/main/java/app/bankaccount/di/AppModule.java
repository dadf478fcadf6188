package app.bankaccount.di;

import android.app.Application;

/**
 * Holds the Application for bindings that need it; fixed at construction.
 */
public final class AppModule {
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}
