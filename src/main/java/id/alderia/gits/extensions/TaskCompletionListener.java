package id.alderia.gits.extensions;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Serves as both completion and failure listener for a Play services Task, handing both events and
 * both callbacks to LocationKt helpers (onSuccess is their onError, onFailure their onUnavailableSetting).
 */
public final class TaskCompletionListener implements OnCompleteListener<LocationSettingsResponse>, OnFailureListener {
    public final Activity context;
    public final Function0<Unit> onSuccess;
    public final Function0<Unit> onFailure;

    @Override
    public void onComplete(Task<LocationSettingsResponse> task) {
        LocationKt.handleTaskComplete(context, onSuccess, onFailure, task);
    }

    @Override
    public void onFailure(Exception exception) {
        // Both callbacks are forwarded even on failure; the helper decides which one runs.
        LocationKt.handleTaskFailure(context, onSuccess, onFailure, exception);
    }

    public TaskCompletionListener(Activity context, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        this.context = context;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}
