package o

class LocationRequirementLoader(private val profileSource: ProfileSource) : Fetchable{
    /**
     * Always yields Unit, never data; a non-null, non-String input throws ClassCastException.
     */
    override suspend fun load(input: Any?): Any = loadLocale(input as String?)

    override fun reset(){ super.reset() }

    // Sends the value together with the current locale tag; the result is not used.
    suspend fun loadLocale(value: String?) {
        profileSource.requestRequirementWithLocale(value, LocaleSource.current().localeTag)
    }
}
