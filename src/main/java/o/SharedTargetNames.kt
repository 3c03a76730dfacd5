package o

/** The shared-target names dependency; SharedTargetNamesLambda hands out an AccountTargetNames as one. */
interface SharedTargetNames
