/*
 * Supplies ThreeTen time-zone rules from the app's assets: initializeProviders reads TZDB.dat into
 * a TzdbZoneRulesProvider and then registers it with ZoneRulesProvider.
 */
package app.timezone;

import id.gits.gitsmvvmkotlin.GitsApplication;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class AssetZoneRulesProvider extends ZoneRulesInitializer {
    public final GitsApplication context;
    public final String path = "org/threeten/bp/TZDB.dat";

    public AssetZoneRulesProvider(GitsApplication context) {
        this.context = context;
    }

    @Override
    public final void initializeProviders() {
        String path = this.path;
        InputStream inputStream = null;
        TzdbZoneRulesProvider provider;
        try {
            inputStream = this.context.getAssets().open(path);
            // The provider reads the stream while it is being built, which is why the stream can
            // be closed in finally before registration.
            provider = new TzdbZoneRulesProvider(inputStream);
        } catch (IOException e) {
            // A missing or unreadable asset is fatal: the IOException is wrapped, so the caller
            // gets an unchecked error naming the path.
            throw new IllegalStateException(path + " missing from assets", e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                    // closing failures are ignored
                }
            }
        }
        // Reached only when loading succeeded, so a provider is registered only if it was fully
        // built.
        ZoneRulesProvider.registerProvider(provider);
    }
}
