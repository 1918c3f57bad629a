package app.serialization

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

/**
 * Names the [KSerializer] to use for the annotated class or type.
 */
@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
public annotation class UseSerializers(val with: KClass<out KSerializer<*>> = KSerializer::class)
