package o

/** Registered as a factory entry; ServesDinnerFactory builds it. */
interface ServesDinner
