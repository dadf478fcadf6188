/*
 * A timer task whose run finishes the splash activity it was given, once the timer fires.
 */
package id.gits.gitsmvvmkotlin.ui.splash;

import java.util.TimerTask;

public final class SplashFinishTask extends TimerTask {
    public final SplashActivity activity;

    public SplashFinishTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
