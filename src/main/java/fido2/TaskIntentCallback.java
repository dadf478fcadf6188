/*
 * Forwards each status and pending intent received through zzb to b0_2.a, together with the
 * completion source given at construction.
 */
package fido2;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.b0_2;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskIntentCallback extends zzq {
    /**
     * Fixed for the callback's lifetime, so every zzb call goes to the same source.
     */
    public final TaskCompletionSource taskCompletionSource;

    public TaskIntentCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) throws RemoteException {
        b0_2.a(status, pendingIntent, this.taskCompletionSource);
    }
}
