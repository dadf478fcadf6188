/*
 * Maps a JSON object with status, message and result keys to BankCheckResponseV2 and back. The
 * result value is handed to whatever adapter Moshi returns for BankCheckData, so its shape is
 * defined there. status and message use boxed Int and nullable String adapters, so any of the
 * three may be null or absent.
 */
package id.alderia.gits.bankaccount.addbank.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import id.alderia.gits.bankaccount.addbank.domain.model.BankCheckData

class BankCheckResponseV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankCheckResponseV2>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "result")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val nullableBankCheckDataAdapter: JsonAdapter<BankCheckData?> =
            moshi.adapter(BankCheckData::class.java, emptySet(), "result")

    public override fun toString(): String = "GeneratedJsonAdapter(BankCheckResponseV2)"

    /**
     * Keys are read in any order and matched by their index in options, and unknown keys are
     * skipped. A missing key leaves its field null: for example, {"status":200} gives status 200
     * with a null message and a null result.
     */
    public override fun fromJson(reader: JsonReader): BankCheckResponseV2 {
        var status: Int? = null
        var message: String? = null
        var result: BankCheckData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableIntAdapter.fromJson(reader)

                1 -> message = nullableStringAdapter.fromJson(reader)

                2 -> result = nullableBankCheckDataAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BankCheckResponseV2(
            status = status,
            message = message,
            result = result
        )
    }

    /**
     * A null response throws here; use nullSafe to allow JSON null. The nested result is written
     * by its own adapter.
     */
    public override fun toJson(writer: JsonWriter, value: BankCheckResponseV2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("result")
        nullableBankCheckDataAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
