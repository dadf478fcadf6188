package id.alderia.gits.bankaccount.addbank.data.model.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The JSON uses snake_case names, while the constructor takes camelCase parameters.
 */
class CreateBankParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateBankParam>() {
    /**
     * The index order must match the when branches, and the bit positions in mask0 follow the
     * constructor parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account_name", "account_number",
            "bank_id", "branch", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accountName")

    public override fun toString(): String = "GeneratedJsonAdapter(CreateBankParam)"

    public override fun fromJson(reader: JsonReader): CreateBankParam {
        var accountName: String? = null
        var accountNumber: String? = null
        var bankId: String? = null
        var branch: String? = null
        var type: String? = null
        // mask0 starts with all bits set. A bit is cleared when a parameter that has a default is
        // read. Here branch is bit 3 (0x8) and type is bit 4 (0x10).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once, before any required-field check.
                0 -> accountName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accountName", "account_name", reader)

                1 -> accountNumber = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accountNumber", "account_number", reader)

                2 -> bankId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bankId", "bank_id", reader)

                3 -> {
                    branch = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("branch", "branch", reader)
                    // $mask is used to track invoked setters.
                    // As generated setters are idempotent, we only need to track the first setter
                    // invocation per property.
                    // The nth bit is set to 1 when the nth property is invoked.
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    type = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                    // $mask is used to track invoked setters.
                    // As generated setters are idempotent, we only need to track the first setter
                    // invocation per property.
                    // The nth bit is set to 1 when the nth property is invoked.
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value equals -1 with bits 3 and 4 cleared (0xffffffe7). It holds only when both
        // branch and type were present, so the defaults are not needed and the non-null assertions
        // cannot fail.
        if (mask0 == 0xffffffe7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreateBankParam(
                accountName = accountName ?:
                        throw Util.missingProperty("accountName", "account_name", reader),
                accountNumber = accountNumber ?:
                        throw Util.missingProperty("accountNumber", "account_number", reader),
                bankId = bankId ?: throw Util.missingProperty("bankId", "bank_id", reader),
                branch = branch!!,
                type = type!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor if any arguments
        // with defaults are absent
        val localConstructor: Constructor<CreateBankParam> = this.constructorRef ?:
                CreateBankParam::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The reflective constructor lookup is cached in a volatile field. Concurrent
                // first calls may each look it up, which is harmless because they find the same
                // constructor.
                this.constructorRef = it }
        // The synthetic constructor takes the mask and a marker. A set bit tells it to use the
        // declared default for that parameter, so a null branch or type passed here is replaced.
        @Suppress("UNCHECKED_CAST")
        return localConstructor.newInstance(
            accountName ?:
                        throw Util.missingProperty("accountName", "account_name", reader),
                accountNumber ?:
                        throw Util.missingProperty("accountNumber", "account_number", reader),
                bankId ?: throw Util.missingProperty("bankId", "bank_id", reader),
            branch,
            type,
            mask0,
            null
        ) as CreateBankParam
    }

    /**
     * All five fields are non-null Strings, so the output always carries every key with a string
     * value.
     */
    public override fun toJson(writer: JsonWriter, value: CreateBankParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_name")
        stringAdapter.toJson(writer, value.accountName)
        writer.name("account_number")
        stringAdapter.toJson(writer, value.accountNumber)
        writer.name("bank_id")
        stringAdapter.toJson(writer, value.bankId)
        writer.name("branch")
        stringAdapter.toJson(writer, value.branch)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<CreateBankParam>? = null
}
