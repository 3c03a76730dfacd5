/*
 * Fetchable wrapper whose fetch ignores its input and runs the held AddLocations' execute().
 */
package o

class ButtonTheme(private val locations: AddLocations) : Fetchable<Unit, Unit> {

    override suspend fun fetch(value: Unit) {
        locations.execute()
    }

}
