/*
 * Lists three card kinds; ordinals and names follow declaration order.
 */
package model.types

enum class CardKind {
    IMAGE_CARD,

    // 筆記カード
    WRITE_HELPER,

    // 音声カード
    SOUND
}
