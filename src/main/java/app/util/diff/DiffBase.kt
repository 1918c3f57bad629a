package app.util.diff

/** Common type of the list-item change payloads. */
open class DiffBase
