/*
 * Abstract name-and-version pair that LibraryVersion extends and compares against.
 */
package app.version;

public abstract class LibraryVersionInfo {

    public abstract String getName();

    public abstract String getVersion();
}
