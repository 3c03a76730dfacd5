package o

/** Keeps what the onboarding's preference page chose. */
interface CardStore {
    /** Marks the onboarding as gone through, once its page [page] is done with. */
    suspend fun buildCard(page: Int, useInit: Boolean)

    /** Saves the choices picked in [list]. */
    suspend fun save(list: List<CardInfo>)
}
