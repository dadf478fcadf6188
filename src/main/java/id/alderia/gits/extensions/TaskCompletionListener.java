package id.alderia.gits.extensions;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import functions.ZeroArgFunction;
import host.Context;

/**
 * Serves as both completion and failure listener for a Play services Task, handing both events and
 * both callbacks to LocationKt helpers.
 */
public final class TaskCompletionListener implements OnCompleteListener, OnFailureListener {
    public final Context context;
    public final ZeroArgFunction onSuccess;
    public final ZeroArgFunction onFailure;

    @Override
    public void onComplete(Task task) {
        LocationKt.handleTaskComplete(context, onSuccess, onFailure, task);
    }

    @Override
    public void onFailure(Exception exception) {
        // Both callbacks are forwarded even on failure; the helper decides which one runs.
        LocationKt.handleTaskFailure(context, onSuccess, onFailure, exception);
    }

    public TaskCompletionListener(Context context, ZeroArgFunction onSuccess, ZeroArgFunction onFailure) {
        this.context = context;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}
