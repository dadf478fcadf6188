package app.bankaccount.di;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application for bindings that need it; fixed at construction. The app's graphs share
 * it under several import names; a caller that holds only a Context hands it in and its
 * Application is kept.
 */
public final class AppModule {
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public AppModule(Context context) {
        this((Application) context.getApplicationContext());
    }
}
