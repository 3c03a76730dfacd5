package app

/**
 * Loads the distinct menu and publishes the result.
 */
internal class LoadMenuLambda(
    private val mainLambdaContext: SearchModel,
) {
    suspend operator fun invoke() {
        with(mainLambdaContext) {
            // If loading throws, the previous menu value stays published.
            _distinctMenu.value = readDataLambda.loadDistinctMenu(Unit)
        }
    }
}
