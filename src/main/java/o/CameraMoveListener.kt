package o

/** The map's camera-move listener that [CameraMoveFactory] builds over the preference it resolves. */
class CameraMoveListener(val preference: Preference)
