package common

/** Holds whether something is active; null while that is not known. */
class ActiveStateHolder(var isActive: Boolean? = null)
