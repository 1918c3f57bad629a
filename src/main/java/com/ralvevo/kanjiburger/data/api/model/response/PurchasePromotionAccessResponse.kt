/*
 * Carries a decoded promotion-access result, pairing the submitted code and offer identifier with
 * a granted flag, keyed by a UUID.
 */
package com.ralvevo.kanjiburger.data.api.model.response

import serializer.UuidSerializer
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class PurchasePromotionAccessResponse(
    @Serializable(with = UuidSerializer::class) val identifier: UUID,
    val code: String,
    val offerIdentifier: String,
    val granted: Boolean
)
