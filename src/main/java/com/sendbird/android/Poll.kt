/*
 * Models a poll and its optional details, converts them to and from JSON objects, and merges two
 * versions of the same poll. Parsing runs from PollFactory.fromJson into DetailsParser.parse. Each
 * key is read through the getOrNull and getAsOrNull helpers, which turn missing or mistyped values
 * into null, and defaults then fill the gaps. toJson writes back the keys the parser reads.
 * applyUpdate uses isNewer's timestamps to decide whether the stored poll wins outright; otherwise
 * it merges option users and voted option ids from both polls.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import logging.Logger
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Equality and hashing cover the id, the title and the whole details value, so two polls differing
 * only in a vote count are not equal.
 */
class Poll {
    internal companion object {
        @JvmField
        internal val factory = PollFactory()
        @JvmField
        internal val typeAdapter = PollTypeAdapter()
    }

    /**
     * Java callers see this property as getId(), not getPollId().
     */
    @get:JvmName("getId")
    val pollId: Long
    val title: String
    /**
     * Null when the parsed object held none of the keys in knownKeys, so a bare id and title yield
     * a poll with no details.
     */
    val details: Details?

    constructor(pollId: Long, title: String, details: Details?) {
        this.pollId = pollId
        this.title = title
        this.details = details
    }

    /**
     * Keeps the id and title and copies the details with status REMOVED; a poll whose details are
     * null stays null, so no status can be recorded for it.
     */
    internal fun asRemoved(): Poll {
        return Poll(pollId, title, details?.copy(status = Status.REMOVED))
    }

    /**
     * Without details only id and title are written. Nullable values such as data or createdBy are
     * stored by Gson as JSON null. voted_option_ids is left out entirely when null, so the parser
     * reads it back as null rather than empty.
     */
    fun toJson(): JsonObject {
        return JsonObject().also { json ->
            json.addProperty("id", pollId)
            json.addProperty("title", title)

            details?.let { details ->
                json.add("data", details.data?.let { data ->
                    JsonObject().also { dataJson ->
                        dataJson.run { addProperty("text", data.text) }
                    }
                })

                details.run {
                    json.addProperty("voter_count", voterCount)

                    json.add("options", JsonArray().also { optionsJson ->
                        options.forEach {
                            optionsJson.add(it.toJson())
                        }
                    })

                    json.run {
                        addProperty("created_by", createdBy)
                        addProperty("is_anonymous", anonymous)
                        addProperty("allow_user_suggestion", allowUserSuggestion)
                        addProperty("allow_multiple_votes", allowMultipleVotes)
                        addProperty("created_at", createdAt)
                        addProperty("updated_at", updatedAt)
                        addProperty("close_at", closeAt)
                        // The lowercase key is written, which Status.from matches
                        // case-insensitively on the way back in.
                        addProperty("status", status.key)
                    }

                    votedOptionIds?.let { votedOptionIds ->
                        json.add("voted_option_ids", JsonArray().also { arr ->
                            votedOptionIds.forEach { v ->
                                arr.add(v)
                            }
                        })
                    }
                }
            }
        }
    }

    override fun toString(): String {
        return "Poll(id=$pollId, title=$title, details=$details)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Poll) return false
        return pollId == other.pollId && title == other.title && details == other.details
    }

    override fun hashCode(): Int {
        var result: Int = pollId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (details?.hashCode() ?: 0)
        return result
    }

