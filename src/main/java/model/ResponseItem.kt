package model

/**
 * An item of an API response that IndexedResponse can carry with its index.
 */
interface ResponseItem
