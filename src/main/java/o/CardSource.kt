package o

/** Loads the entries of the onboarding's preference page. */
interface CardSource {
    /** [withSaved]: the choices saved before are picked, else the market's defaults. */
    suspend fun load(withSaved: Boolean): List<CardInfo>
}
