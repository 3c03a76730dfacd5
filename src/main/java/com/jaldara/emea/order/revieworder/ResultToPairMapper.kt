package com.jaldara.emea.order.revieworder

import kotlin.Pair
import common.LabeledResult
import common.ResultType

/**
 * Maps a result to its (label, type) pair. When the input is null, no pair is returned.
 */
internal object ResultToPairMapper : Function1<LabeledResult?, Pair<String, ResultType>?> {

    override fun invoke(p1: LabeledResult?): Pair<String, ResultType>? {
        // Only label and type are kept; other fields of the result are dropped.
        return if (p1 != null) Pair(p1.label, p1.type) else null
    }
}
