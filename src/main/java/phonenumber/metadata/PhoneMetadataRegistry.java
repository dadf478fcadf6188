/*
 * Holds a metadata cache and a MetadataFile for the phone number metadata resource path. The
 * static block builds one instance on a DefaultInputStreamSource when the class loads and keeps no
 * reference to it. The constructor builds further metadata files, a parser and several concurrent
 * maps without storing them.
 */
package phonenumber.metadata;

import java.util.concurrent.ConcurrentHashMap;

import phonenumber.data.MetadataFile;
import phonenumber.data.MetadataParser;
import phonenumber.internal.DefaultInputStreamSource;
import phonenumber.internal.MetadataCache;
import phonenumber.io.InputStreamSource;

public final class PhoneMetadataRegistry {
    public final MetadataCache metadataCache = new MetadataCache(0);
    public final MetadataFile phoneMetadataFile = new MetadataFile("/io/michaelrocks/libphonenumber/android/data/PhoneNumberMetadataProto");

    static {
        // Runs once, when the class is first loaded.
        new PhoneMetadataRegistry(new DefaultInputStreamSource());
    }

    public PhoneMetadataRegistry(InputStreamSource inputStreamSource) {
        // Created for their side effects only; the instances are not kept
        new MetadataFile("/io/michaelrocks/libphonenumber/android/data/ShortNumberMetadataProto");
        new MetadataFile("/io/michaelrocks/libphonenumber/android/data/PhoneNumberAlternateFormatsProto");
        new MetadataParser();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
    }
}
