package o

/** An action run for its effect; [ButtonTheme] runs it. */
interface AddLocations {
    suspend fun execute()
}
