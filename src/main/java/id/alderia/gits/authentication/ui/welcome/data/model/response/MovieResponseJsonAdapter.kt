/*
 * Converts MovieResponse to and from JSON with Moshi, mapping snake_case keys such as total_pages
 * onto camelCase properties. fromJson walks the object's keys once and hands each value to a
 * nested adapter, with results going through the adapter Moshi supplies for List<Result>. toJson
 * writes the four keys in a fixed order, and every property is treated as nullable in both
 * directions.
 */
package id.alderia.gits.authentication.ui.welcome.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

internal class MovieResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MovieResponse>() {
  /**
   * Each name's index here is its branch number in fromJson, so reordering this list without the
   * when branches would route values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "results",
      "total_pages", "total_results")

  /**
   * Requested under the name page but reused for total_pages and total_results, which share the
   * Int? type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "page")

  private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> =
      moshi.adapter<List<Result>?>(Types.newParameterizedType(List::class.java, Result::class.java),
      emptySet(), "results")

  override fun toString(): String = "GeneratedJsonAdapter(${"MovieResponse"})"

  override fun fromJson(reader: JsonReader): MovieResponse {
    var page: Int? = null
    var results: List<Result>? = null
    var totalPages: Int? = null
    var totalResults: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> page = nullableIntAdapter.fromJson(reader)
        1 -> results = nullableListOfResultAdapter.fromJson(reader)
        2 -> totalPages = nullableIntAdapter.fromJson(reader)
        3 -> totalResults = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone leaves the value pending; skipping it too keeps the reader positioned
          // on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its variable null, and a repeated key keeps the last
    // value read.
    return MovieResponse(
        page = page,
        results = results,
        totalPages = totalPages,
        totalResults = totalResults
    )
  }

  override fun toJson(writer: JsonWriter, value_: MovieResponse?) {
    // A top-level null is rejected here, so nullable values must be handled by a nullSafe()
    // wrapper before this adapter is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    nullableIntAdapter.toJson(writer, value_.page)
    writer.name("results")
    nullableListOfResultAdapter.toJson(writer, value_.results)
    writer.name("total_pages")
    nullableIntAdapter.toJson(writer, value_.totalPages)
    writer.name("total_results")
    nullableIntAdapter.toJson(writer, value_.totalResults)
    writer.endObject()
  }
}
