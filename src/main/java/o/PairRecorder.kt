package o

/**
 * Pair recorder, built by PairRecorderFactory from the feature flags; keeps them.
 */
class PairRecorder(val featureFlags: FeatureFlags)
