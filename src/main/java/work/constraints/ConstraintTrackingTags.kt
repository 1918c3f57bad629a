package work.constraints

import v4.WorkTags

// Initialise constraint tracking tag
object ConstraintTrackingTags {
    /**
     * JvmField exposes TAG as a plain static field to Java callers.
     */
    @JvmField
    val TAG: String = WorkTags.tagWithPrefix("ConstraintTrkngWrkr")
}
