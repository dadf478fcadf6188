/*
 * Holds one shared Companion instance; the Companion class declares no members.
 */
package id.alderia.gits.pritadex.ui.buslist;

public final class BusListConstants {
    public static final Companion Companion = new Companion();

    public static final class Companion {

    }
}
