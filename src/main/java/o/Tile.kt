/*
 * Builds one ringWrite when the object initialises, filling it through TileInitializer.
 */
package o

object Tile {
    private val instance: ringWrite = `IPackageStatsObserver$Stub` {
        TileInitializer.invoke(this)
    }

    @JvmStatic
    fun getInstance(): ringWrite = instance
}
