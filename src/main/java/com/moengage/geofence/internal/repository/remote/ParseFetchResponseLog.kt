/*
 * Builds, only when invoked, the parseFetchResponse() log prefix from the tag of the given
 * ResponseParser.
 */
package com.moengage.geofence.internal.repository.remote

internal class ParseFetchResponseLog(
    private val responseParser: ResponseParser
) : () -> String {
    override fun invoke(): String =
        "${responseParser.tag} parseFetchResponse() : "
}
