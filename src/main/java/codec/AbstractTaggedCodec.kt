/*
 * Gives one abstract object both the decoding and the encoding role, with every element-level call
 * reduced to a plain value call. On the encoding side, each element write first calls
 * encodeElement with the descriptor and index, then the typed encode call, and subclasses must
 * supply both. On the decoding side, element reads ignore descriptor and index, and several plain
 * reads (string, float, double, boolean, char, enum) throw unless a subclass overrides them;
 * decodeInt, decodeLong, decodeByte and decodeShort are abstract. Structures are flat:
 * beginStructure and decodeInline return this instance, and endStructure does nothing, so one
 * object carries any state across nesting levels.
 */
package codec

import android.graphics.Typeface
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.types.v_2
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.i0_2
import shared.SharedState
import structure.StructuredDecoder
import structure.StructuredEncoder
import types.TypeMarker

/**
 * Base for decoders and encoders: every element call delegates to the matching plain value call,
 * and plain reads this base cannot serve fail through [decodeValue].
 */
public abstract class AbstractTaggedDecoder() : Decoder, StructuredDecoder, Encoder, StructuredEncoder {

    /**
     * Ignores variant and behaves like the no-argument constructor.
     */
    constructor(@Suppress("UNUSED_PARAMETER") variant: Int) : this()

    /**
     * encodeElement runs first because the plain encode call never receives the descriptor or
     * index, so a subclass can only learn the position from that earlier call.
     */
    override fun encodeByteElement(descriptor: i0_2, index: Int, value: Byte) {
        encodeElement(descriptor, index)
        encodeByte(value)
    }

    /**
     * previousValue, descriptor and index are dropped, so every element is decoded fresh instead
     * of being merged into an earlier value.
     */
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = decodeSerializableValue(deserializer)

    /**
     * Has no source of its own: it throws SerializationException unless decodeValue is overridden,
     * and the Nothing return type lets that one call fit any return type.
     */
    override fun decodeString(): String = decodeValue()

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    override fun encodeFloatElement(descriptor: i0_2, index: Int, value: Float) {
        encodeElement(descriptor, index)
        encodeFloat(value)
    }

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    /**
     * Reports every value as present, which keeps the null branch of
     * decodeNullableSerializableElement unreachable unless a subclass overrides this.
     */
    override fun decodeNotNullMark(): Boolean = true

    /**
     * Returns null only when descriptor.c() is false and decodeNotNullMark() is false; with the
     * base mark returning true, !true is false, so the value is always decoded.
     */
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? = if (!deserializer.descriptor.c() && !decodeNotNullMark()) null else decodeSerializableValue(deserializer)

    /**
     * Records the position, then builds the inline encoder for the descriptor that
     * descriptor.i(index) returns.
     */
    override fun encodeInlineElement(descriptor: i0_2, index: Int): Encoder {
        encodeElement(descriptor, index)
        return encodeInline(descriptor.i(index))
    }

    /**
     * Inline values are read from this same decoder, so no separate state is created for them.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    /**
     * Returns this unless decodeInline is overridden, because the descriptor from
     * descriptor.i(index) is passed on and then ignored.
     */
    override fun decodeInlineElement(descriptor: i0_2, index: Int): Decoder = decodeInline(descriptor.i(index))

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        encodeElement(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    /**
     * Needs no closing work because beginStructure hands back this same instance instead of a
     * nested one.
     */
    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun decodeFloat(): Float = decodeValue()

    /**
     * Nested structures share this instance, so any state a subclass keeps spans every nesting
     * level.
     */
    override fun beginStructure(descriptor: SerialDescriptor): StructuredDecoder = this

    override fun decodeShortElement(descriptor: i0_2, index: Int): Short = decodeShort()

    override fun decodeDouble(): Double = decodeValue()

    override fun decodeFloatElement(descriptor: i0_2, index: Int): Float = decodeFloat()

    // Resolved through Encoder, as the decoding side declares the same call.
    open fun beginCollection(descriptor: SerialDescriptor): StructuredEncoder =
        (this as Encoder).beginStructure(descriptor)

    override fun decodeBoolean(): Boolean = decodeValue()

    override fun decodeCharElement(descriptor: i0_2, index: Int): Char = decodeChar()

    /**
     * Reached by each plain read that this base cannot serve; overriding it changes all of those
     * reads at once.
     */
    open fun decodeValue(): Nothing =
        throw SerializationException("${this::class} can't retrieve untyped values")

    override fun decodeChar(): Char = decodeValue()

    /**
     * Enum indexes also go through decodeValue, so they fail the same way as the other untyped
     * reads.
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = decodeValue()

    override fun encodeShortElement(descriptor: i0_2, index: Int, value: Short) {
        encodeElement(descriptor, index)
        encodeShort(value)
    }

    /**
     * Hands the overridden list straight to the member, without filtering or copying it here.
     */
    open fun setOverriddenDescriptors(member: CallableMemberDescriptor, overridden: Collection<CallableMemberDescriptor>) {
        member.setOverriddenDescriptors(overridden)
    }

    override fun encodeCharElement(descriptor: i0_2, index: Int, value: Char) {
        encodeElement(descriptor, index)
        encodeChar(value)
    }

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    /**
     * encodeElement is called even when the value is null, so the position is recorded before any
     * null marker.
     */
    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        encodeElement(descriptor, index)
        // When the serializer's descriptor.c() is true, the serializer receives the value itself,
        // null included; otherwise null becomes encodeNull and a non-null value is encoded
        // normally.
        if (serializer.descriptor.c()) {
            @Suppress("UNCHECKED_CAST")
            encodeSerializableValue(serializer as SerializationStrategy<T?>, value)
        } else if (value == null) {
            encodeNull()
        } else {
            encodeSerializableValue(serializer, value)
        }
    }

    override fun decodeByteElement(descriptor: i0_2, index: Int): Byte = decodeByte()

    /**
     * The parameter order here is index, value, descriptor, unlike the other element encoders, so
     * callers must pass the arguments in that order.
     */
    override fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    /**
     * The deserializer reads from this instance, so its calls re-enter the plain decode methods
     * above.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
        deserializer.deserialize(this)

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    abstract override fun encodeChar(value: Char)

    abstract override fun decodeLong(): Long

    abstract override fun encodeInt(value: Int)

    abstract override fun encodeInline(descriptor: SerialDescriptor): Encoder

    abstract override fun encodeLong(value: Long)

    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    abstract override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T)

    abstract override fun encodeString(value: String)

    abstract fun addOverride(member: CallableMemberDescriptor)

    abstract fun reportConflict(first: CallableMemberDescriptor, second: CallableMemberDescriptor)

    /**
     * The hook that receives each element's position just before its value is written.
     */
    abstract fun encodeElement(descriptor: SerialDescriptor, index: Int)

    abstract override fun encodeDouble(value: Double)

    abstract fun onFontRetrievalFailed(reason: Int)

    abstract override fun encodeShort(value: Short)

    abstract fun onFontRetrieved(typeface: Typeface, flag: Boolean)

    abstract fun refineType(type: TypeMarker): v_2

    abstract override fun encodeByte(value: Byte)

    abstract override fun encodeBoolean(value: Boolean)

    abstract override fun encodeFloat(value: Float)

    abstract override fun decodeInt(): Int

    /**
     * Mutable static slot shared by every instance; it stays null until something assigns it.
     */
    companion object {
        @JvmField
        var sharedEntry: SharedState.Entry? = null
    }
}
