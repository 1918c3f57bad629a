/*
 * Stores a Difficulty as a bare integer rather than as its name.
 */
package serializer

import app.model.lookup.DifficultyLookup
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes a Difficulty as its value (1 for CASUAL up to 5 for EXTREM).
 */
object DifficultySerializer : KSerializer<Difficulty> {
    /**
     * Declared as a primitive INT, so a format such as JSON writes a number, not an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Difficulty", PrimitiveKind.INT)

    /**
     * Maps the integer back through DifficultyLookup.fromIndex, so a value comes back unchanged
     * only where fromIndex inverts toValue.
     */
    override fun deserialize(decoder: Decoder): Difficulty = DifficultyLookup.fromIndex(decoder.decodeInt())

    override fun serialize(encoder: Encoder, value: Difficulty) = encoder.encodeInt(value.toValue())
}
