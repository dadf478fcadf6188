/*
 * Holds a set of registered library versions behind a volatile static INSTANCE field.
 */
package app.version;

import java.util.HashSet;

public final class VersionRegistry {
    public static volatile VersionRegistry INSTANCE;
    public final HashSet<LibraryVersionInfo> versions =  new HashSet<>();
}
