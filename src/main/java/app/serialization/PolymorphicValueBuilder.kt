/*
 * Adds the "type" and "value" elements to a polymorphic descriptor and copies the serializer's
 * annotations. For baseClass Shape, the value is named "kotlinx.serialization.Polymorphic<Shape>".
 */
package app.serialization

import fi.h_2
import kotlinx.serialization.descriptors.SerialDescriptor

internal class PolymorphicValueBuilder(private val serializer: PolymorphicSerializer<Any>) : (fi.a_2) -> Unit {
    override fun invoke(builder: fi.a_2) {
        fi.a_2.a(builder, "type", hi.v0_2.b)
        fi.a_2.a(
            builder,
            "value",
            a2.d_2.p(
                "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                fi.i_2.a_2.a,
                emptyArray<SerialDescriptor>(),
                h_2.a
            )
        )
        builder.a = serializer.annotations
    }
}
