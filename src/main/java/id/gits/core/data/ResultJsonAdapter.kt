/*
 * Converts a Result to and from a JSON object with Moshi, mapping the key "total_data" to
 * totalData and "data" to data, whose type is the single type argument. Reading collects both
 * values into locals, then builds the Result. Writing emits both keys in a fixed order.
 */
package id.gits.core.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

internal class ResultJsonAdapter<T>(
        moshi: Moshi, types: Array<Type>) : JsonAdapter<Result<T>>() {

    init {
        // Only T is declared, so exactly one type argument is accepted; passing two types fails
        // here, before any adapter is built.
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
    }

    /**
     * The order of these names sets the indexes that selectName returns: 0 for total_data and 1
     * for data, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_data", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalData")

    private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")


    override fun fromJson(reader: JsonReader): Result<T> {
        var totalData: Int? = null
        var data: T? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for total_data throws at once, while a null data is kept as it is.
                0 -> totalData = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalData", "total_data", reader)
                1 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If total_data never appeared, this throws; data may be absent and stays null.
        return Result<T>(
                totalData = totalData ?: throw Util.missingProperty("totalData", "total_data", reader),
                data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: Result<T>?) {
        if (value == null) {
            // A null Result is rejected here, so callers that must write JSON null wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("total_data")
        intAdapter.toJson(writer, value.totalData)

        writer.name("data")
        dataAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Result").append(')')
    }

}
