/*
 * Satisfies DependencyProvider by exposing a single RecentGoogleService, fixed at construction and
 * readable through the public final field.
 */
package di.recent;

import id.alderia.gits.location.ui.recent.data.service.RecentGoogleService;

import recent.api.DependencyProvider;

public final class RecentServiceHolder implements DependencyProvider {

    public final RecentGoogleService recentService;

    public RecentServiceHolder(RecentGoogleService recentService) {
        this.recentService = recentService;
    }
}
