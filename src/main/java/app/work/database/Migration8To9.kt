/*
 * Moves the schema from version 8 to 9 by adding run_in_foreground to workspec, with existing rows
 * defaulting to 0.
 */
package app.work.database

import d4.a_2
import k4.c_2

object Migration8To9 : a_2(8, 9) {
    override fun a(db: c_2) {
        db.k("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0")
    }
}
