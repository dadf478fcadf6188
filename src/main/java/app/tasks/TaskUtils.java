/*
 * Combines two tasks into one returned task: both get the same RaceCompletion, which holds the
 * result source, the count 2, a flag starting false and the cancellation source.
 */
package app.tasks;

import app.completion.RaceCompletion;
import app.executor.TaskContinuation;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskUtils {
    public static final TaskContinuation continuation = new TaskContinuation();

    public static <T> Task<T> race(Task<T> task, Task<T> task2) {
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        // The result source is bound to this token, so cancelling the token source cancels the
        // returned task unless that task has already completed.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationTokenSource.getToken());
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        RaceCompletion raceCompletion = new RaceCompletion(taskCompletionSource, 2, atomicBoolean, cancellationTokenSource);
        TaskContinuation taskContinuation = continuation;
        task.continueWithTask(taskContinuation, raceCompletion);
        task2.continueWithTask(taskContinuation, raceCompletion);
        return taskCompletionSource.getTask();
    }
}
