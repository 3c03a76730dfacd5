package o

/** The activity that hosts a store's detail screen. */
interface StoreDetailHost : ViewMarker
