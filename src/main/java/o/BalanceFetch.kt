/*
 * Loads the format for id via the repository and sets balanceFlow to a BalanceUpdate.
 */
package o

internal class BalanceFetch(
    private val type: CustomisationViewModel,
    private val id: Int
) {
    public suspend fun run() {
        type.nutritionRepository.fetchFormat(id).let { response ->
            type.balanceFlow.value = BalanceUpdate(response.nutrition, response.text)
        }
    }
}
