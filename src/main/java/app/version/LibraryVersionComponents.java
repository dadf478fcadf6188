package app.version;

import app.runnable.RunnableContinuation;

import app.runnable.TabTitleStrategy;

import J4.j_2;

import android.content.Context;

/**
 * Factories for component definitions that provide a LibraryVersionInfo, either fixed or computed
 * from a Context.
 */
public final class LibraryVersionComponents {

    /**
     * Creates a component that provides a static library version.
     *
     * @param libraryName Name of the library
     * @param version Version of the library
     */
    public static J4.a_2<?> createVersion(
            String libraryName,
            String version
    ){
        // Throws NullPointerException here when version is null, before any component is built.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        J4.a_2.a_3 builder = J4.a_2.b(LibraryVersionInfo.class);
        // Same value as createContextVersion sets, so both kinds of component are built alike.
        builder.e = 1;
        builder.f = new RunnableContinuation(libraryVersion, 2);
        return builder.b();
    }

    /**
     * Creates a component that provides a library version which is
     * read from the Android {@link Context}.
     *
     * @param libraryName Name of the library
     * @param versionExtractor VersionExtractor for the library
     */
    public static J4.a_2<?> createContextVersion(
            String libraryName,
            VersionExtractor<Context> versionExtractor
    ){
        J4.a_2.a_3 builder = J4.a_2.b(LibraryVersionInfo.class);
        builder.e = 1;
        // Declares Context as a dependency so the factory below can receive one when the component
        // is created.
        builder.a(j_2.c(Context.class));
        // The library name and extractor are passed on here. The version is read only when the
        // component is created, not now.
        builder.f = new TabTitleStrategy(libraryName, versionExtractor);
        return builder.b();
    }

    /**
     * An interface that helps extract version info for an Android
     * {@link Context}-dependent library.
     */
    public interface VersionExtractor<T>{

        /**
         * Extracts the version info from the given {@link Context},
         * and return it as a {@link String}.
         *
         * @param context Context to extract version info from
         *
         * @return The version info as a {@link String}.
         */
        String extract(Context context);
    }
}
