package o

import common.LabeledResult as ActivityResult

/**
 * Maps an [ActivityResult] to its label, or to null when the input is null.
 */
object SegmentTextMapper : (ActivityResult?) -> String? {
    /**
     * Implementing the function type lets the object itself be passed wherever a mapper is
     * expected.
     */
    override fun invoke(p1: ActivityResult?): String? {
        return p1?.label
    }
}
