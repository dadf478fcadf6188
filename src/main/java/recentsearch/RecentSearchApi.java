package recentsearch;

import id.alderia.gits.api.model.pritadex.RecentSearchRequestBodyV2;

import kotlin.coroutines.Continuation;

public interface RecentSearchApi {

    /**
     * Suspending call seen from Java: the result is returned through the continuation, or a
     * suspension marker is returned instead.
     */
    Object searchRecent(
            String token,
            RecentSearchRequestBodyV2 requestBody,
            Continuation continuation
    );
}
