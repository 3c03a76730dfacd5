package o

/**
 * What the card adders (DigitalCardAdder, PhysicalCardAdder) run once a card is saved: the stored
 * preferences note whether the member has cards (AppPreferenceStore.setHasCards).
 */
class HasCardsUpdate(private val preferences: AppPreferenceStore) : LoadingState {
    override suspend fun fetch(params: Boolean): Unit = preferences.setHasCards(params)
}
