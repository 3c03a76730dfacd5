package o

/** Where a MarkerIcon's info window is anchored. */
interface InfoWindowAnchor
