/*
 * Non-instantiable holder with no members; the private constructor prevents creating instances.
 */
package id.alderia.gits.constanta;

public final class ResourceConstants {

    private ResourceConstants() {
    }
}
