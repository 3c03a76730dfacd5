package o

abstract class GeofenceTransitionHandler(
    accountId: AccountInfo,
    transition: ViewModelSupport.Config,
) :
    ScopedViewModel(accountId, transition) {
    /**
     * Re-declared abstract so every subclass must supply its own state flow.
     */
    abstract override fun stateFlow(): ManagedFlow<UiState>
}
