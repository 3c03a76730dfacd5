package o

/** The listeners the stores map (common.StoresMapController) takes: the map being ready, and the centre marker's action. */
interface MapCallbacks {
    fun interface MapReadyListener {
        fun onMapReady()
    }

    fun interface Action {
        fun run()
    }
}
