package o

object Geofence {

    private var counter = 1
    private var index = 0
    private val greetings = arrayOf("Welcome", "Green" , "Gold")

    /**
     * Returns the shared array itself, so any edit is seen by every caller.
     */
    init {
        index = (counter + 55) % 128
    }

    fun getGreetings(): Array<String> {
        index = (counter + 119) % 128
        return greetings.also {
            counter = (index + 51) % 128
        }
    }
}
