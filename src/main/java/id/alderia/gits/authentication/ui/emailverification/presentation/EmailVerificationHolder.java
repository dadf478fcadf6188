/*
 * Holds one shared static instance of an empty nested Companion class.
 */
package id.alderia.gits.authentication.ui.emailverification.presentation;

public final class EmailVerificationHolder {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

}
