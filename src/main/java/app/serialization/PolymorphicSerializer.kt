/*
 * Serializes values of subclasses of baseClass, with a descriptor built lazily on first use.
 */
package app.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

class PolymorphicSerializer<T : Any>(
    override val baseClass: KClass<T>
) : hi.a_2<T>() {

    /**
     * With PUBLICATION, threads that race may each build a descriptor, but only one is kept.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        PolymorphicDescriptorBuilder(this as PolymorphicSerializer<Any>).invoke()
    }

    val annotations: List<Annotation> = emptyList()

    override fun toString(): String {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
    }
}
