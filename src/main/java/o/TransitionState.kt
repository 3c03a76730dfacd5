package o

/** The transition state that o/FlowStateLambda.kt and o/IntentBuilderLambda.kt resolve from the registry. */
interface TransitionState
