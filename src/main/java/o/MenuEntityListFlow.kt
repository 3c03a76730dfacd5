/*
 * Adapts an untyped upstream flow into a flow of menu lists by wrapping each collector in
 * MenuEntityCollector.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity

class MenuEntityListFlow(private val upstream: kotlinx.coroutines.flow.Flow<*>) :
    kotlinx.coroutines.flow.Flow<List<MenuEntity>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<MenuEntity>>) {
        upstream.collect(MenuEntityCollector(collector))
    }
}
