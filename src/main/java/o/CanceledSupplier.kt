/*
 * Defers building a StatsViewModel until invoked; each invoke resolves StatsLauncher and
 * TransitionTracker from the held stream and returns a new view model.
 */
package o

internal class CanceledSupplier(private val stream: ElementInputStream) : Function0<StatsViewModel> {
	override fun invoke(): StatsViewModel {
		return create()
	}

	fun create(): StatsViewModel {
		return StatsViewModel(
			stream.resolve(StatsLauncher::class, null, null) as StatsLauncher,
			stream.resolve(TransitionTracker::class, null, null) as TransitionTracker
		)
	}
}
