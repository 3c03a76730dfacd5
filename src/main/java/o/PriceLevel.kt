package o

/**
 * The shared price level the store feature definitions are built on (SecondaryOpeningHours is bound to it).
 */
interface PriceLevel
