package o

/** State of the card list: whether it was built on a reconfiguration, and the card load's outcome. */
class CardListState(
    val isReconfiguration: Boolean,
    val cardOrderProvider: LoadResult<Throwable>
)
