/*
 * Declares a two-outcome callback, onSuccess or onFailure, neither carrying any data.
 */
package id.gits.alderia.feature.verification.utils;

public interface VerificationCallback {
    void onSuccess();
    void onFailure();
}
