package deserializer

import com.github.kittinunf.fuel.core.ResponseDeserializable

/**
 * For requests whose response body is not read: any body gives Unit.
 */
object UnitResultDeserializer : ResponseDeserializable<Unit> {
    override fun deserialize(content: String) = Unit
}
