/*
 * Converts Result, the element type of MovieResponse.results, to and from JSON with Moshi.
 * Fourteen snake_case keys map onto camelCase properties. Five nested adapters are created once
 * per adapter instance and shared by every property of the same type. fromJson reads keys in any
 * order and builds Result only at the end, while toJson always writes the same fourteen keys in
 * declaration order, all of them nullable.
 */
package id.alderia.gits.authentication.ui.welcome.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

internal class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
  /**
   * A name's position in this list is the selectName result. For example, vote_count at index 13
   * lands in the 13 branch and sets voteCount, so the when branches must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adult", "backdrop_path",
      "genre_ids", "id", "original_language", "original_title", "overview", "popularity",
      "poster_path", "release_date", "title", "video", "vote_average", "vote_count")

  /**
   * Serves both adult and video.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "adult")

  /**
   * Shared by seven String properties, from backdropPath to title; releaseDate stays an unparsed
   * string here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "backdropPath")

  /**
   * genre_ids is read as a list of boxed Integers, and a JSON null gives a null list rather than
   * an empty one.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "genreIds")

  /**
   * Covers id and voteCount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Covers popularity and voteAverage; a JSON number such as 7 is read as 7.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "popularity")

  override fun toString(): String = "GeneratedJsonAdapter(${"Result"})"

  override fun fromJson(reader: JsonReader): Result {
    var adult: Boolean? = null
    var backdropPath: String? = null
    var genreIds: List<Int>? = null
    var id: Int? = null
    var originalLanguage: String? = null
    var originalTitle: String? = null
    var overview: String? = null
    var popularity: Double? = null
    var posterPath: String? = null
    var releaseDate: String? = null
    var title: String? = null
    var video: Boolean? = null
    var voteAverage: Double? = null
    var voteCount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching option index, or -1 for an unknown key.
      when (reader.selectName(options)) {
        0 -> adult = nullableBooleanAdapter.fromJson(reader)
        1 -> backdropPath = nullableStringAdapter.fromJson(reader)
        2 -> genreIds = nullableListOfIntAdapter.fromJson(reader)
        3 -> id = nullableIntAdapter.fromJson(reader)
        4 -> originalLanguage = nullableStringAdapter.fromJson(reader)
        5 -> originalTitle = nullableStringAdapter.fromJson(reader)
        6 -> overview = nullableStringAdapter.fromJson(reader)
        7 -> popularity = nullableDoubleAdapter.fromJson(reader)
        8 -> posterPath = nullableStringAdapter.fromJson(reader)
        9 -> releaseDate = nullableStringAdapter.fromJson(reader)
        10 -> title = nullableStringAdapter.fromJson(reader)
        11 -> video = nullableBooleanAdapter.fromJson(reader)
        12 -> voteAverage = nullableDoubleAdapter.fromJson(reader)
        13 -> voteCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the next hasNext and selectName aligned
          // on a key, and objects or arrays under unknown keys are skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys leave nulls in the constructed Result, and a key seen twice keeps its last
    // value.
    return Result(
        adult = adult,
        backdropPath = backdropPath,
        genreIds = genreIds,
        id = id,
        originalLanguage = originalLanguage,
        originalTitle = originalTitle,
        overview = overview,
        popularity = popularity,
        posterPath = posterPath,
        releaseDate = releaseDate,
        title = title,
        video = video,
        voteAverage = voteAverage,
        voteCount = voteCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: Result?) {
    // Only non-null values are accepted here; callers writing a possibly null Result need the
    // nullSafe() wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still passed to the nested adapters. Whether a name with a null value
    // appears in the output depends on the writer's serializeNulls setting, which is off by
    // default in Moshi.
    writer.beginObject()
    writer.name("adult")
    nullableBooleanAdapter.toJson(writer, value_.adult)
    writer.name("backdrop_path")
    nullableStringAdapter.toJson(writer, value_.backdropPath)
    writer.name("genre_ids")
    nullableListOfIntAdapter.toJson(writer, value_.genreIds)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("original_language")
    nullableStringAdapter.toJson(writer, value_.originalLanguage)
    writer.name("original_title")
    nullableStringAdapter.toJson(writer, value_.originalTitle)
    writer.name("overview")
    nullableStringAdapter.toJson(writer, value_.overview)
    writer.name("popularity")
    nullableDoubleAdapter.toJson(writer, value_.popularity)
    writer.name("poster_path")
    nullableStringAdapter.toJson(writer, value_.posterPath)
    writer.name("release_date")
    nullableStringAdapter.toJson(writer, value_.releaseDate)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("video")
    nullableBooleanAdapter.toJson(writer, value_.video)
    writer.name("vote_average")
    nullableDoubleAdapter.toJson(writer, value_.voteAverage)
    writer.name("vote_count")
    nullableIntAdapter.toJson(writer, value_.voteCount)
    writer.endObject()
  }
}
