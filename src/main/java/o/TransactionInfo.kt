package o

/**
 * The Unit parameter is ignored; each execution only asks the repository to refresh.
 */
class TransactionInfo(private val cartRepository: CartRepository) :
    AsyncAction<Unit> {
    override suspend fun execute(params: Unit) {
        cartRepository.refresh()
    }
}
