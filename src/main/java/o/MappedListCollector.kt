/*
 * Forwards each received entity list to the wrapped collector after converting every element with
 * toResultList.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class MappedListCollector(
    private val collector: FlowCollector<List<ResultList>>
) : FlowCollector<List<ResultListEntity>> {
    override suspend fun emit(value: List<ResultListEntity>) {
        val mapped = value.map { it.toResultList() }
        collector.emit(mapped)
    }
}
