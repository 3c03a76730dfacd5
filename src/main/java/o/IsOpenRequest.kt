/*
 * Provides a fetch that yields the first place likelihood from a source, plus a nested view model
 * that checks a result once when created and posts it to isOpen, forwards toggles to a flag
 * setter, and derives its view state from two flows.
 */
package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.combine

class IsOpenRequest(
    private val source: PlaceLikelihoodSource
) : Fetchable<Unit, MappedPlaceEntity?> {

    /**
     * Yields null when the source returns no likelihoods.
     */
    override suspend fun fetch(
        input: Unit
    ): MappedPlaceEntity? =
        source.fetchLikelihoods().firstOrNull()

    class Builder(
        private val flagSetter: IndoorFocusToggler,
        private val resultChecker: TransitionResultChecker,
        accountInfo: AccountInfo,
        context: GeofenceTransition
    ) : ScopedViewModel(accountInfo, context) {

        private val _isOpen = EventLiveData<Boolean>()

        val isOpen: LiveData<Boolean>
            get() = _isOpen

        // The combine call emits only after both flows have produced a value, then again on each
        // later value from either.
        override val viewState = combine(
            loggedInFlow(),
            eventsFlow()
        ) { travelInfo, availability ->
            AvailabilityInfo(travelInfo, availability)
        }
            .asState()

        fun setEnabled(enabled: Boolean) {
            launchSafely(
                block = { flagSetter.fetch(enabled) }
            )
        }

        // Runs once per view model instance, so the check is not repeated for later observers.
        init {
            launchSafely(
                block = {
                    val result = resultChecker.fetch(Unit)
                    _isOpen.postEvent(result)
                }
            )
        }
    }
}
