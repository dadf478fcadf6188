/*
 * Runs scheduled runnables one after another on a wrapped ExecutorService, by chaining each
 * runnable onto the task of the one before it.
 */
package app.tasks;

import app.runnable.RunnableContinuation;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    /**
     * Starts as an already completed task, so the first scheduled runnable is not held back.
     */
    public Task<?> lastTask = Tasks.forResult(null);
    public final Object lock = new Object();

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
    }

    public final Task<Void> schedule(Runnable runnable) {
        Task<Void> nextTask;
        // The lock makes reading and replacing lastTask a single step, so two concurrent callers
        // cannot chain onto the same predecessor and run side by side.
        synchronized (this.lock) {
            nextTask = this.lastTask.continueWithTask(this.executor, new RunnableContinuation(runnable, 7));
            this.lastTask = nextTask;
        }
        return nextTask;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Runs directly on the executor, outside the chain, so this work keeps no order with
        // scheduled work.
        this.executor.execute(runnable);
    }
}
