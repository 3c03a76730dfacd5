package o

class LocationRequirementLoader(private val profileSource: AccountApi) : Fetchable<String?, Unit> {
    /**
     * Always yields Unit, never data.
     */
    override suspend fun fetch(params: String?) = loadLocale(params)

    override fun refresh(){ super.refresh() }

    // Sends the value together with the current locale tag; the result is not used.
    suspend fun loadLocale(value: String?) {
        profileSource.resetPassword(value.orEmpty(), java.util.Locale.getDefault().toLanguageTag())
    }
}
