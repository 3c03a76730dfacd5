package o

/** Built by StopAnimationFactory from the preference holder; keeps it. */
class StopAnimationHandler(
    val mapModel: PreferenceHolder,
)
