/*
 * An action whose execution only asks the cart repository to refresh.
 */
package o

class TransactionInfo(private val cartRepository: DataRepository) :
    AsyncAction<Unit, Unit> {
    override suspend fun execute(params: Unit) {
        cartRepository.refresh()
    }
}
