/*
 * Finishes trigger registration once a TriggerFuture has completed: TriggerRegistrationTask reads
 * the future, passes any failure to its ResultCallback, or on success updates the callback's
 * measurement object and logs the trigger URI. getUninterruptibly first checks that the future is
 * done, then repeats get across interrupts and re-sets the thread's interrupt flag before
 * returning or rethrowing. The task therefore has to run only after the future finishes, or that
 * check fails.
 */
package triggers;

import android.util.SparseArray;

import com.google.android.gms.measurement.internal.zzno;

import java.util.concurrent.ExecutionException;

import app.measurement.tasks.Flags;
import app.measurement.tasks.MeasurementApp;
import app.measurement.tasks.ResultCallback;

import common.FutureUtilsBase;

import futures.FastFailureFuture;

import validation.ContactValidator;

public final class FutureUtils extends FutureUtilsBase {

    public static final class TriggerRegistrationTask<V> implements Runnable {
        public final ResultCallback callback;
        public final TriggerFuture future;

        public TriggerRegistrationTask(TriggerFuture future, ResultCallback callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public final void run() {
            TriggerFuture future = this.future;
            // Fast path: a FastFailureFuture that already holds a failure reports it without
            // calling get.
            boolean isFastFailure = future instanceof FastFailureFuture;
            ResultCallback callback = this.callback;
            if (isFastFailure) {
                Throwable failure = ((FastFailureFuture) future).tryGetFailure();
                if (failure != null) {
                    callback.onFailure(failure);
                    return;
                }
            }
            try {
                // The value is discarded; only whether get succeeds matters here.
                FutureUtils.getUninterruptibly(future);
            } catch (ExecutionException e) {
                // Unwraps the ExecutionException so the callback sees the future's own failure.
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                // Runtime exceptions and errors from get go to the callback instead of escaping
                // run.
                callback.onFailure(e);
                return;
            }
            com.google.android.gms.measurement.internal.e_2 measurement = callback.measurement;
            measurement.N0();
            // The flag decides whether trigger.b is stored under key trigger.c in the persisted
            // map.
            boolean storeTriggers = ((MeasurementApp) measurement.b).config.isEnabled(null, Flags.TRIGGER_URI_STORAGE);
            zzno trigger = callback.trigger;
            String uri = trigger.a;
            if (storeTriggers) {
                // Reads the whole map, adds one entry and writes it back, so an existing entry
                // with key trigger.c is replaced.
                SparseArray<Long> triggers = measurement.L0().W0();
                Long value = trigger.b;
                triggers.put(trigger.c, value);
                measurement.L0().R0(triggers);
                // Both branches clear q and call n1; only the storing branch also sets r to 1.
                measurement.q = false;
                measurement.r = 1;
                measurement.zzj().u.b("Successfully registered trigger URI", uri);
                measurement.n1();
            } else {
                measurement.q = false;
                measurement.n1();
                measurement.zzj().u.b("registerTriggerAsync ran. uri", uri);
            }
        }

        @Override
        public final String toString() {
            com.google.common.base.b_2.a_2 helper = new com.google.common.base.b_2.a_2(TriggerRegistrationTask.class.getSimpleName());
            com.google.common.base.b_2.a_2.b_3 holder = new com.google.common.base.b_2.a_2.b_3();
            helper.c.c = holder;
            helper.c = holder;
            // Only the callback is put in the string; the future is left out.
            holder.b = this.callback;
            return helper.toString();
        }
    }

    // Reads a completed future, retrying on interruption and restoring the interrupt flag afterwards.
    public static void getUninterruptibly(TriggerFuture future) throws ExecutionException {
        // Guards the loop below: on an unfinished future, get would block.
        ContactValidator.checkState(future.isDone(), "Future was expected to be done: %s", future);
        boolean interrupted = false;
        while (true) {
            try {
                future.get();
            } catch (InterruptedException e) {
                // Because the future is done, retrying get returns at once rather than waiting for
                // more work.
                interrupted = true;
                continue;
            } catch (Throwable th) {
                // Restores the flag before rethrowing, so callers still see that an interrupt
                // arrived.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return;
        }
    }
}
