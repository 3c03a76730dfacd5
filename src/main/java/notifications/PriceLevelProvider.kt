package notifications

/** The price level source that PriceLevelLoader looks up in the Koin scope. */
class PriceLevelProvider
