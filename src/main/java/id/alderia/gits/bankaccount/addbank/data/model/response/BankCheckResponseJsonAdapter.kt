/*
 * Reads and writes BankCheckResponse as a flat JSON object of eight string fields, all through one
 * shared nullable String adapter obtained from Moshi. fromJson matches each key by its position in
 * the options table, skips unknown keys, and leaves absent keys as null. toJson emits the eight
 * names in the table's order. No field is required, so an empty object yields a response whose
 * fields are all null.
 */
package id.alderia.gits.bankaccount.addbank.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BankCheckResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankCheckResponse>() {
    /**
     * selectName returns the position of a name in this list, so position 0 is beneficiaryName and
     * 7 is txnType. The when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("beneficiaryName", "bankName",
            "customerReference", "txnRefId", "txnRejectCode", "txnStatus", "txnStatusDescription",
            "txnType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "beneficiaryName")

    public override fun toString(): String = "GeneratedJsonAdapter(BankCheckResponse)"

    public override fun fromJson(reader: JsonReader): BankCheckResponse {
        var beneficiaryName: String? = null
        var bankName: String? = null
        var customerReference: String? = null
        var txnRefId: String? = null
        var txnRejectCode: String? = null
        var txnStatus: String? = null
        var txnStatusDescription: String? = null
        var txnType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Given {"txnStatus":"OK","foo":{"a":1}}, txnStatus matches index 5 and is set. foo
            // returns -1, and skipValue consumes its whole nested object, so the loop resumes at
            // the next key.
            when (reader.selectName(options)) {
                0 -> beneficiaryName = nullableStringAdapter.fromJson(reader)

                1 -> bankName = nullableStringAdapter.fromJson(reader)

                2 -> customerReference = nullableStringAdapter.fromJson(reader)

                3 -> txnRefId = nullableStringAdapter.fromJson(reader)

                4 -> txnRejectCode = nullableStringAdapter.fromJson(reader)

                5 -> txnStatus = nullableStringAdapter.fromJson(reader)

                6 -> txnStatusDescription = nullableStringAdapter.fromJson(reader)

                7 -> txnType = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BankCheckResponse(
            beneficiaryName = beneficiaryName,
            bankName = bankName,
            customerReference = customerReference,
            txnRefId = txnRefId,
            txnRejectCode = txnRejectCode,
            txnStatus = txnStatus,
            txnStatusDescription = txnStatusDescription,
            txnType = txnType
        )
    }

    /**
     * Throws on a null value rather than writing JSON null; wrap the adapter with nullSafe for
     * that. Property nulls are passed to the String adapter, and the writer's serializeNulls
     * setting decides whether those name and null pairs are kept.
     */
    public override fun toJson(writer: JsonWriter, value: BankCheckResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beneficiaryName")
        nullableStringAdapter.toJson(writer, value.beneficiaryName)
        writer.name("bankName")
        nullableStringAdapter.toJson(writer, value.bankName)
        writer.name("customerReference")
        nullableStringAdapter.toJson(writer, value.customerReference)
        writer.name("txnRefId")
        nullableStringAdapter.toJson(writer, value.txnRefId)
        writer.name("txnRejectCode")
        nullableStringAdapter.toJson(writer, value.txnRejectCode)
        writer.name("txnStatus")
        nullableStringAdapter.toJson(writer, value.txnStatus)
        writer.name("txnStatusDescription")
        nullableStringAdapter.toJson(writer, value.txnStatusDescription)
        writer.name("txnType")
        nullableStringAdapter.toJson(writer, value.txnType)
        writer.endObject()
    }
}
