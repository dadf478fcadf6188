/*
 * Converts MBankResponse to and from a JSON object with eight keys. Six keys are read as nullable
 * strings. deletedAt and type go through Moshi's adapter for Any, so they accept whatever JSON
 * value appears and keep it as a plain Kotlin value. Keys not in the options table are skipped,
 * and absent keys leave their property null.
 */
package id.alderia.gits.bankaccount.addbank.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MBankResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MBankResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "createdAt", "deletedAt",
            "id", "imagePath", "name", "type", "updatedAt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    /**
     * The Any adapter maps JSON objects to maps, arrays to lists and numbers to Double. So "type":
     * 2 is stored as 2.0 and written back as 2.0, not 2.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "deletedAt")

    public override fun toString(): String = "GeneratedJsonAdapter(MBankResponse)"

    public override fun fromJson(reader: JsonReader): MBankResponse {
        var code: String? = null
        var createdAt: String? = null
        var deletedAt: Any? = null
        var id: String? = null
        var imagePath: String? = null
        var name: String? = null
        var type: Any? = null
        var updatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in options: 2 is deletedAt and 6 is type, the two
            // Any-typed fields. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)

                1 -> createdAt = nullableStringAdapter.fromJson(reader)

                2 -> deletedAt = nullableAnyAdapter.fromJson(reader)

                3 -> id = nullableStringAdapter.fromJson(reader)

                4 -> imagePath = nullableStringAdapter.fromJson(reader)

                5 -> name = nullableStringAdapter.fromJson(reader)

                6 -> type = nullableAnyAdapter.fromJson(reader)

                7 -> updatedAt = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MBankResponse(
            code = code,
            createdAt = createdAt,
            deletedAt = deletedAt,
            id = id,
            imagePath = imagePath,
            name = name,
            type = type,
            updatedAt = updatedAt
        )
    }

    /**
     * Throws on a null MBankResponse; wrap with nullSafe to write JSON null. deletedAt and type
     * are written by the Any adapter, which picks a writer from the runtime type of the stored
     * value.
     */
    public override fun toJson(writer: JsonWriter, value: MBankResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("deletedAt")
        nullableAnyAdapter.toJson(writer, value.deletedAt)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("imagePath")
        nullableStringAdapter.toJson(writer, value.imagePath)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("type")
        nullableAnyAdapter.toJson(writer, value.type)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }
}
