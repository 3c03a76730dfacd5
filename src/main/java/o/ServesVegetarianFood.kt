package o

/** Registered as a factory entry; ServesVegetarianFactory builds it. */
interface ServesVegetarianFood
