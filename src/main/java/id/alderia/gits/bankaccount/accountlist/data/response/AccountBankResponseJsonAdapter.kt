/*
 * Converts between JSON objects and AccountBankResponse values through a Moshi reader and writer.
 * fromJson walks the object key by key, matches each name against the options table by index, and
 * reads the value with one of three delegate adapters fetched from the Moshi instance at
 * construction; toJson writes the same twelve names back in a fixed order. Every property is
 * nullable, so a missing key leaves null rather than failing. The nested bank object is parsed by
 * whatever adapter Moshi supplies for MBankResponse.
 */
package id.alderia.gits.bankaccount.accountlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import id.alderia.gits.bankaccount.addbank.data.model.response.MBankResponse

class AccountBankResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountBankResponse>() {
    /**
     * selectName returns a name's position in this table, so the order must match branches 0 to 11
     * in fromJson. Reordering one without the other assigns values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountName", "accountNumber",
            "bank", "bankId", "branch", "createdAt", "deletedAt", "id", "isPrimary", "type",
            "updatedAt", "userId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "accountName")

    private val nullableMBankResponseAdapter: JsonAdapter<MBankResponse?> =
            moshi.adapter(MBankResponse::class.java, emptySet(), "bank")

    /**
     * javaObjectType asks for the boxed Integer adapter, which lets a JSON null map to a null
     * isPrimary instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "isPrimary")

    public override fun toString(): String = "GeneratedJsonAdapter(AccountBankResponse)"

    public override fun fromJson(reader: JsonReader): AccountBankResponse {
        var accountName: String? = null
        var accountNumber: String? = null
        var bank: MBankResponse? = null
        var bankId: String? = null
        var branch: String? = null
        var createdAt: String? = null
        var deletedAt: String? = null
        var id: String? = null
        var isPrimary: Int? = null
        var type: String? = null
        var updatedAt: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input {"id":"a1","extra":5,"isPrimary":1}, selectName yields 7, then -1, then 8.
            // So id becomes "a1", extra is skipped by name and value, isPrimary becomes 1, and all
            // other fields stay null. A key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> accountName = nullableStringAdapter.fromJson(reader)

                1 -> accountNumber = nullableStringAdapter.fromJson(reader)

                2 -> bank = nullableMBankResponseAdapter.fromJson(reader)

                3 -> bankId = nullableStringAdapter.fromJson(reader)

                4 -> branch = nullableStringAdapter.fromJson(reader)

                5 -> createdAt = nullableStringAdapter.fromJson(reader)

                6 -> deletedAt = nullableStringAdapter.fromJson(reader)

                7 -> id = nullableStringAdapter.fromJson(reader)

                8 -> isPrimary = nullableIntAdapter.fromJson(reader)

                9 -> type = nullableStringAdapter.fromJson(reader)

                10 -> updatedAt = nullableStringAdapter.fromJson(reader)

                11 -> userId = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountBankResponse(
            accountName = accountName,
            accountNumber = accountNumber,
            bank = bank,
            bankId = bankId,
            branch = branch,
            createdAt = createdAt,
            deletedAt = deletedAt,
            id = id,
            isPrimary = isPrimary,
            type = type,
            updatedAt = updatedAt,
            userId = userId
        )
    }

    /**
     * A null value is rejected here instead of being written as JSON null; callers that want JSON
     * null must use the nullSafe wrapper. Each name is written even when its property is null, and
     * the writer's serializeNulls setting decides whether those null entries appear in the output.
     */
    public override fun toJson(writer: JsonWriter, value: AccountBankResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountName")
        nullableStringAdapter.toJson(writer, value.accountName)
        writer.name("accountNumber")
        nullableStringAdapter.toJson(writer, value.accountNumber)
        writer.name("bank")
        nullableMBankResponseAdapter.toJson(writer, value.bank)
        writer.name("bankId")
        nullableStringAdapter.toJson(writer, value.bankId)
        writer.name("branch")
        nullableStringAdapter.toJson(writer, value.branch)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("deletedAt")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("isPrimary")
        nullableIntAdapter.toJson(writer, value.isPrimary)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }
}
