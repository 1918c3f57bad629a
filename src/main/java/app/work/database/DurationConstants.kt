/*
 * Holds one day in milliseconds, 86,400,000, computed through TimeUnit.
 */
package app.work.database

import java.util.concurrent.TimeUnit

object DurationConstants {
    val oneDayMillis = TimeUnit.DAYS.toMillis(1)
}
