package notifications

/** The map's minimum zoom setting that MinZoomLoader looks up in the Koin scope. */
class MinZoomConfig
