package o

/** The transition types StyleFactory resolves under AppScope.transitionTypesQualifier for a [StyleImpl]. */
interface `Geofence$TransitionTypes`
