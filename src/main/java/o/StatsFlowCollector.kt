/*
 * For each emitted category, runs three loads concurrently in the owner's scope, merges their size
 * translations and menu entities, and builds products from them. The owner's loading flag is set
 * true before the loads and reset in the finally block, even on failure.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.SizeTranslationDTO
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector

internal class StatsFlowCollector(private val owner: MenuLoader) : FlowCollector<String> {

    override suspend fun emit(value: String) = collectStats(value)

    suspend fun collectStats(category: String) {
        try {
            MenuLoader.loadingState(owner).value = true
            val coroutineScope = MenuLoader.scopeOf(owner)
            val result =
                awaitAll(
                    coroutineScope.async { seedStats(category, owner) },
                    coroutineScope.async { indexStats(category, owner) },
                    coroutineScope.async { refreshStats(owner) }
                )
            // Later maps overwrite earlier keys, so on a duplicate key the refresh result wins
            // over index, which wins over seed; null results add nothing.
            val sizeTranslationMap = result
                .map { it?.sizeTranslations().orEmpty() }
                .fold(mutableMapOf<String, SizeTranslationDTO>()) { acc, map ->
                    acc.putAll(map)
                    acc
                }
                .toSizeTranslationMap()
            // Null results are dropped before flattening.
            val mergedProducts = result
                .mapNotNull { it?.menuEntities() }
                .flatten()
            MenuLoader.buildProducts(owner, mergedProducts, sizeTranslationMap)
        } catch (exception: Exception) {
            // Failures are swallowed; the loading flag is still reset below.
        } finally {
            MenuLoader.loadingState(owner).value = false
        }
    }
}
