/*
 * The timeline is itself a list: TimelineResponseV2 extends ArrayList of Timeline. Its serializer
 * AsList reads and writes it as a bare JSON array rather than an object, and wraps each decoded
 * list in a new instance.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A booking's timeline: the JSON array of its status steps, oldest first.
 */
@Serializable(with = TimelineResponseV2.AsList::class)
class TimelineResponseV2(items: List<Timeline> = emptyList()) : ArrayList<TimelineResponseV2.Timeline>(items) {

    /**
     * With no SerialName here, the JSON keys must be exactly "status" and "dateTime".
     */
    @Serializable
    data class Timeline(val status: String? = null, val dateTime: String? = null)

    /**
     * Reusing the list serializer's descriptor makes the format see a plain array. serialize hands
     * the value over directly because it already is a List<Timeline>.
     */
    object AsList : KSerializer<TimelineResponseV2> {
        private val list = ListSerializer(Timeline.serializer())
        override val descriptor: SerialDescriptor = list.descriptor
        override fun deserialize(decoder: Decoder) = TimelineResponseV2(list.deserialize(decoder))
        override fun serialize(encoder: Encoder, value: TimelineResponseV2) = list.serialize(encoder, value)
    }
}
