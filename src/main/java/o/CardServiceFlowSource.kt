/*
 * Exposes the service's Boolean balance flow; the Unit key is ignored.
 */
package o

import kotlinx.coroutines.flow.Flow

class CardServiceFlowSource(private val service: CardService) : Observable<Unit, Boolean> {
    override fun createFlow(key: Unit): Flow<Boolean> = service.balanceFlow()
}
