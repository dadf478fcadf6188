/*
 * Runs an operation that may need a recaptcha token; subclasses build the operation's task from a
 * token in createTask. When the RecaptchaVerifier obtained from firebaseAuth has a config that
 * enables recaptcha for the email/password provider, a verification is run first and then chained
 * through RecaptchaContinuation, owned by this object, and VerificationContinuation. Otherwise
 * createTask gets null and its task continues into RecaptchaCallWrapper with the action, the auth
 * object, the string and the same continuation.
 */
package holder;

import app.auth.RecaptchaCallWrapper;

import com.google.android.gms.internal.firebase_auth_api.zzagm;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import tasks.RecaptchaContinuation;

public abstract class ReauthenticationTask<T> {
    public abstract Task<T> createTask(String string);

    public final Task runWithRecaptcha(FirebaseAuth firebaseAuth, String string, RecaptchaAction recaptchaAction) {
        RecaptchaContinuation continuation = new RecaptchaContinuation();
        continuation.owner = this;
        RecaptchaVerifier verifier = firebaseAuth.j();
        if (verifier != null) {
            boolean emailPasswordEnabled;
            // Verify with recaptcha first when the config enables it for email/password
            synchronized (verifier.lock) {
                // A null config counts as disabled, so verification is skipped until a config is
                // present.
                zzagm config = (zzagm) verifier.config;
                emailPasswordEnabled = config != null && config.zzc("EMAIL_PASSWORD_PROVIDER");
            }
            if (emailPasswordEnabled) {
                Task verification = verifier.verify(string, Boolean.valueOf(false), recaptchaAction);
                VerificationContinuation verificationContinuation = new VerificationContinuation(string, verifier, recaptchaAction, continuation);
                return verification.continueWithTask(continuation).continueWithTask(verificationContinuation);
            }
        }
        // Reached when there is no verifier or the provider is not enabled.
        Task<T> task = createTask(null);
        RecaptchaCallWrapper recaptchaCallWrapper = new RecaptchaCallWrapper();
        recaptchaCallWrapper.first = recaptchaAction;
        recaptchaCallWrapper.second = firebaseAuth;
        recaptchaCallWrapper.third = string;
        recaptchaCallWrapper.fourth = continuation;
        return task.continueWithTask(recaptchaCallWrapper);
    }
}
