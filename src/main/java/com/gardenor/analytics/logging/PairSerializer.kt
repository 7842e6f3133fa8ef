/*
 * Serializes a Kotlin Pair as a two-field structure, writing the first component under the key
 * "index" and the second under "value", each with its own element serializer. When decoding, it
 * uses the sequential path if the format allows it. Otherwise it reads elements by index in any
 * order and fails if either element is absent.
 */
package com.gardenor.analytics.logging

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class PairSerializer<A, B>(
    private val firstSerializer: KSerializer<A>,
    private val secondSerializer: KSerializer<B>,
) : KSerializer<Pair<A, B>> {

    /**
     * Declaration order fixes the element indices: "index" is 0 and "value" is 1, and both
     * deserialize and serialize address elements by these numbers.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Pair") {
        element("index", firstSerializer.descriptor)
        element("value", secondSerializer.descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Pair<A, B> = decoder.run {
        val dec = beginStructure(descriptor)
        // A format that promises elements in declared order lets both be read back to back without
        // asking for indices.
        if (dec.decodeSequentially()) {
            val index = dec.decodeSerializableElement(descriptor, 0, firstSerializer)
            val value = dec.decodeSerializableElement(descriptor, 1, secondSerializer)
            dec.endStructure(descriptor)
            index to value
        } else {
            // NULL marks an element that has not been decoded yet
            var index: Any? = NULL
            var value: Any? = NULL
            loop@ while (true) {
                // Elements may arrive in any order, for example value before index; if an element
                // repeats, the later read overwrites the earlier one.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    0 -> index = dec.decodeSerializableElement(descriptor, 0, firstSerializer)
                    1 -> value = dec.decodeSerializableElement(descriptor, 1, secondSerializer)
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw SerializationException("Invalid index : $i")
                }
            }
            dec.endStructure(descriptor)
            // Comparing against the sentinel rather than null lets an element whose decoded value
            // is null still pass.
            if (index == NULL) throw SerializationException("Element 'index' is missing")
            if (value == NULL) throw SerializationException("Element 'value' is missing")
            (index as A) to (value as B)
        }
    }

    override fun serialize(encoder: Encoder, value: Pair<A, B>) {
        encoder.run {
            val comp = beginStructure(descriptor)
            comp.encodeSerializableElement(descriptor, 0, firstSerializer, value.first)
            comp.encodeSerializableElement(descriptor, 1, secondSerializer, value.second)
            comp.endStructure(descriptor)
        }
    }
}
