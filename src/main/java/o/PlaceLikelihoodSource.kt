package o

/** The places around the user, most likely first, as IsOpenRequest reads them. */
interface PlaceLikelihoodSource {
    suspend fun fetchLikelihoods(): List<MappedPlaceEntity>
}
