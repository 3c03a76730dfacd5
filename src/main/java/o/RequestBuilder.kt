/*
 * Packs the reconfiguration flag and a load result into a new CardListState, unchanged.
 */
package o

internal class RequestBuilder {
    suspend fun build(
        isReconfiguration: Boolean,
        cardOrderProvider: LoadResult<Throwable>
    ): CardListState {
        return CardListState(
            isReconfiguration,
            cardOrderProvider
        )
    }
}
