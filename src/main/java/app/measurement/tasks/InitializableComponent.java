/*
 * Counts each constructed component on the shared MeasurementApp and lets initialize() run
 * onInitialize. Only a false result marks the component initialized and increments
 * initializedCount. A true result leaves it uninitialized, so checkInitialized keeps throwing and
 * initialize may be called again.
 */
package app.measurement.tasks;

import app.analytics.MultiCallbackHandler;

public abstract class InitializableComponent extends MultiCallbackHandler {
    public boolean initialized;

    public InitializableComponent(MeasurementApp appMeasurement) {
        super(appMeasurement);
        ((MeasurementApp) this.target).componentCount++;
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!onInitialize()) {
            ((MeasurementApp) this.target).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean onInitialize();
}
