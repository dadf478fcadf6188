/*
 * Declares a single no-argument, no-result execute action as a reusable step.
 */
package id.gits.alderia.feature.verification.utils;

public interface VerificationStep {
    void execute();
}
