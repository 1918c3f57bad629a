/*
 * Wraps a single l_2 value as its read-only config property.
 */
package app.work.database

import e5.l_2

class ConfigHolder(val config: l_2)
