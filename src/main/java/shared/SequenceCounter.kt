/*
 * Provides a process-wide counter that hands out Long sequence numbers, plus a nested serializer
 * object that reads SizedMenuItemDTO. When decoding, Use first reads a plain string. It then reads
 * a structure of key/value string pairs, and a failure in either read does not stop the other.
 * Encoding is not supported, because serialize delegates to writeValue, which throws.
 */
package shared

import com.jaldara.emea.order_kmm.data.vo.SizedMenuItemDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.mapSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object SequenceCounter {
    // rotor and rotorIndex only steer the odd/even checks below
    private var rotor: Int
    private var rotorIndex: Int
    /**
     * This is the next number to hand out. It starts at 0, and each nextSequence call adds one.
     */
    private var sequence: Long

    init {
        rotor = 1
        rotorIndex = 0
        sequence = 0L
        val i = rotor + 49
        rotorIndex = i % 128
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Returns the value from before the increment, so successive calls yield 0, 1, 2 and so on.
     * After Long.MAX_VALUE the addition wraps to Long.MIN_VALUE.
     */
    public fun nextSequence(): Long {
        val i = rotorIndex + 123
        rotor = i % 128
        val j = sequence
        sequence = j + 1
        val i2 = rotor + 51
        rotorIndex = i2 % 128
        return j
    }

    public object Use : KSerializer<SizedMenuItemDTO> {
        private var rotor: Int
        private var rotorIndex: Int
        /**
         * This is a map descriptor with String keys and nullable String values. The descriptor
         * getter returns it, and decodeValue walks its elements.
         */
        private val stringMapDescriptor: SerialDescriptor

        init {
            rotor = 0
            rotorIndex = 1
            stringMapDescriptor = mapSerialDescriptor(
                String.serializer().descriptor,
                String.serializer().nullable.descriptor
            )
            val i = rotor + 123
            rotorIndex = i % 128
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Both DTO fields stay null when their reads fail. numb stays null if decodeString throws,
         * and the map becomes null if no entry was stored.
         */
        public fun decodeValue(decoder: Decoder): SizedMenuItemDTO {
            var numb: String? = null
            val mapbrief: LinkedHashMap<String, String> = LinkedHashMap()
            var map: Map<String, String>? = mapbrief
            try {
                numb = decoder.decodeString()
            } catch (nulls: Throwable) {
                val i = rotor + 83
                rotorIndex = i % 128
            }
            // a failed read is ignored; entries read before it are kept
            try {
                // Map elements arrive as alternating indices: the first index of each pair is
                // decoded as the key, and the second as its value. decodeElementIndex returning -1
                // ends the structure. If -1 arrives right after a key, that key is dropped.
                val descriptor: SerialDescriptor = this.descriptor
                val dec: CompositeDecoder = decoder.beginStructure(descriptor)
                while (true) {
                    val index: Int = dec.decodeElementIndex(this.descriptor)
                    if (index == -1) {
                        break
                    }
                    val key: String = dec.decodeStringElement(
                        this.descriptor.getElementDescriptor(index), index
                    )
                    val index2: Int = dec.decodeElementIndex(this.descriptor)
                    if (index2 == -1) {
                        break
                    }
                    mapbrief.put(
                        key, dec.decodeStringElement(
                            this.descriptor.getElementDescriptor(index2), index2
                        )
                    )
                }
                // This line is reached only when the loop ends without an exception. A throw skips
                // it and falls into the empty catch.
                dec.endStructure(descriptor)
            } catch (throwable2: Throwable) {
            }
            // An empty map is turned into null, so a structure with no pairs and a read that
            // failed on its first element both give a null map. Input pairs a→b and c→d give {a=b,
            // c=d} in read order.
            if (mapbrief.isEmpty()) {
                map = null
            } else {
                val i = rotorIndex + 31
                rotor = i % 128
            }
            return SizedMenuItemDTO(numb, map)
        }

        /**
         * The value is built entirely by decodeValue.
         */
        override fun deserialize(decoder: Decoder): SizedMenuItemDTO {
            val i = rotorIndex + 105
            rotor = i % 128
            val dto: SizedMenuItemDTO = decodeValue(decoder)
            if (i % 2 != 0) {
                val i1 = 10 / 0
            }
            return dto
        }

        override val descriptor: SerialDescriptor
            get() {
                val i = rotor + 7
                rotorIndex = i % 128
                val txt: SerialDescriptor = stringMapDescriptor
                if (i % 2 != 0) {
                    return txt
                }
                val i2 = 92 / 0
                return txt
            }

        /**
         * writeValue throws UnsupportedOperationException before anything is written, so encoding
         * SizedMenuItemDTO with this serializer fails every time.
         */
        override fun serialize(encoder: Encoder, value: SizedMenuItemDTO) {
            val i = rotor + 75
            rotorIndex = i % 128
            writeValue(encoder, value)
            val i3 = rotor + 11
            rotorIndex = i3 % 128
            if (i3 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        public fun writeValue(encoder: Encoder, value: SizedMenuItemDTO) {
            throw UnsupportedOperationException()
        }
    }
}