    /**
     * A data class so that asRemoved and applyUpdate can derive changed copies with copy().
     */
    data class Details(
        val data: PollData?,
        val voterCount: Long,
        val options: List<PollOption>,
        val createdBy: String?,
        val anonymous: Boolean,
        val allowUserSuggestion: Boolean,
        val allowMultipleVotes: Boolean,
        val createdAt: Long,
        val updatedAt: Long,
        val closeAt: Long,
        val status: Status,
        val votedOptionIds: List<Long>?
    ) {
        internal companion object {
            @JvmField
            val parser = DetailsParser()
            /**
             * The parser decides whether details exist at all from this set, so any new detail key
             * must be added here or an object holding only that key would parse with null details.
             */
            internal val knownKeys = setOf(
                "data", "voter_count", "options",
                "created_by", "is_anonymous", "allow_user_suggestion", "allow_multiple_votes", "created_at",
                "updated_at", "close_at", "status", "voted_option_ids"
            )
        }

        internal class DetailsParser {
            fun parse(obj: JsonObject): Details? {
                // no details without any of the detail keys
                if (obj.keySet().intersect(knownKeys).isEmpty()) return null

                val data = obj.get("data")
                val voterCount = obj.getOrNull<Long>("voter_count")
                val options = obj.getOrNull<JsonArray>("options")
                val createdBy = obj.getOrNull<String>("created_by")
                val anonymous = obj.getOrNull<Boolean>("is_anonymous")
                val allowUserSuggestion = obj.getOrNull<Boolean>("allow_user_suggestion")
                val allowMultipleVotes = obj.getOrNull<Boolean>("allow_multiple_votes")
                val createdAt = obj.getOrNull<Long>("created_at")
                val updatedAt = obj.getOrNull<Long>("updated_at")
                val closeAt = obj.getOrNull<Long>("close_at")
                val status = obj.getOrNull<String>("status")
                val votedOptionIds = obj.getOrNull<JsonArray>("voted_option_ids")

                val info = PollData.fromJson(data)
                // Missing numbers become sentinels rather than nulls. For example,
                // {"id":5,"title":"Q","status":"open"} has one known key, so details exist with
                // voterCount -1, no options, createdAt and updatedAt -1, closeAt Long.MIN_VALUE,
                // status OPEN and votedOptionIds null.
                val wrappedVoterCount = voterCount ?: -1L
                // Array entries that are not objects are dropped, as are options for which
                // PollOption.fromJson returns null; a missing array gives an empty list.
                val wrappedOptions = options
                    ?.filter { it.isJsonObject }
                    ?.mapNotNull { PollOption.fromJson(it.asJsonObject) }
                    .orEmpty()
                val wrappedCreatedBy = createdBy ?: "POLL_DETAILS_DEFAULT_CREATED_BY"
                val wrappedAnonymous = anonymous ?: false
                val wrappedAllowUserSuggestion = allowUserSuggestion ?: false
                val wrappedAllowMultipleVotes = allowMultipleVotes ?: false
                val wrappedCreatedAt = createdAt ?: -1L
                val wrappedUpdatedAt = updatedAt ?: -1L
                val wrappedCloseAt = closeAt ?: Long.MIN_VALUE
                // A missing or unrecognised status becomes REMOVED, not OPEN.
                val wrappedStatus = Status.from(status)
                // Entries that cannot be read as Long are skipped. A missing key stays null, which
                // applyUpdate treats the same as an empty list.
                val wrappedVotedOptionIds = votedOptionIds?.mapNotNull { it.getAsOrNull<Long>() }

                return Details(
                    data = info,
                    voterCount = wrappedVoterCount,
                    options = wrappedOptions,
                    createdBy = wrappedCreatedBy,
                    anonymous = wrappedAnonymous,
                    allowUserSuggestion = wrappedAllowUserSuggestion,
                    allowMultipleVotes = wrappedAllowMultipleVotes,
                    createdAt = wrappedCreatedAt,
                    updatedAt = wrappedUpdatedAt,
                    closeAt = wrappedCloseAt,
                    status = wrappedStatus,
                    votedOptionIds = wrappedVotedOptionIds
                )
            }
        }
    }

    internal class PollTypeAdapter : BasePollSerializer()

    internal class PollFactory {
        // returns null if either poll has no details
        fun isNewer(poll: Poll, pollToCompareWith: Poll?): Boolean? {
            val baseDetails = poll.details ?: return null
            val pollToCompareWithDetails = pollToCompareWith?.details ?: return null
            return maxOf(
                baseDetails.updatedAt,
                baseDetails.options.maxByOrNull { it.updatedAt }?.updatedAt ?: -1L
            ) > maxOf(
                pollToCompareWithDetails.updatedAt,
                pollToCompareWithDetails.options.maxByOrNull { it.updatedAt }?.updatedAt ?: -1L
            )
        }

