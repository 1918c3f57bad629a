package app.range

/**
 * Represents a finite interval, as defined by its [minimumValue] and [maximumValue].
 */
public interface Bounds {
    /** The minimum value this range may assume. */
    val minimumValue: Int

    /** The maximum value this range may assume. */
    val maximumValue: Int
}
