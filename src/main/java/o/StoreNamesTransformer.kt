/*
 * Returns the repository's selectedFilterIds StateFlow itself; the Unit input is unused.
 */
package o

import kotlinx.coroutines.flow.StateFlow

class StoreNamesTransformer internal constructor(
    private val storeRepository: StoreRepository2
) : Transformer<Unit, StateFlow<List<String>>> {
    override fun apply(value: Unit) = storeRepository.selectedFilterIds
}
