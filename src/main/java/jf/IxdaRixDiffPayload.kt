package jf

import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

/**
 * What a card page is rebound with when only its store changed.
 */
data class IxdaRixDiffPayload(
    val storeType: StoreType
)
