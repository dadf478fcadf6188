package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Version string made of the versions fixed at construction plus whatever is in the registry when
 * asked.
 */
public final class CombinedVersionInfo implements AddPassengerState{

    public final String versionString;
    public final VersionRegistry registry;

    public CombinedVersionInfo(Set<LibraryVersionInfo> versions, VersionRegistry registry) {
        this.versionString = joinVersions(versions);
        this.registry = registry;
    }

    /**
     * Joins entries as name/version separated by single spaces, with no trailing space. For
     * example {a/1, b/2} gives "a/1 b/2". An empty set gives "". The order follows the set's
     * iteration order.
     */
    public static String joinVersions(Set<LibraryVersionInfo> versions){
        StringBuilder buffer = new StringBuilder();

        // Loop through the versions, appending them to a string
        Iterator<LibraryVersionInfo> it = versions.iterator();
        while (it.hasNext()){
            LibraryVersionInfo info = it.next();
            buffer.append(info.getName())
                    .append('/')
                    .append(info.getVersion());

            if (it.hasNext()){
                buffer.append(' ');
            }
        }

        return buffer.toString();
    }

    @Override
    public final String getVersionString() {
        VersionRegistry registry = this.registry;
        Set<LibraryVersionInfo> registeredVersions;
        // The wrapper is a live view, so the lock is held across the isEmpty check and the
        // iteration.
        synchronized (registry.versions) {
            registeredVersions = Collections.unmodifiableSet(registry.versions);
            // If there are no registered versions, skip concatenating
            if (registeredVersions.isEmpty()){
                // No registered versions means no trailing space and nothing is appended.
                return versionString;
            }

            // Otherwise, concatenate the versions, separated by a space
            return versionString + ' ' + joinVersions(registeredVersions);
        }
    }
}
