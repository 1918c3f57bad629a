package vocabulary

import model.ResponseItem

/**
 * A vocabulary entry of an API response.
 */
interface VocabularyItem : ResponseItem
