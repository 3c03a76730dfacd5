/*
 * Resolves from the held stream every dependency a MainViewModel takes and builds a new one on
 * each invoke, wrapping the resolved ResultStore in a fresh ResultReader. The two Strings have the
 * same type, and only their qualifiers tell them apart.
 */
package o

internal class OverlayListenerSupplier(private val stream: ElementInputStream) : Function0<MainViewModel> {
	override fun invoke(): MainViewModel {
		return createOverlayListener()
	}

	fun createOverlayListener(): MainViewModel {
		// Dependencies are resolved in this order before the view model is built.
		val first = stream.resolve(String::class, VersionRegistry.getVersion1_18() as DependencyQualifier, null) as String
		val userRepository = stream.resolve(UserRepository::class, null, null) as UserRepository
		val settingsRepository = stream.resolve(SettingsRepository::class, null, null) as SettingsRepository
		val paymentRepository = stream.resolve(PaymentRepository::class, null, null) as PaymentRepository
		val callbacks = stream.resolve(Callbacks::class, null, null) as Callbacks
		// Built on every call rather than resolved, so each view model gets its own reader over
		// the resolved store.
		val resultReader = ResultReader(stream.resolve(ResultStore::class, null, null) as ResultStore)
		val historyRepository = stream.resolve(HistoryRepository::class, null, null) as HistoryRepository
		val chargingStateSubscriber = stream.resolve(ChargingStateSubscriber::class, null, null) as ChargingStateSubscriber
		val syncManager = stream.resolve(SyncManager::class, null, null) as SyncManager
		val notificationScheduler = stream.resolve(NotificationScheduler::class, null, null) as NotificationScheduler
		val permissionChecker = stream.resolve(PermissionChecker::class, null, null) as PermissionChecker
		val cameraPositionHolder = stream.resolve(CameraPositionHolder::class, null, null) as CameraPositionHolder
		val analyticsTracker = stream.resolve(AnalyticsTracker::class, null, null) as AnalyticsTracker
		val configProvider = stream.resolve(ConfigProvider::class, null, null) as ConfigProvider
		val statsLauncher = stream.resolve(StatsLauncher::class, null, null) as StatsLauncher
		val transitionTracker = stream.resolve(TransitionTracker::class, null, null) as TransitionTracker
		val eventSink = stream.resolve(StringEventSink::class, null, null) as StringEventSink
		// Resolved last but passed eleventh, after syncManager.
		val second = stream.resolve(String::class, VersionRegistry.getSecondaryQualifier() as DependencyQualifier, null) as String
		// Argument order follows MainViewModel's constructor, not the lookup order: eventSink goes
		// ninth, before syncManager, so any reordering must match the parameter list.
		return MainViewModel(
			first,
			userRepository,
			settingsRepository,
			paymentRepository,
			callbacks,
			resultReader,
			historyRepository,
			chargingStateSubscriber,
			eventSink,
			syncManager,
			second,
			cameraPositionHolder,
			notificationScheduler,
			permissionChecker,
			analyticsTracker,
			configProvider,
			statsLauncher,
			transitionTracker
		)
	}
}
