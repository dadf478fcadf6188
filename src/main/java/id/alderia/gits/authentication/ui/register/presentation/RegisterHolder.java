/*
 * Holds one static instance of an empty nested Companion class, nothing more.
 */
package id.alderia.gits.authentication.ui.register.presentation;

public final class RegisterHolder {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
