/*
 * Empties the store repository whenever applied; the Unit input is ignored.
 */
package o

class ClearSelectionTransformer internal constructor(
    private val storeRepository: StoreRepository2
) : Transformer<Unit, Unit> {
    override fun apply(value: Unit) {
        storeRepository.clear()
    }
}
