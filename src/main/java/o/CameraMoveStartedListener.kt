package o

/** The map's camera-move-started listener that [CameraMoveStartedFactory] builds over the preference it resolves. */
class CameraMoveStartedListener(val preference: Preference)
