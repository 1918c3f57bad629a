/*
 * Builds the descriptor named "kotlinx.serialization.Polymorphic" with no type parameters. Its
 * elements are filled by PolymorphicValueBuilder, and the result is passed with the serializer's
 * baseClass to fi.b_2.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

internal class PolymorphicDescriptorBuilder(
    private val serializer: PolymorphicSerializer<Any>
) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = fi.b_2(
        a2.d_2.p(
            "kotlinx.serialization.Polymorphic",
            fi.c_2.a_2.a,
            emptyArray<SerialDescriptor>(),
            PolymorphicValueBuilder(serializer)
        ),
        serializer.baseClass
    )
}
