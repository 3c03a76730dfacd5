package o

/**
 * An object the root scope's Function0 provider builds; DraggableLambda hands it out per create.
 */
interface RootScopedInstance
