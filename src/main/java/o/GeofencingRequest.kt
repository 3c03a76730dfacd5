/*
 * Passes string keys to a KeyLoader, and its nested Builder turns boolean signals into a re-saved
 * preference snapshot. Both classes register themselves through Fetchable.register when attached,
 * and their handle methods delegate to load and refresh.
 */
package o

import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock

class GeofencingRequest(private val source: KeyLoader) : Fetchable<String> {

    override suspend fun handle(value: String) = load(value)

    override fun attach() {
        Fetchable.register(this)
    }

    suspend fun load(p0: String) {
        source.fetch(p0)
    }

    /**
     * A keyed storage contract with suspending load, store and remove operations.
     */
    interface InitialTrigger<Key, Value> {
        suspend fun load(p0: Key): Value
        suspend fun store(p0: Key, p1: Value)
        suspend fun remove(p0: Key)
    }

    class Builder(private val activityResult: AppPreferenceStore) :
        Fetchable<Boolean> {

        override suspend fun handle(value: Boolean) = refresh(value)

        override fun attach() {
            Fetchable.register(this)
        }

        // Stamps the latest result with the current id (or an empty one) and the current time, then saves it.
        suspend fun refresh(p0: Boolean) {
            // first suspends until the flow emits once, then stops collecting. It throws if the
            // flow completes without emitting.
            val activityRecognitionResult = activityResult.observe()
                .first()

            val updateResult = activityRecognitionResult.copy(
                id = if (p0) activityResult.currentId() else "",
                timestamp = Clock.System.now().toEpochMilliseconds()
            )

            activityResult.save(updateResult)
        }
    }
}
