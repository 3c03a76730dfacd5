package o

/**
 * Registered in the schema module as a factory entry: StyleFactory builds a [StyleImpl] for each
 * lookup, and DraggableProviderFactory asks for one per Draggable.
 */
interface Style