        /**
         * When isNewer returns false or null, including equal timestamps, the merge below runs and
         * the incoming poll's title and details take precedence.
         */
        fun applyUpdate(pollToApply: Poll, basePoll: Poll): Poll {
            // different polls should never be updated
            if (basePoll.pollId != pollToApply.pollId) return pollToApply

            // if basePoll is newer, return it directly
            if (isNewer(basePoll, pollToApply) == true) return basePoll

            val pollId = basePoll.pollId
            val pollTitle = pollToApply.title

            val newDetails = basePoll.details.let { baseDetails ->
                pollToApply.details.let { detailsToApply ->
                    when {
                        baseDetails == null -> detailsToApply
                        detailsToApply == null -> baseDetails
                        else -> {
                            // Both inputs are logged only when a real merge of two detail sets
                            // happens.
                            Logger.log(
                                "pollToApply: $pollToApply\nbasePoll: $basePoll"
                            )
                            // finalize new details
                            detailsToApply.copy(
                                options = detailsToApply.options.map { optionToApply ->
                                    // find matching base option
                                    val baseOption = baseDetails.options.find {
                                        // Options are matched by id. An incoming option with no
                                        // base match falls back to itself, so its users pass
                                        // through unchanged.
                                        it.optionId == optionToApply.optionId
                                    } ?: optionToApply

                                    // take the base option's users when this option has none
                                    optionToApply.run {
                                        when {
                                            // Null users take the base option's users. An empty
                                            // list also takes them, unless the base users are
                                            // null, in which case the empty list is kept.
                                            users == null -> copy(users = baseOption.users)
                                            users.isEmpty() -> baseOption.users?.let {
                                                copy(users = it)
                                            } ?: this
                                            else -> this
                                        }
                                    }
                                },
                                votedOptionIds = detailsToApply.votedOptionIds.let {
                                    // An empty or null incoming list falls back to the base list,
                                    // even if that one is null too.
                                    if (it.isNullOrEmpty()) {
                                        // prefer baseDetails if detailsToApply.votedOptionIds is empty
                                        baseDetails.votedOptionIds
                                    } else {
                                        it
                                    }
                                }
                            )
                        }
                    }
                }
            }

            return Poll(pollId, pollTitle, newDetails)
        }

        /**
         * A missing id becomes -1 and a missing title a fixed default. PollInterceptor.intercept
         * runs only when the caller asks for it and SendBird.isPollInterceptorEnabled() also
         * returns true.
         */
        fun fromJson(obj: JsonObject, isIntercepted: Boolean): Poll {
            val id = obj.getOrNull<Long>("id")
            val title = obj.getOrNull<String>("title")
            val details = Details.parser.parse(obj)

            val poll = Poll(id ?: -1L, title ?: "DEFAULT_POLL_TITLE", details)
            return with(poll) {
                when {
                    isIntercepted && SendBird.isPollInterceptorEnabled() -> PollInterceptor.intercept(this)
                    else -> this
                }
            }
        }
    }

    enum class Status(internal val key: String) {
        OPEN("open"),
        CLOSED("closed"),
        REMOVED("removed");

        internal companion object {
            @JvmStatic
            internal fun from(key: String?): Status = values().find { it.key.equals(key, ignoreCase = true) }
                ?: REMOVED
        }
    }
}

// Reads the value under the key as T; null when the key is missing or the value doesn't fit.
private inline fun <reified T> JsonObject.getOrNull(key: String): T? {
    // A missing key returns null before any lookup. A JSON null value falls to the else branch and
    // also yields null. A primitive is converted through getAsOrNull, while an object or array is
    // cast to T. A failed cast throws, is logged and becomes null.
    if (!has(key)) return null
    return try {
        when (get(key)) {
            is JsonPrimitive -> get(key).getAsOrNull<T>()
            is JsonObject -> get(key) as T
            is JsonArray -> get(key) as T
            else -> null
        }
    } catch (e: Exception) {
        Logger.logException(e)
        null
    }
}

// Converts the element to T; null when the conversion fails or T isn't supported.
private inline fun <reified T> JsonElement.getAsOrNull(): T? {
    // Unlike getOrNull, conversion failures here, such as a number format or state error from
    // Gson, are swallowed without logging. A type not listed in the when returns null.
    return try {
        when (T::class) {
            Byte::class -> asByte as T
            Short::class -> asShort as T
            Int::class -> asInt as T
            Long::class -> asLong as T
            Float::class -> asFloat as T
            Double::class -> asDouble as T
            BigDecimal::class -> asBigDecimal as T
            BigInteger::class -> asBigInteger as T
            Char::class -> asCharacter as T
            String::class -> asString as T
            Boolean::class -> asBoolean as T
            JsonObject::class -> asJsonObject as T
            JsonPrimitive::class -> asJsonPrimitive as T
            JsonArray::class -> asJsonArray as T
            JsonNull::class -> asJsonNull as T
            else -> null
        }
    } catch (e: Exception) {
        null
    }
}
