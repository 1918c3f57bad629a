package app.range

/**
 * The two string resources of a shown event: [upper] is the title, [lower] the description.
 */
public interface Bounds {
    /** The description shown below the title. */
    val lower: Int

    /** The title. */
    val upper: Int
}
