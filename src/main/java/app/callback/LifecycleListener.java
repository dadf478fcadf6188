/*
 * Callback contract with four lifecycle hooks: start, stop, pause and resume.
 */
package app.callback;

public interface LifecycleListener {

    void onStart();

    void onStop();

    void onPause();

    void onResume();
}
