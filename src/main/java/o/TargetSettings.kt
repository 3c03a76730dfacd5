package o

/** The target settings binding the target-names lambdas resolve from the scope. */
interface TargetSettings
