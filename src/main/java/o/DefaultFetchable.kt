package o

/**
 * Maps the loaded result to a [HoursStatus]; a missing result gives false flags and an empty message.
 */
class DefaultFetchable(
    private val source: HoursRepository
) : Fetchable<Unit, HoursStatus> {

    override suspend fun fetch(params: Unit): HoursStatus {
        // load() may return null. The safe calls carry that null through instead of throwing.
        val fetchResult = source.load()
        return HoursStatus(
            fetchResult?.isEnabled().isDefined(),
            fetchResult?.isAvailable().isDefined(),
            fetchResult?.message().orEmpty()
        )
    }
}
