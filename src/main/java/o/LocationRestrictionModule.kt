package o

/**
 * Registers a factory definition that builds a new [LocationRestriction] from its
 * resolved dependencies each time it is requested.
 */
val locationRestrictionSink: RestrictionSink = createSink { sink ->
	val definition = { scope: InstanceScope, parameters: InstanceParameters ->
		// Dependencies are resolved in this order, then passed in constructor order.
		val booleanProvider: BooleanProvider = scope.resolve(
			BooleanProvider::class,
			null, null
		)
		val placeProvider: PlaceProvider = scope.resolve(
			PlaceProvider::class,
			null, null
		)
		val suspendAction: SuspendAction = scope.resolve(
			SuspendAction::class,
			null, null
		)
		val statsLauncher: StatsLauncher = scope.resolve(
			StatsLauncher::class,
			null, null
		)
		val booleanAction: BooleanAction = scope.resolve(
			BooleanAction::class,
			null, null
		)
		val closeListener: CloseListener = scope.resolve(
			CloseListener::class,
			null, null
		)
		val transitionSource: TransitionSource = scope.resolve(
			TransitionSource::class,
			null, null
		)
		LocationRestriction(
			booleanProvider,
			placeProvider,
			statsLauncher,
			suspendAction,
			booleanAction,
			transitionSource,
			closeListener
		)
	}
	val scopeQualifier = QualifierRegistry.factory()
	val kind = KeyDataKind.Factory
	// This entry is keyed by LocationRestriction::class under the factory qualifier, pairing that
	// key with the definition above.
	val keyData = KeyData(
		scopeQualifier,
		LocationRestriction::class,
		null,
		definition,
		kind,
		emptyList()
	)
	val provider = KeyDataFactory(keyData)
	// The provider is registered with the sink before the binding is built, so the returned
	// binding always wraps a provider the sink already holds.
	sink.register(provider)
	KeyDataBinding(sink, provider)
}
