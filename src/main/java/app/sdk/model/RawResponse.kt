package app.sdk.model

/**
 * Model class holding a raw response string.
 */
class RawResponse(val responseString: String)
