/*
 * Lists three translation languages; the dictionary adapter shows the FRENCH content.
 */
package model.types

enum class Language {
    ENGLISH, FRENCH, SPANISH
}
