package app

import common.HoursResult
import kotlinx.coroutines.flow.Flow
import app.UseCase as Transformer

/**
 * Exposes the flow of a [HoursSource] as a [Transformer].
 */
class HoursFlowTransformer(private val source: HoursSource) :
    Transformer<Unit, Flow<HoursResult>> {

    /**
     * The Unit input carries nothing; the result is whatever source.toFlow() returns.
     */
    override fun invoke(input: Unit): Flow<HoursResult> = createFlow(input)

    fun createFlow(unit: Unit): Flow<HoursResult> = source.toFlow()
}
