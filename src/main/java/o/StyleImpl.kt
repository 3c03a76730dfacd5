package o

/** The [Style] StyleFactory builds from its joint type, minimum zoom, provider stub and transition types. */
class StyleImpl(
    private val jointType: HistoryItemStore,
    private val minZoomPreference: MinZoomPreference,
    private val providerStub: ProviderStub,
    private val transitionTypes: `Geofence$TransitionTypes`
) : Style
