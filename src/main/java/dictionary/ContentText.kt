package dictionary

import app.data.model.ContentEntity

/** The translation a dictionary row shows. */
val ContentEntity.text: String get() = translation
